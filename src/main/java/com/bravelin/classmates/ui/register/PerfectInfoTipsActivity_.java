/*
 * Subclass that binds PerfectInfoTipsActivity to its layout by attaching click listeners to the
 * cancel and confirm buttons, each built with this activity. It keeps no view fields, so
 * onViewChanged only wires listeners. onCreate registers with its own notifier around the parent
 * onCreate, then sets the layout. Every setContentView overload notifies, so the wiring follows
 * inflation.
 */
package com.bravelin.classmates.ui.register;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PerfectInfoTipsActivity_
    extends PerfectInfoTipsActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    private void bindInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        {
            View view = hasViews.internalFindViewById(R.id.perfinf_tips_btn_cancel);
            if (view!= null) {
                view.setOnClickListener(new PerfectInfoTipsMainClick(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.perfinf_tips_btn_confirm);
            if (view!= null) {
                view.setOnClickListener(new PerfectInfoTipsResumeClick(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced, which is restored after the parent
        // onCreate so the shared static slot is unchanged once this method returns.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(helper);
        bindInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Called after the previous notifier is back, yet it still reaches onViewChanged because
        // setContentView notifies helper directly.
        setContentView(R.layout.activity_perfect_info_tips);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        helper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
