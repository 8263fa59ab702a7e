/*
 * Binds QuickLoginActivity to the activity_quick_login layout with the same notifier sequence as
 * the main login screen. onCreate swaps in this instance's notifier around the parent's onCreate,
 * and setContentView then triggers onViewChanged. That method finds the two edit fields and the
 * get-code button, attaches the login and get-code click listeners when their views exist, and
 * restores the cached mobile.
 */
package com.bravelin.classmates.ui.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuickLoginActivity_ extends QuickLoginActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  private void injectAnnotations(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewChanged(HasViews root)
  {
    this.codeEdit = ((EditText)root.internalFindViewById(R.id.login_edit_fastcode));
    this.mobileEdit = ((EditText)root.internalFindViewById(R.id.login_edit_fastmobile));
    // Found under login_btn_fastgetcode, a different id from the get-code button on the main login
    // screen.
    this.getCodeButton = ((Button)root.internalFindViewById(R.id.login_btn_fastgetcode));

    View validateLoginView = root.internalFindViewById(R.id.quicklogin_btn_validatelogin);
    if (validateLoginView != null) {
      validateLoginView.setOnClickListener(new QuickLoginClickListener(this));
    }
    if (this.getCodeButton != null) {
      this.getCodeButton.setOnClickListener(new QuickLoginGetCodeClickListener(this));
    }
    // Runs after binding and after the parent's onCreate has read the cached mobile, so both
    // mobileEdit and savedMobile are set.
    restoreMobile();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    injectAnnotations(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    setContentView(R.layout.activity_quick_login);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Each content change binds the fields and listeners again to the new views.
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewHelper.notifyViewChanged(this);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Lookups go straight to the activity's findViewById.
    return findViewById(id);
  }
}
