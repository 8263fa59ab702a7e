/*
 * Forwards each click, whatever view it came from, to submitMobile on the GetCodeActivity_ it was
 * given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class GetCodeBackClickListener
  implements View.OnClickListener
{
  final GetCodeActivity_ activity;

  GetCodeBackClickListener(GetCodeActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.submitMobile();
  }
}
