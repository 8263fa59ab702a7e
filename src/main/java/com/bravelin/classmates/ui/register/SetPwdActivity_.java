/*
 * Binds SetPwdActivity to the activity_setpwd layout and attaches its click listeners. onCreate
 * makes this object's notifier current, registers on it, runs the base onCreate so the extras are
 * read, and restores the previous notifier. Only then does it set the layout. That call triggers
 * onViewChanged, which fills all eleven view fields by id, wires the agreement text, commit button
 * and back icon, and ends with setupByType.
 */
package com.bravelin.classmates.ui.register;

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

public final class SetPwdActivity_ extends SetPwdActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(helper);
        injectExtras_(savedInstanceState);
        // type, tel and code are read here, so they are set before setupByType runs from the
        // layout call below.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        setContentView(R.layout.activity_setpwd);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged(this);
    }

    private void injectExtras_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        commitBtn = ((Button) hasViews.internalFindViewById(R.id.setpwd_btn_commit));
        agreementCheck = ((CheckBox) hasViews.internalFindViewById(R.id.setpwd_checkbox_agreement));
        confirmLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.set_pwd_llarea_affirmpwd));
        inviteLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.set_pwd_llarea_invetecode));
        protocolLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.setpwd_protocol_llarea));
        pwdEdit = ((EditText) hasViews.internalFindViewById(R.id.setpwd_edit_pwd));
        oldPwdLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.set_pwd_llarea_oldpwd));
        // The title uses the white title-bar ids, unlike the black bar used by the name and school
        // screens.
        titleText = ((TextView) hasViews.internalFindViewById(R.id.base_tv_white_title));
        confirmPwdEdit = ((EditText) hasViews.internalFindViewById(R.id.setpwd_edit_affirmpwd));
        oldPwdEdit = ((EditText) hasViews.internalFindViewById(R.id.setpwd_edit_oldpwd));
        inviteEdit = ((EditText) hasViews.internalFindViewById(R.id.setpwd_edit_invetecode));
        // The agreement text view is looked up only to attach its listener and is not stored.
        View view = hasViews.internalFindViewById(R.id.setpwd_tv_agreement);
        if (view != null) {
            view.setOnClickListener(new SetPwdSubmitClickListener(this));
        }
        // A view absent from the layout stays null and gets no listener.
        if (commitBtn!= null) {
            commitBtn.setOnClickListener(new SetPwdClearClickListener(this));
        }
        view = hasViews.internalFindViewById(R.id.base_imgview_white_back);
        if (view != null) {
            view.setOnClickListener(new SetPwdBackClickListener(this));
        }
        // Runs last because it touches the title, button and row fields assigned above, and it
        // needs type from onCreate.
        setupByType();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
