package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls goBack() on SetNameActivity_.
 */
class SetNameBackClickListener
  implements View.OnClickListener
{
  final SetNameActivity_ activity;

  SetNameBackClickListener(SetNameActivity_ paramSetNameActivity_)
  {
    this.activity = paramSetNameActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.goBack();
  }
}
