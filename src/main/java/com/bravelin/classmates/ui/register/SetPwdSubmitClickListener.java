package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls openUserRules() on SetPwdActivity_.
 */
class SetPwdSubmitClickListener
  implements View.OnClickListener
{
  final SetPwdActivity_ activity;

  SetPwdSubmitClickListener(SetPwdActivity_ paramSetPwdActivity_)
  {
    this.activity = paramSetPwdActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.openUserRules();
  }
}
