/*
 * Binds ScantronActivity to the activity_scantron layout through the androidannotations notifier.
 * onCreate registers this instance on its own notifier around the parent onCreate, which reads the
 * exam list and builds the adapter, and then sets the layout. That fires onViewChanged, which
 * finds the grid, result text and title, wires the back button to close and calls refreshView.
 */
package com.bravelin.classmates.ui.exemption;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScantronActivity_ extends ScantronActivity
    implements HasViews, OnViewChangedListener
{
    
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Directs the registration in init_ to this instance's notifier; the prior one is restored
        // after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Must follow super.onCreate, because refreshView attaches the adapter built there.
        setContentView(R.layout.activity_scantron);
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
        // refreshView writes to all three of these views without null checks, so the layout must
        // provide them.
        answerGrid = ((GridView) hasViews.internalFindViewById(R.id.scantron_gridview_answer));
        resultView = ((TextView) hasViews.internalFindViewById(R.id.scanton_tv_result));
        titleView = ((TextView) hasViews.internalFindViewById(R.id.base_tv_white_title));
        {
            View view = hasViews.internalFindViewById(R.id.base_imgview_white_back);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        ScantronActivity_.this.close();
                    }
                }
                );
            }
        }
        // Runs after every view above is bound.
        refreshView();
    }
    

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
