package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls onResendClick() on VerifyCodeActivity_.
 */
class VerifyCodeSendClickListener
  implements View.OnClickListener
{
  final VerifyCodeActivity_ activity;

  VerifyCodeSendClickListener(VerifyCodeActivity_ paramVerifyCodeActivity_)
  {
    this.activity = paramVerifyCodeActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.onResendClick();
  }
}
