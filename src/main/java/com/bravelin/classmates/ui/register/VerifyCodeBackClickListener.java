package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls goBack() on VerifyCodeActivity_.
 */
class VerifyCodeBackClickListener
  implements View.OnClickListener
{
  final VerifyCodeActivity_ activity;

  VerifyCodeBackClickListener(VerifyCodeActivity_ paramVerifyCodeActivity_)
  {
    this.activity = paramVerifyCodeActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.goBack();
  }
}
