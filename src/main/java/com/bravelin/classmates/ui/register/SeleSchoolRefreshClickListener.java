/*
 * Forwards each click, whatever view it came from, to goBack on the SeleSchoolActivity_ it was
 * given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SeleSchoolRefreshClickListener
  implements View.OnClickListener
{
  final SeleSchoolActivity_ activity;

  SeleSchoolRefreshClickListener(SeleSchoolActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.goBack();
  }
}
