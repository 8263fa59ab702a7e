/*
 * Forwards each click, whatever view it came from, to openUserRules on the SetPwdActivity_ it was
 * given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SetPwdSubmitClickListener
  implements View.OnClickListener
{
  final SetPwdActivity_ activity;

  SetPwdSubmitClickListener(SetPwdActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.openUserRules();
  }
}
