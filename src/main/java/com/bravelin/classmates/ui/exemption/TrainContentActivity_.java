/*
 * Binds webView and titleView of TrainContentActivity and attaches start-test and back click
 * handlers when activity_train_content is set. onCreate makes this instance's notifier current
 * while it registers and runs the parent onCreate. It then restores the previous notifier and sets
 * the layout, and that notification runs onViewChanged.
 */
package com.bravelin.classmates.ui.exemption;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TrainContentActivity_
  extends TrainContentActivity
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
    // Both views are bound before initView writes the title; trainId has already been read by the
    // parent onCreate, so the detail request sent from initView carries it.
    this.webView = ((WebView)hasViews.internalFindViewById(R.id.train_content_webview));
    this.titleView = ((TextView)hasViews.internalFindViewById(R.id.base_tv_white_title));
    View view = hasViews.internalFindViewById(R.id.train_content_btn_starttest);
    // A button missing from the layout gets no listener rather than causing a failure.
    if (view != null) {
      view.setOnClickListener(new TrainContentStartTestClickListener(this));
    }
    view = hasViews.internalFindViewById(R.id.base_imgview_white_back);
    if (view != null) {
      view.setOnClickListener(new TrainContentBackClickListener(this));
    }
    initView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Listeners registered during init go to this activity's notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restoring before the layout is set keeps later registrations from attaching to this
    // activity.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_train_content);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // The notification follows the super call so the lookups in onViewChanged see the new layout.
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
    return findViewById(id);
  }
}
