/*
 * Forwards each click, whatever view it came from, to goBack on the SetPwdActivity_ it was given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SetPwdBackClickListener
  implements View.OnClickListener
{
  final SetPwdActivity_ activity;

  SetPwdBackClickListener(SetPwdActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.goBack();
  }
}
