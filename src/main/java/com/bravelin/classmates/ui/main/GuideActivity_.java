/*
 * Binds GuideActivity's views. onCreate installs its notifier, runs the parent's onCreate,
 * restores the old notifier and sets the guide layout. Setting the layout triggers onViewChanged,
 * which finds the pager and start button, hooks up the button and calls initPages. setContentView
 * runs even when the parent has already called finish, so the pages are built anyway.
 */
package com.bravelin.classmates.ui.main;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuideActivity_ extends GuideActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered during injectExtras and the parent's onCreate attach to this
        // helper, and the previous notifier is restored right after.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.helper);
        this.injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        this.setContentView(R.layout.activity_guide);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.helper.notifyViewChanged(this);
    }

    private void injectExtras(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.startButton = ((Button) hasViews.internalFindViewById(R.id.guide_start_btn));
        this.viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.guide_viewpager));
        // Only the start button is null-checked. viewPager is used directly by initPages.
        if (startButton != null) {
            startButton.setOnClickListener(new GuideClickListener(this));
        }
        // Runs after both fields are set, because it gives viewPager its adapter and
        // onPageSelected toggles startButton.
        this.initPages();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
