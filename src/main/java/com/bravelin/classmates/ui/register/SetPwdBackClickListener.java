package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls goBack() on SetPwdActivity_.
 */
class SetPwdBackClickListener
  implements View.OnClickListener
{
  final SetPwdActivity_ activity;

  SetPwdBackClickListener(SetPwdActivity_ paramSetPwdActivity_)
  {
    this.activity = paramSetPwdActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.goBack();
  }
}
