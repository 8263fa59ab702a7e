/*
 * Binds NearbyJobActivity's views each time a layout is set. onCreate installs this activity's
 * notifier around super.onCreate, restores the previous notifier, then sets activity_nearby_job.
 * Every setContentView overload sends a notification, which calls onViewChanged to find the title
 * and drop-down menu, wire the back button and run initView.
 */
package com.bravelin.classmates.ui.job;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.dropdownmenu.DropDownMenu;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NearbyJobActivity_
        extends NearbyJobActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registered in initInjection goes to the notifier installed here, and the
        // previous notifier is restored right after super.onCreate.
        OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousValue);
        // Set after super.onCreate, so city, the coordinates and filterParams exist before
        // initView makes its first loadJobs call.
        setContentView(R.layout.activity_nearby_job);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        titleView = (TextView) finder.internalFindViewById(R.id.base_tv_white_title);
        // initView uses titleView and dropDownMenu directly, so the layout must contain both ids.
        dropDownMenu = (DropDownMenu) finder.internalFindViewById(R.id.nearby_job_dropdownmenu);
        View backView = finder.internalFindViewById(R.id.base_imgview_white_back);
        // The back click is not wired if the layout has no such view.
        if (backView != null) {
            backView.setOnClickListener(new NearbyJobActivityClickListener(this));
        }
        // Each setContentView call runs initView again, which rebuilds the list and appends
        // another set of popups.
        initView();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // A plain findViewById call; the generic return type takes whatever type the caller
        // assigns it to.
        return findViewById(id);
    }
}
