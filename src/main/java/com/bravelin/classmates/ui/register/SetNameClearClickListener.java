/*
 * Forwards each click, whatever view it came from, to clearName on the SetNameActivity_ it was
 * given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SetNameClearClickListener
  implements View.OnClickListener
{
  final SetNameActivity_ activity;

  SetNameClearClickListener(SetNameActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.clearName();
  }
}
