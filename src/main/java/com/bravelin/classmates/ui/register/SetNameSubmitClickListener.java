/*
 * Forwards each click, whatever view it came from, to saveName on the SetNameActivity_ it was
 * given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SetNameSubmitClickListener
  implements View.OnClickListener
{
  final SetNameActivity_ activity;

  SetNameSubmitClickListener(SetNameActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.saveName();
  }
}
