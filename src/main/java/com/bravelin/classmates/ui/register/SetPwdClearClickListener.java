package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls onCommitClick() on SetPwdActivity_.
 */
class SetPwdClearClickListener
  implements View.OnClickListener
{
  final SetPwdActivity_ activity;

  SetPwdClearClickListener(SetPwdActivity_ paramSetPwdActivity_)
  {
    this.activity = paramSetPwdActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.onCommitClick();
  }
}
