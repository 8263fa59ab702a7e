/*
 * Binds the title view and two click handlers of StartTrainActivity once activity_start_train is
 * set. onCreate makes this instance's notifier current while it registers and runs the parent
 * onCreate. It then restores the old notifier and sets the layout. Every setContentView overload
 * then notifies, which runs onViewChanged.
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

public final class StartTrainActivity_
  extends StartTrainActivity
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
    // titleView must be assigned before initTitle, at the end of this method, sets its text.
    this.titleView = ((TextView)hasViews.internalFindViewById(R.id.base_tv_white_title));
    View view = hasViews.internalFindViewById(R.id.base_imgview_white_back);
    // A view missing from the layout gets no listener rather than causing a failure.
    if (view != null) {
      view.setOnClickListener(new StartTrainBackClickListener(this));
    }
    view = hasViews.internalFindViewById(R.id.signup_success_btn_train);
    if (view != null) {
      view.setOnClickListener(new StartTrainStartClickListener(this));
    }
    // The extras are already read by then, because the layout is set only after super.onCreate
    // returns.
    initTitle();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Listeners registered during init go to this activity's notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restored before the layout is set, so registrations made outside this activity do not reach
    // this notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_start_train);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // The notification follows the super call so the lookups see the newly inflated views.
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
    // Returns null for ids missing from the layout, which the null checks in onViewChanged allow
    // for.
    return findViewById(id);
  }
}
