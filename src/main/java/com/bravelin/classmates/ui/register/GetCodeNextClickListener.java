package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls goBack() on GetCodeActivity_.
 */
class GetCodeNextClickListener
  implements View.OnClickListener
{
  final GetCodeActivity_ activity;

  GetCodeNextClickListener(GetCodeActivity_ paramGetCodeActivity_)
  {
    this.activity = paramGetCodeActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.goBack();
  }
}
