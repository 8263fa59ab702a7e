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
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private void injectAnnotations(Bundle account) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews root) {
        this.fastLoginLine = root.findViewById(R.id.login_view_fastlogin);
        this.getCodeButton = ((Button) root.findViewById(R.id.login_btn_getcode));
        this.accLoginLine = root.findViewById(R.id.login_view_acclogin);
        this.accPasswordEdit = ((EditText) root.findViewById(R.id.login_edit_accpwd));
        this.fastCodeEdit = ((EditText) root.findViewById(R.id.login_edit_fastcode));
        this.accMobileEdit = ((EditText) root.findViewById(R.id.login_edit_accmobile));
        this.fastEditArea = ((LinearLayout) root.findViewById(R.id.login_fastedit_area));
        this.accEditArea = ((LinearLayout) root.findViewById(R.id.login_accedit_area));
        this.fastMobileEdit = ((EditText) root.findViewById(R.id.login_edit_fastmobile));
        this.rememberPasswordBox = ((CheckBox) root.findViewById(R.id.login_checkbox_remepwd));
        this.accLoginTab = ((TextView) root.findViewById(R.id.login_tv_acclogin));
        this.fastLoginTab = ((TextView) root.findViewById(R.id.login_tv_fastlogin));
        View fastLoginTabView = root.findViewById(R.id.login_rl_fastlogin);
        if (fastLoginTabView != null) {
            fastLoginTabView.setOnClickListener(new FastLoginTabClickListener(this));
        }
        View aboutUsView = root.findViewById(R.id.login_tv_aboutus);
        if (aboutUsView != null) {
            aboutUsView.setOnClickListener(new AboutUsClickListener(this));
        }
        View browsingView = root.findViewById(R.id.login_tv_browsing);
        if (browsingView != null) {
            browsingView.setOnClickListener(new BrowsingClickListener(this));
        }
        View forgetPasswordView = root.findViewById(R.id.login_tv_forgetpwd);
        if (forgetPasswordView != null) {
            forgetPasswordView.setOnClickListener(new ForgetPasswordClickListener(this));
        }
        if (this.getCodeButton != null) {
            this.getCodeButton.setOnClickListener(new GetCodeClickListener(this));
        }

        View loginButtonView = root.findViewById(R.id.login_btn_login);
        if (loginButtonView != null) {
            loginButtonView.setOnClickListener(new LoginButtonClickListener(this));
        }
        View registerView = root.findViewById(R.id.login_tv_register);
        if (registerView != null) {
            registerView.setOnClickListener(new RegisterClickListener(this));
        }
        View accLoginTabView = root.findViewById(R.id.login_rl_acclogin);
        if (accLoginTabView != null) {
            accLoginTabView.setOnClickListener(new AccountLoginTabClickListener(this));
        }
        updateModeViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        injectAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(R.layout.activity_login);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
}
