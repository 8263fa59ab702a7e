/*
 * Forwards each click, whatever view it came from, to onSubmitClick on the VerifyCodeActivity_ it
 * was given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class VerifyCodeNextClickListener
  implements View.OnClickListener
{
  final VerifyCodeActivity_ activity;

  VerifyCodeNextClickListener(VerifyCodeActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.onSubmitClick();
  }
}
