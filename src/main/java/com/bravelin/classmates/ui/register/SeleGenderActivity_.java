/*
 * Subclass that binds SeleGenderActivity to its layout. It stores both checkboxes and the title
 * view, attaches listeners to the female row, the back icon and the male row, then calls
 * initState. The parent onCreate must store the launching intent before setContentView triggers
 * binding, because initState reads that intent. The notifier swap around registration leaves the
 * shared static notifier unchanged once onCreate returns.
 */
package com.bravelin.classmates.ui.register;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SeleGenderActivity_
    extends SeleGenderActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    private void bindInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Clicks go to the row containers, not to the checkboxes stored here; the select methods
        // then set the boxes.
        maleCheck = ((CheckBox) hasViews.internalFindViewById(R.id.selgender_checkbox_male));
        femaleCheck = ((CheckBox) hasViews.internalFindViewById(R.id.selgender_checkbox_female));
        titleView = ((TextView) hasViews.internalFindViewById(R.id.base_tv_black_title));
        {
            View view = hasViews.internalFindViewById(R.id.selgender_ll_female);
            if (view!= null) {
                view.setOnClickListener(new SeleGenderFemaleClick(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.base_imgview_black_back);
            if (view!= null) {
                view.setOnClickListener(new SeleGenderCloseClick(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.selgender_ll_male);
            if (view!= null) {
                view.setOnClickListener(new SeleGenderMaleClick(this));
            }
        }
        // Runs last because it writes to titleView and both checkboxes, which are assigned above.
        initState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(helper);
        bindInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Runs after super.onCreate, so intent is already set when onViewChanged calls initState.
        setContentView(R.layout.activity_sele_gender);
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
