/*
 * Binds scoreView and the enroll and close click handlers of SuccessTestActivity once
 * activity_successtest_tips is set. onCreate registers the listener with this instance's notifier.
 * Every setContentView overload then notifies that notifier, which runs onViewChanged.
 * onViewChanged binds the views and then calls showScore.
 */
package com.bravelin.classmates.ui.exemption;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SuccessTestActivity_
  extends SuccessTestActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  private void init(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // scoreView is bound first because showScore, called at the end, writes to it.
    this.scoreView = ((TextView)hasViews.internalFindViewById(R.id.aveinter_enrsucc_tips_score));
    View view = hasViews.internalFindViewById(R.id.aveinter_enrsucc_tips_enroll);
    if (view != null) {
      view.setOnClickListener(new SuccessTestEnrollClickListener(this));
    }
    view = hasViews.internalFindViewById(R.id.test_result_imgv_close);
    if (view != null) {
      view.setOnClickListener(new SuccessTestCloseClickListener(this));
    }
    // The parent onCreate has already stored score at this point, since the layout is set only
    // after super.onCreate returns.
    showScore();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Listeners registered during init go to this activity's notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Putting the old notifier back before the layout is set keeps this activity's notifier
    // limited to its own registration.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_successtest_tips);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    // Views exist only after the super call, so the notification must come after it.
    super.setContentView(layoutResID);
    this.notifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.notifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams layoutParams)
  {
    super.setContentView(view, layoutParams);
    this.notifier.notifyViewChanged(this);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null for an absent id, so the null checks before each setOnClickListener matter.
    return findViewById(id);
  }
}
