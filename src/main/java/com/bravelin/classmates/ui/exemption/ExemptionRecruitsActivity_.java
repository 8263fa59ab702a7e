/*
 * Binds ExemptionRecruitsActivity's views and click handlers to the activity_exemption_recruits
 * layout through the androidannotations notifier. onCreate makes this instance the listener on its
 * own notifier, runs the parent onCreate (which builds the adapters), restores the previous
 * notifier and then sets the layout. Setting the layout fires onViewChanged. It looks up the two
 * lists, the title and the two tab captions, wires the back, tab and task-bag clicks to the
 * parent's methods, and ends with initViews, which loads the column tab.
 */
package com.bravelin.classmates.ui.exemption;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExemptionRecruitsActivity_ extends ExemptionRecruitsActivity
    implements HasViews, OnViewChangedListener
{
    
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Swapping in this instance's notifier makes the registration in init_ go to it; the prior
        // notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Must follow super.onCreate: initViews, which runs from here, attaches the adapters that
        // onCreate builds.
        setContentView(R.layout.activity_exemption_recruits);
    }
    
    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }
    
    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }
    
    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }
    
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }
    
    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // The layout must provide these ids, because initViews and switchTab call methods on these
        // views without null checks.
        columnListView = ((PullToRefreshListView) hasViews.internalFindViewById(R.id.exempt_recruits_colu_listview));
        squareListView = ((PullToRefreshListView) hasViews.internalFindViewById(R.id.exemption_recruit_squa_listview));
        titleView = ((TextView) hasViews.internalFindViewById(R.id.title_tv_title));
        squareTab = ((TextView) hasViews.internalFindViewById(R.id.exemption_tabbtn_tv_tasksqua));
        columnTab = ((TextView) hasViews.internalFindViewById(R.id.exemption_tabbtn_tv_taskcolu));
        {
            View view = hasViews.internalFindViewById(R.id.title_imgview_back);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        ExemptionRecruitsActivity_.this.close();
                    }
                }
                );
            }
        }
        // Each tab gets its click listener only when its view was found.
        if (columnTab!= null) {
            columnTab.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View view) {
                    ExemptionRecruitsActivity_.this.showColumn();
                }
            }
            );
        }
        if (squareTab!= null) {
            squareTab.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View view) {
                    ExemptionRecruitsActivity_.this.showSquare();
                }
            }
            );
        }
        {
            // The task-bag area in the title bar opens the user's mission list, or shows a toast
            // when no user is signed in.
            View view = hasViews.internalFindViewById(R.id.title_right_ll_taskbag);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        ExemptionRecruitsActivity_.this.openMyMission();
                    }
                }
                );
            }
        }
        // Runs last, so every field above is set before the adapters, listeners and first load are
        // applied.
        initViews();
    }
    

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Resolves ids against this activity's content view.
        return findViewById(id);
    }
}
