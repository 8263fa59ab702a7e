/*
 * Binds SetNameActivity to the activity_set_name layout. After the base onCreate has stored the
 * intent, setting the layout notifies this instance. onViewChanged then looks up the name field,
 * save button and title, wires the save, clear and back clicks, and calls setupTitleBar. The
 * notifier swap in onCreate keeps this object's registration on its own helper and restores the
 * previously current notifier afterwards.
 */
package com.bravelin.classmates.ui.register;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SetNameActivity_ extends SetNameActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(helper);
        injectExtras_(savedInstanceState);
        // The base onCreate stores the incoming intent here, before any view work; setupTitleBar
        // reads it later.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        setContentView(R.layout.activity_set_name);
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
        nameEdit = ((EditText) hasViews.internalFindViewById(R.id.setname_edit_name));
        rightBtn = ((TextView) hasViews.internalFindViewById(R.id.base_tv_black_rightbtn));
        titleText = ((TextView) hasViews.internalFindViewById(R.id.base_tv_black_title));
        if (rightBtn != null) {
            rightBtn.setOnClickListener(new SetNameSubmitClickListener(this));
        }
        // The clear and back icons are looked up only to attach listeners and are not kept in
        // fields.
        View view = hasViews.internalFindViewById(R.id.setname_imgview_clearname);
        if (view != null) {
            view.setOnClickListener(new SetNameClearClickListener(this));
        }
        view = hasViews.internalFindViewById(R.id.base_imgview_black_back);
        if (view != null) {
            view.setOnClickListener(new SetNameBackClickListener(this));
        }
        // Must follow the lookups, since it reads nameEdit, titleText and rightBtn.
        setupTitleBar();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
