/*
 * Forwards each click, whatever view it came from, to goBack on the GetCodeActivity_ it was given.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class GetCodeNextClickListener
  implements View.OnClickListener
{
  final GetCodeActivity_ activity;

  GetCodeNextClickListener(GetCodeActivity_ activity)
  {
    this.activity = activity;
  }

  public void onClick(View v)
  {
    this.activity.goBack();
  }
}
