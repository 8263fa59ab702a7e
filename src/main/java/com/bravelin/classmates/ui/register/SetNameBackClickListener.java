/*
 * Forwards each click, whatever view it came from, to goBack on the SetNameActivity_ it was given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SetNameBackClickListener
  implements View.OnClickListener
{
  final SetNameActivity_ activity;

  SetNameBackClickListener(SetNameActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.goBack();
  }
}
