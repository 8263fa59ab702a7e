/*
 * Wires VerifyCodeActivity to its layout. onCreate registers this class with its own
 * OnViewChangedNotifier, and each setContentView call then fires that notifier. onViewChanged
 * looks up the views, attaches the click listeners and calls setupView. This fills the base-class
 * fields that the response listeners and the countdown timer later use.
 */
package com.bravelin.classmates.ui.register;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VerifyCodeActivity_ extends VerifyCodeActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * A notifier owned by this instance, which each setContentView overload fires after the view is
   * set.
   */
  private final OnViewChangedNotifier annotationHolder_ = new OnViewChangedNotifier();

  private void registerAnnotationCallbacks(Bundle savedInstanceState)
  {
    // The static call registers with whichever notifier is current, and onCreate has just made
    // that annotationHolder_.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.resendBtn = ((Button)hasViews.internalFindViewById(R.id.register_btn_comcode_next));
    this.titleText = ((TextView)hasViews.internalFindViewById(R.id.base_tv_white_title));
    this.submitBtn = ((Button)hasViews.internalFindViewById(R.id.register_btn_regetcode));
    this.codeEdit = ((EditText)hasViews.internalFindViewById(R.id.register_edit_code));
    this.tipText = ((TextView)hasViews.internalFindViewById(R.id.register_tv_getcode_successtip));
    View view = hasViews.internalFindViewById(R.id.base_imgview_white_back);
    // A view that is missing from the layout gets no listener.
    if (view != null)
      view.setOnClickListener(new VerifyCodeBackClickListener(this));
    if (this.submitBtn != null)
      this.submitBtn.setOnClickListener(new VerifyCodeSendClickListener(this));
    if (this.resendBtn != null)
      this.resendBtn.setOnClickListener(new VerifyCodeNextClickListener(this));
    setupView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHolder_);
    registerAnnotationCallbacks(savedInstanceState);
    super.onCreate(savedInstanceState);
    // The previous notifier is restored before the layout is set. The content view is set only
    // after the base onCreate has run, so setupView runs after it.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_register_compcode);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.annotationHolder_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.annotationHolder_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.annotationHolder_.notifyViewChanged(this);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }
}
