package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls goBack() on SeleSchoolActivity_.
 */
class SeleSchoolRefreshClickListener
  implements View.OnClickListener
{
  final SeleSchoolActivity_ activity;

  SeleSchoolRefreshClickListener(SeleSchoolActivity_ paramSeleSchoolActivity_)
  {
    this.activity = paramSeleSchoolActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.goBack();
  }
}
