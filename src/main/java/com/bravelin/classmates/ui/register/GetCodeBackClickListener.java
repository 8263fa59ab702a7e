package com.bravelin.classmates.ui.register;

import android.view.View;

/**
 * Any click calls submitMobile() on GetCodeActivity_.
 */
class GetCodeBackClickListener
  implements View.OnClickListener
{
  final GetCodeActivity_ activity;

  GetCodeBackClickListener(GetCodeActivity_ paramGetCodeActivity_)
  {
    this.activity = paramGetCodeActivity_;
  }

  public void onClick(View paramView)
  {
    this.activity.submitMobile();
  }
}
