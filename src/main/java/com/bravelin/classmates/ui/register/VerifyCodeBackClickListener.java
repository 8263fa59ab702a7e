/*
 * Forwards each click, whatever view it came from, to goBack on the VerifyCodeActivity_ it was
 * given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class VerifyCodeBackClickListener
  implements View.OnClickListener
{
  final VerifyCodeActivity_ activity;

  VerifyCodeBackClickListener(VerifyCodeActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.goBack();
  }
}
