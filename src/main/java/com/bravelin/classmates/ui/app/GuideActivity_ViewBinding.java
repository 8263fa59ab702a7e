package com.bravelin.classmates.ui.app;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.bravelin.classmates.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The binding ButterKnife.bind(GuideActivity) looks up (butterknife 8.4.0; the first commit's
 * GuideActivity_ViewBinder is the older form): the pager.
 */
public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mViewPager = null;
        target = null;
    }
}
