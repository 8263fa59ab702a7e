package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls onSaveClick() on SeleSchoolActivity_.
 */
class SeleSchoolNextClickListener
  implements View.OnClickListener
{
  final SeleSchoolActivity_ activity;

  SeleSchoolNextClickListener(SeleSchoolActivity_ paramSeleSchoolActivity_)
  {
    this.activity = paramSeleSchoolActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.onSaveClick();
  }
}
