/*
 * Binds SeleSchoolActivity's views and clicks to the activity_sele_school layout. onCreate makes
 * this instance's notifier current, registers itself on it, runs the base onCreate and restores
 * the earlier notifier. Only then does it set the layout. Each setContentView variant notifies
 * helper, which runs onViewChanged. That method looks up each view by id, attaches listeners to
 * those it finds, and finally calls setupTitleBar.
 */
package com.bravelin.classmates.ui.register;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SeleSchoolActivity_ extends SeleSchoolActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in injectExtras_ goes to whichever notifier is current. It must therefore
        // happen between the two replaceNotifier calls so that it lands on helper.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(helper);
        injectExtras_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Setting the layout fires onViewChanged through the overrides below, so the view fields
        // are filled only from this point on.
        setContentView(R.layout.activity_sele_school);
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
        schoolText = ((TextView) hasViews.internalFindViewById(R.id.selschool_tv_school));
        areaLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.selschool_ll_area));
        schoolLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.selschool_ll_school));
        rightBtn = ((TextView) hasViews.internalFindViewById(R.id.base_tv_black_rightbtn));
        backView = ((ImageView) hasViews.internalFindViewById(R.id.base_imgview_black_back));
        titleText = ((TextView) hasViews.internalFindViewById(R.id.base_tv_black_title));
        areaPopup = hasViews.internalFindViewById(R.id.selarea_popuwindow_show_area);
        areaText = ((TextView) hasViews.internalFindViewById(R.id.selschool_tv_area));
        // A view missing from the layout stays null and gets no listener.
        if (schoolLayout != null) {
            schoolLayout.setOnClickListener(new SeleSchoolPopupClick(this));
        }
        if (rightBtn!= null) {
            rightBtn.setOnClickListener(new SeleSchoolNextClickListener(this));
        }
        if (areaLayout != null) {
            areaLayout.setOnClickListener(new SeleSchoolBackClickListener(this));
        }
        if (backView != null) {
            backView.setOnClickListener(new SeleSchoolRefreshClickListener(this));
        }
        // Runs last because it writes to backView, titleText and rightBtn, which are assigned just
        // above.
        setupTitleBar();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Delegates to the activity's own findViewById; T is inferred from each caller's cast.
        return findViewById(id);
    }
}
