/*
 * Subclass that binds GetCodeActivity to its layout by finding the mobile field and title,
 * attaching the two click listeners and then setting the title. onCreate registers itself with its
 * own notifier around the parent onCreate, then sets the layout. Every setContentView overload
 * calls notifyViewChanged, so onViewChanged runs right after the views exist.
 */
package com.bravelin.classmates.ui.register;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravelin.classmates.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetCodeActivity_
    extends GetCodeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

    private void bindInjections(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mobileEdit = ((EditText) hasViews.internalFindViewById(R.id.register_edit_mobile));
        titleView = ((TextView) hasViews.internalFindViewById(R.id.base_tv_white_title));
        {
            View view = hasViews.internalFindViewById(R.id.register_btn_getcode);
            // A button missing from the layout is skipped instead of failing.
            if (view!= null) {
                view.setOnClickListener(new GetCodeBackClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.base_imgview_white_back);
            if (view!= null) {
                view.setOnClickListener(new GetCodeNextClickListener(this));
            }
        }
        // Runs last because it writes to titleView, assigned above; type has already been set by
        // the parent onCreate by this point.
        updateTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so helper is swapped in first; the
        // previous notifier is put back afterwards, leaving the shared static slot as it was.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(helper);
        bindInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Setting the layout after super.onCreate means type is known when onViewChanged calls
        // updateTitle.
        setContentView(R.layout.activity_register_getcode);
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
