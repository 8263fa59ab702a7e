/*
 * Forwards each click, whatever view it came from, to onCommitClick on the SetPwdActivity_ it was
 * given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SetPwdClearClickListener
  implements View.OnClickListener
{
  final SetPwdActivity_ activity;

  SetPwdClearClickListener(SetPwdActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.onCommitClick();
  }
}
