/*
 * Binds the views and click handlers of SpecialDetailActivity once its layout is set. onCreate
 * makes this instance's notifier current, registers the activity, runs the parent onCreate, puts
 * the previous notifier back and then sets activity_special_detail. Each setContentView overload
 * notifies, which runs onViewChanged. That method assigns the parent's fields through
 * internalFindViewById, attaches the listeners and calls showDefaultTitle last.
 */
package com.bravelin.classmates.ui.exemption;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SpecialDetailActivity_
  extends SpecialDetailActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Kept per instance, so a notification from this activity reaches only the listener registered
   * here.
   */
  private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  private void init(Bundle savedInstanceState)
  {
    // Registers with whichever notifier is current, which onCreate has just made this.notifier.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // All fields are assigned before any listener is attached or showDefaultTitle runs, so code
    // they reach can use them; an id missing from the layout leaves its field null.
    this.conditionTab = ((TextView)hasViews.internalFindViewById(R.id.special_detail_tv_joincond));
    this.tabBar = ((LinearLayout)hasViews.internalFindViewById(R.id.title_right_ll_taskbag));
    this.manualTab = ((TextView)hasViews.internalFindViewById(R.id.special_detail_tv_optmanual));
    this.titleView = ((TextView)hasViews.internalFindViewById(R.id.title_tv_title));
    this.webView = ((WebView)hasViews.internalFindViewById(R.id.special_detail_webview));
    this.introTab = ((TextView)hasViews.internalFindViewById(R.id.special_detail_tv_taskintrod));
    this.coverImage = ((ImageView)hasViews.internalFindViewById(R.id.special_detail_imageview));
    this.exemption_special_detail_manual_indicator = hasViews.internalFindViewById(R.id.special_detail_view_optmanual);
    this.exemption_special_detail_condition_indicator = hasViews.internalFindViewById(R.id.special_detail_view_joincond);
    this.exemption_special_detail_intro_indicator = hasViews.internalFindViewById(R.id.special_detail_view_taskintrod);
    View view = hasViews.internalFindViewById(R.id.special_detail_rl_joincond);
    // Each clickable view is null-checked, so a layout without that id gets no listener instead of
    // throwing.
    if (view != null) {
      view.setOnClickListener(new SpecialDetailJoinCondClickListener(this));
    }
    view = hasViews.internalFindViewById(R.id.special_detail_rl_optmanual);
    if (view != null) {
      view.setOnClickListener(new SpecialDetailOptManualClickListener(this));
    }
    // The already bound tabBar field is reused as the click target rather than looked up a second
    // time.
    if (this.tabBar != null) {
      this.tabBar.setOnClickListener(new SpecialDetailTaskBagClickListener(this));
    }
    view = hasViews.internalFindViewById(R.id.special_detail_rl_taskintrod);
    if (view != null) {
      view.setOnClickListener(new SpecialDetailTaskIntroClickListener(this));
    }
    view = hasViews.internalFindViewById(R.id.title_imgview_back);
    if (view != null) {
      view.setOnClickListener(new SpecialDetailBackClickListener(this));
    }
    view = hasViews.internalFindViewById(R.id.special_detail_check_position);
    if (view != null) {
      view.setOnClickListener(new SpecialDetailCheckPositionClickListener(this));
    }
    showDefaultTitle();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Listeners registered during init go to this activity's notifier
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Putting the old notifier back before the layout is set keeps registrations made elsewhere
    // from reaching this activity.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout here goes through the overridden setContentView, which triggers
    // onViewChanged.
    setContentView(R.layout.activity_special_detail);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Notifying after the super call ensures the views exist when onViewChanged looks them up.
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

  /**
   * Plain findViewById, so it returns null for an id not in the current layout, which the null
   * checks above allow for.
   */
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }
}
