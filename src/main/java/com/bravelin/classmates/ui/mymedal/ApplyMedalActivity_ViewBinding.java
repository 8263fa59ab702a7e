/*
 * Builds the view bindings of ApplyMedalActivity. The constructor finds each bound view by id and
 * stores it into the activity's fields, then hooks every clickable row and both title-bar buttons
 * to the activity's onClick. unbind undoes both steps. The constructor must run after the
 * activity's layout is set, since every lookup is required. unbind may run only once, and the
 * fields it nulls must not be read after it.
 */
package com.bravelin.classmates.ui.mymedal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelin.classmates.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The binding ButterKnife.bind(ApplyMedalActivity) looks up: the @BindView fields and the @OnClick
 * views of ApplyMedalActivity.
 */
public class ApplyMedalActivity_ViewBinding implements Unbinder {
    private ApplyMedalActivity target;
    /**
     * Every view given a click listener, kept so unbind can detach each one; null once unbound.
     */
    private View[] clickViews;

    public ApplyMedalActivity_ViewBinding(final ApplyMedalActivity target, View source) {
        this.target = target;
        // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not
        // of the given class, so a layout that drops one of these ids fails here rather than later
        // on use.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_midtitle, "field 'mTvTitle'", TextView.class);
        target.mImgISID = Utils.findRequiredViewAsType(source, R.id.base_imgview_white_back, "field 'mImgISID'", ImageView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.base_tv_white_munu, "field 'mTvRight'", TextView.class);
        target.llyHealth = Utils.findRequiredViewAsType(source, R.id.lly_health, "field 'llyHealth'", LinearLayout.class);
        target.llySex = Utils.findRequiredViewAsType(source, R.id.lly_sex, "field 'llySex'", LinearLayout.class);
        target.llyHeight = Utils.findRequiredViewAsType(source, R.id.lly_height, "field 'llyHeight'", LinearLayout.class);
        target.llyAge = Utils.findRequiredViewAsType(source, R.id.lly_age, "field 'llyAge'", LinearLayout.class);
        target.llyWork = Utils.findRequiredViewAsType(source, R.id.lly_work, "field 'llyWork'", LinearLayout.class);
        target.llyAdept = Utils.findRequiredViewAsType(source, R.id.lly_adept, "field 'llyAdept'", LinearLayout.class);
        target.llyLanguage = Utils.findRequiredViewAsType(source, R.id.lly_language, "field 'llyLanguage'", LinearLayout.class);
        target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tvHealth'", TextView.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
        target.tvAdept = Utils.findRequiredViewAsType(source, R.id.tv_adept, "field 'tvAdept'", TextView.class);
        target.llyShow = Utils.findRequiredViewAsType(source, R.id.lly_show, "field 'llyShow'", LinearLayout.class);
        // The rows and the two title-bar buttons all share onClick, which has to tell them apart
        // by the clicked view. The row ids are also bound as fields above, so those views get both
        // a field and a listener.
        int[] ids = {R.id.lly_health, R.id.lly_sex, R.id.lly_height, R.id.lly_age, R.id.lly_work, R.id.lly_adept,
                R.id.lly_language, R.id.base_imgview_white_back, R.id.base_tv_white_munu};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            // Each view gets its own ButterKnife DebouncingOnClickListener, which drops a second
            // click that arrives before the first has been handled.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        ApplyMedalActivity target = this.target;
        // A second unbind throws rather than nulling again. this.target is cleared before the
        // views are released, so the binding is marked spent at once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvTitle = null;
        target.mImgISID = null;
        target.mTvRight = null;
        target.llyHealth = null;
        target.llySex = null;
        target.llyHeight = null;
        target.llyAge = null;
        target.llyWork = null;
        target.llyAdept = null;
        target.llyLanguage = null;
        target.tvHealth = null;
        target.tvLanguage = null;
        target.tvSex = null;
        target.tvHeight = null;
        target.tvAge = null;
        target.tvWork = null;
        target.tvAdept = null;
        target.llyShow = null;
        // Detaching the listeners drops the anonymous listeners' hold on target, so the views no
        // longer reach the activity.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
