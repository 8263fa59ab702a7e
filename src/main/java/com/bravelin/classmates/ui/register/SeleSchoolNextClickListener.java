/*
 * Forwards each click, whatever view it came from, to onSaveClick on the SeleSchoolActivity_ it
 * was given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SeleSchoolNextClickListener
  implements View.OnClickListener
{
  final SeleSchoolActivity_ activity;

  SeleSchoolNextClickListener(SeleSchoolActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.onSaveClick();
  }
}
