package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls onSubmitClick() on VerifyCodeActivity_.
 */
class VerifyCodeNextClickListener
  implements View.OnClickListener
{
  final VerifyCodeActivity_ activity;

  VerifyCodeNextClickListener(VerifyCodeActivity_ paramVerifyCodeActivity_)
  {
    this.activity = paramVerifyCodeActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.onSubmitClick();
  }
}
