/*
 * Binds ChoiceCityActivity's views. onCreate installs its own OnViewChangedNotifier while the
 * parent's onCreate runs, restores the previous notifier, and then sets the layout. Every
 * setContentView variant notifies listeners, and onViewChanged then finds each view, attaches the
 * back-button listener and calls initViews. This order matters because initViews needs both the
 * lists created by the parent's onCreate and the views found here.
 */
package com.bravelin.classmates.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.control.classlib.ScrollViewGridView;
import com.bravelin.classmates.control.classlib.ScrollViewListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChoiceCityActivity_ extends ChoiceCityActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With this notifier swapped in, the registration made in injectExtras attaches to this
        // activity's helper and not to whatever notifier was current. The old notifier is put back
        // afterwards.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.helper);
        this.injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Called after the notifier is restored. notifyViewChanged uses the instance field, so the
        // registration made above still fires.
        this.setContentView(R.layout.activity_choice_city);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so views are bound no matter how the content is set.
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
        // Registers this activity with the notifier installed at this moment, which onCreate has
        // just made this.helper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when its id is missing from the layout. Only the back button is
        // null-checked, so initViews depends on the other views existing.
        this.cityListView = ((ScrollViewListView) hasViews.internalFindViewById(R.id.choice_city_listview));
        this.titleView = ((TextView) hasViews.internalFindViewById(R.id.base_tv_black_title));
        this.cityGridView = ((ScrollViewGridView) hasViews.internalFindViewById(R.id.choice_city_gridview));
        this.gpsCityView = ((TextView) hasViews.internalFindViewById(R.id.location_city_name));
        this.locationStatusView = ((TextView) hasViews.internalFindViewById(R.id.location_city_staus));
        this.scrollView = ((ScrollView) hasViews.internalFindViewById(R.id.mScrollView));
        View view_baseImgviewBlackBack = hasViews.internalFindViewById(R.id.base_imgview_black_back);
        if (view_baseImgviewBlackBack != null) {
            view_baseImgviewBlackBack.setOnClickListener(new ChoiceCityClickListener(this));
        }
        // Runs last, so every field that initViews uses is already assigned.
        this.initViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
