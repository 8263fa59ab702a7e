/*
 * Concrete activity that binds the views of EveryPushWebActivity through the androidannotations
 * view notifier. onCreate installs its own notifier while it registers itself as listener and runs
 * the superclass onCreate. It then restores the previous notifier and sets the layout. Each
 * setContentView overload notifies the listeners, which calls onViewChanged. onViewChanged looks
 * up the WebView, title and back button, attaches the close listener and finally calls
 * setupWebView.
 */
package com.bravelin.classmates.ui.webview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EveryPushWebActivity_
  extends EveryPushWebActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The static notifier is swapped so that registerOnViewChangedListener in injectAnnotations
    // attaches this activity to onViewChangedNotifier_. The previous notifier is put back right
    // after.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    injectAnnotations(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Set after super.onCreate, so intent is already stored when the resulting onViewChanged runs
    // setupWebView.
    setContentView(R.layout.activity_simple_web);
  }
  
  private void injectAnnotations(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Notifying after the superclass has inflated the views lets onViewChanged find them. Every
    // overload does the same, so any way of setting content triggers binding.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    this.webView = ((WebView)hasViews.internalFindViewById(R.id.base_webview));
    this.titleView = ((TextView)hasViews.internalFindViewById(R.id.base_tv_white_title));
    View view_imgview_white_back = hasViews.internalFindViewById(R.id.base_imgview_white_back);
    // The back button may be absent from the layout; when it is missing, no close listener is
    // attached.
    if (view_imgview_white_back!= null) {
      view_imgview_white_back.setOnClickListener(new EveryPushBackClickListener(this));
    }
    // Called last so that webView is bound before it is loaded and configured.
    setupWebView();
  }
}
