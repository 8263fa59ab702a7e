/*
 * Forwards each click, whatever view it came from, to showAreaPopup on the SeleSchoolActivity_ it
 * was given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SeleSchoolBackClickListener
  implements View.OnClickListener
{
  final SeleSchoolActivity_ activity;

  SeleSchoolBackClickListener(SeleSchoolActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.showAreaPopup();
  }
}
