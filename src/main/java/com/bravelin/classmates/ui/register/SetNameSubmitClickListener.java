package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls saveName() on SetNameActivity_.
 */
class SetNameSubmitClickListener
  implements View.OnClickListener
{
  final SetNameActivity_ activity;

  SetNameSubmitClickListener(SetNameActivity_ paramSetNameActivity_)
  {
    this.activity = paramSetNameActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.saveName();
  }
}
