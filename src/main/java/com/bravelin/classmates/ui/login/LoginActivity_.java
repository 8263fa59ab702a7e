/*
 * Binds LoginActivity to the activity_login layout through the AndroidAnnotations view-change
 * notifier. onCreate installs this class's notifier while the parent runs, and setContentView then
 * fires onViewChanged. That method looks up each view by id, attaches click listeners to the tabs,
 * links and buttons, and finally calls updateModeViews so the form shows the cached values. Each
 * setContentView overload runs that binding again.
 */
package com.bravelin.classmates.ui.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity_ extends LoginActivity
        implements HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier, which holds this activity as a listener once injectAnnotations has
     * run.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private void injectAnnotations(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to viewHelper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews root) {
        // A missing id leaves the field null; a cast fails only if the layout gives the id a
        // different widget type.
        this.fastLoginLine = root.internalFindViewById(R.id.login_view_fastlogin);
        this.getCodeButton = ((Button) root.internalFindViewById(R.id.login_btn_getcode));
        this.accLoginLine = root.internalFindViewById(R.id.login_view_acclogin);
        this.accPasswordEdit = ((EditText) root.internalFindViewById(R.id.login_edit_accpwd));
        this.fastCodeEdit = ((EditText) root.internalFindViewById(R.id.login_edit_fastcode));
        this.accMobileEdit = ((EditText) root.internalFindViewById(R.id.login_edit_accmobile));
        this.fastEditArea = ((LinearLayout) root.internalFindViewById(R.id.login_fastedit_area));
        this.accEditArea = ((LinearLayout) root.internalFindViewById(R.id.login_accedit_area));
        this.fastMobileEdit = ((EditText) root.internalFindViewById(R.id.login_edit_fastmobile));
        this.rememberPasswordBox = ((CheckBox) root.internalFindViewById(R.id.login_checkbox_remepwd));
        this.accLoginTab = ((TextView) root.internalFindViewById(R.id.login_tv_acclogin));
        this.fastLoginTab = ((TextView) root.internalFindViewById(R.id.login_tv_fastlogin));
        // Views that are only clicked are looked up locally and skipped when they are absent from
        // the layout.
        View fastLoginTabView = root.internalFindViewById(R.id.login_rl_fastlogin);
        if (fastLoginTabView != null) {
            fastLoginTabView.setOnClickListener(new SwitchToFastLoginClickListener(this));
        }
        View aboutUsView = root.internalFindViewById(R.id.login_tv_aboutus);
        if (aboutUsView != null) {
            aboutUsView.setOnClickListener(new AboutUsClickListener(this));
        }
        View browsingView = root.internalFindViewById(R.id.login_tv_browsing);
        if (browsingView != null) {
            browsingView.setOnClickListener(new GoToMainClickListener(this));
        }
        View forgetPasswordView = root.internalFindViewById(R.id.login_tv_forgetpwd);
        if (forgetPasswordView != null) {
            forgetPasswordView.setOnClickListener(new ForgetPasswordClickListener(this));
        }
        // The get-code button was already found above as a field, so its listener is attached
        // through that field.
        if (this.getCodeButton != null) {
            this.getCodeButton.setOnClickListener(new FastGetCodeClickListener(this));
        }

        View loginButtonView = root.internalFindViewById(R.id.login_btn_login);
        if (loginButtonView != null) {
            loginButtonView.setOnClickListener(new LoginClickListener(this));
        }
        View registerView = root.internalFindViewById(R.id.login_tv_register);
        if (registerView != null) {
            registerView.setOnClickListener(new RegisterClickListener(this));
        }
        View accLoginTabView = root.internalFindViewById(R.id.login_rl_acclogin);
        if (accLoginTabView != null) {
            accLoginTabView.setOnClickListener(new SwitchToAccountLoginClickListener(this));
        }
        // Runs last, after every field is assigned and after the parent's onCreate has loaded the
        // cached mobile and password.
        updateModeViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after the parent's onCreate, so registration stays
        // tied to this instance's viewHelper.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        injectAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Called after super.onCreate so the cached values are read before onViewChanged fills the
        // form.
        setContentView(R.layout.activity_login);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after each content change binds all fields and listeners again to the new view
        // tree.
        this.viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewHelper.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go to the activity's own findViewById.
        return findViewById(id);
    }
}
