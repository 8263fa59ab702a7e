/*
 * Extends WelcomeActivity with AndroidAnnotations view binding. onCreate makes a private notifier
 * current just long enough to register this activity as its listener, then restores the previous
 * notifier. After that, every setContentView call notifies the listener, so onViewChanged binds
 * the background image and starts the delayed auto-login. Swapping the notifier, registering, and
 * only then setting content is the order this relies on: content set earlier would notify no one.
 */
package com.bravelin.classmates.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 初始界面，自动登录
 */
public final class WelcomeActivity_ extends WelcomeActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    private void registerInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binds the image from the inflated welcome layout, then schedules the delayed start, so
        // the delay is counted from when the layout is in place.
        bgImage = ((ImageView) hasViews.internalFindViewById(R.id.welcome_bg_img));
        startAfterDelay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored right after the parent onCreate, so only registrations
        // made in between go to this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_welcome);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the content is set, so onViewChanged, and with it
        // startAfterDelay, runs again if content is set more than once.
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
