package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls clearName() on SetNameActivity_.
 */
class SetNameClearClickListener
  implements View.OnClickListener
{
  final SetNameActivity_ activity;

  SetNameClearClickListener(SetNameActivity_ paramSetNameActivity_)
  {
    this.activity = paramSetNameActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.clearName();
  }
}
