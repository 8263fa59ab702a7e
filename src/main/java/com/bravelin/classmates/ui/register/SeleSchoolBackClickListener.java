package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click opens the area popup via showAreaPopup().
 */
class SeleSchoolBackClickListener
  implements View.OnClickListener
{
  final SeleSchoolActivity_ activity;

  SeleSchoolBackClickListener(SeleSchoolActivity_ paramSeleSchoolActivity_)
  {
    this.activity = paramSeleSchoolActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.showAreaPopup();
  }
}
