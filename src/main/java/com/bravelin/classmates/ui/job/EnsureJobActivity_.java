/*
 * Connects EnsureJobActivity to its layout. onCreate registers this activity on a private
 * OnViewChangedNotifier, runs the parent's onCreate, restores the previous notifier and sets the
 * layout. Each setContentView overload then fires the notifier, so onViewChanged binds the title
 * and drop-down menu fields, wires the back button to goBack and calls initViews.
 */
package com.bravelin.classmates.ui.job;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.dropdownmenu.DropDownMenu;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnsureJobActivity_
    extends EnsureJobActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register this activity on its own notifier; the previous notifier
        // is restored right after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the parent's onCreate so currentDistrict, the coordinates and
        // filterParams exist before initViews sends the first job request.
        setContentView(R.layout.activity_ensure_job);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both fields must be found here, since initViews uses them without null checks.
        titleView = ((TextView) hasViews.internalFindViewById(R.id.base_tv_white_title));
        dropDownMenu = ((DropDownMenu) hasViews.internalFindViewById(R.id.ensure_job_dropdownmenu));
        {
            View view = hasViews.internalFindViewById(R.id.base_imgview_white_back);
            // The back button gets a listener only if its id exists in the current layout.
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        EnsureJobActivity_.this.goBack();
                    }

                }
                );
            }
        }
        // Runs on every setContentView call, so replacing the content view would call initViews
        // again and send a new page-1 request.
        initViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
