/*
 * Binds EnrollSuccessActivity to the activity_enroll_success layout through the androidannotations
 * view-notification API. onCreate registers this instance as the listener on its own
 * OnViewChangedNotifier. It then runs the parent onCreate so the intent extras are read, restores
 * the previous notifier, and sets the layout. Every setContentView overload notifies the listener,
 * so onViewChanged looks up the views, wires their clicks to the parent's action methods and then
 * sets the button caption.
 */
package com.bravelin.classmates.ui.exemption;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnrollSuccessActivity_ extends EnrollSuccessActivity
    implements HasViews, OnViewChangedListener
{
    
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Swapping in this instance's notifier makes the registration in init_ attach to it; the
        // previous notifier is put back right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called last, because the view binding it triggers ends in updateButtonText, which needs
        // the type extra that super.onCreate has just read.
        setContentView(R.layout.activity_enroll_success);
    }
    
    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }
    
    @Override
    public void setContentView(int layoutResID)
    {
        // Notifying after each overload means the views are rebound however the layout is set.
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
        // Stored in the parent's field so updateButtonText can write to it; if the layout lacks
        // this id the field is null and no listener is attached.
        testfree_tips_btn_taskbag = ((Button) hasViews.internalFindViewById(R.id.testfree_tips_btn_taskbag));
        {
            View view = hasViews.internalFindViewById(R.id.testfree_imgv_close);
            // A view missing from the layout is skipped rather than dereferenced.
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        EnrollSuccessActivity_.this.testfree_imgv_close();
                    }
                }
                );
            }
        }
        if (testfree_tips_btn_taskbag!= null) {
            testfree_tips_btn_taskbag.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View view) {
                    EnrollSuccessActivity_.this.testfree_tips_btn_taskbag();
                }
            }
            );
        }
        {
            View view = hasViews.internalFindViewById(R.id.testfree_tips_btn_shared);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        EnrollSuccessActivity_.this.testfree_tips_btn_shared();
                    }
                }
                );
            }
        }
        // Runs after the button has been bound, so the caption can be written.
        updateButtonText();
    }
    

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets the notifier resolve ids against this activity's content view.
        return findViewById(id);
    }
}
