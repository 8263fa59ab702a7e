/*
 * Subclass that binds PerfResumeActivity to its layout. onViewChanged stores the name, gender and
 * avatar views, then attaches a listener to each of six clickable areas, each listener built with
 * this activity. onCreate registers with its own notifier, runs the parent onCreate (which
 * restores captureFile and reads school), restores the previous notifier and only then sets the
 * layout. Each setContentView overload calls notifyViewChanged, so binding follows every
 * inflation.
 */
package com.bravelin.classmates.ui.register;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PerfResumeActivity_
    extends PerfResumeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    private void bindInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The fields are assigned even when a view is missing, which leaves that field null.
        nameView = ((TextView) hasViews.internalFindViewById(R.id.perfresume_tv_name));
        genderView = ((TextView) hasViews.internalFindViewById(R.id.perfresume_tv_sex));
        avatarView = ((ImageView) hasViews.internalFindViewById(R.id.perfresume_imgview_top));
        {
            // Each click target is looked up separately, and one missing from the layout is
            // skipped without affecting the others.
            View view = hasViews.internalFindViewById(R.id.peresum_rl_name);
            if (view!= null) {
                view.setOnClickListener(new PerfResumeNameEditClick(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.perfresumen_btn_commit);
            if (view!= null) {
                view.setOnClickListener(new PerfResumeSaveClick(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.peresum_rl_gender);
            if (view!= null) {
                view.setOnClickListener(new PerfResumeGenderClick(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.peresum_rl_top);
            if (view!= null) {
                view.setOnClickListener(new PerfResumeAvatarClick(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.peresum_imgview_back);
            if (view!= null) {
                view.setOnClickListener(new PerfResumeExitClick(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.peresum_tv_rightbtn);
            if (view!= null) {
                view.setOnClickListener(new PerfResumeMainClick(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier slot is static and shared; swapping helper in before registering makes this
        // activity listen to its own notifier, and restoring the previous one afterwards leaves
        // other screens unaffected.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(helper);
        bindInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Setting the layout makes helper call onViewChanged with the newly inflated views.
        setContentView(R.layout.activity_perfect_resume);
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
