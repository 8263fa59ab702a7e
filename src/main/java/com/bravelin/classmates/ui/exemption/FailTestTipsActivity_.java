/*
 * Binds FailTestTipsActivity to the activity_failtest_tips layout through the androidannotations
 * notifier. onCreate registers this instance on its own notifier while the parent onCreate reads
 * the score and exam list, then restores the previous notifier and sets the layout. Each
 * setContentView overload fires onViewChanged. It binds the score text, wires the close,
 * check-results and retest clicks to the parent's methods, and then displays the score.
 */
package com.bravelin.classmates.ui.exemption;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FailTestTipsActivity_ extends FailTestTipsActivity
    implements HasViews, OnViewChangedListener
{
    
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Makes the registration in init_ land on this instance's notifier; the previous notifier
        // is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after super.onCreate so the score extra has been read before showScore runs.
        setContentView(R.layout.activity_failtest_tips);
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
        // The parent's showScore writes to this view, so the layout must contain this id.
        scoreView = ((TextView) hasViews.internalFindViewById(R.id.aveinter_enrsucc_tips_score));
        {
            View view = hasViews.internalFindViewById(R.id.test_result_imgv_close);
            // Each button gets its listener only if the layout contains it; a missing one simply
            // does nothing.
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        FailTestTipsActivity_.this.test_result_imgv_close();
                    }
                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.aveinter_enrsucc_tips_checkresu);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        FailTestTipsActivity_.this.aveinter_enrsucc_tips_checkresu();
                    }
                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.aveinter_enrsucc_tips_retest);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        FailTestTipsActivity_.this.aveinter_enrsucc_tips_retest();
                    }
                }
                );
            }
        }
        // Runs after binding. Java string concatenation turns a missing score extra into the text
        // null between the labels.
        showScore();
    }
    

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Resolves ids against this activity's content view.
        return findViewById(id);
    }
}
