/*
 * Forwards each click, whatever view it came from, to onResendClick on the VerifyCodeActivity_ it
 * was given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class VerifyCodeSendClickListener
  implements View.OnClickListener
{
  final VerifyCodeActivity_ activity;

  VerifyCodeSendClickListener(VerifyCodeActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.onResendClick();
  }
}
