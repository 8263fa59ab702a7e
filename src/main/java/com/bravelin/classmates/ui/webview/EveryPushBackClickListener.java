/*
 * Click listener that closes the EveryPushWebActivity_ page it was built with by calling that
 * activity's closePage.
 */
package com.bravelin.classmates.ui.webview;

import android.view.View;

class EveryPushBackClickListener
  implements View.OnClickListener
{
  final EveryPushWebActivity_ activity;

  EveryPushBackClickListener(EveryPushWebActivity_ activity){
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.closePage();
  }
}
