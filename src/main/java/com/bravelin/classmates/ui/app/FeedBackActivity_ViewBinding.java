/*
 * Wires FeedBackActivity's views to the layout. The constructor looks up five views in the given
 * source and stores them in the activity's fields. It then attaches one shared debouncing listener
 * to the back and submit views, and that listener forwards clicks to the activity's onClick.
 * unbind reverses this: it detaches both listeners and nulls every field. The constructor has to
 * run after the activity's layout exists, because every lookup is required.
 */
package com.bravelin.classmates.ui.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The binding ButterKnife.bind(FeedBackActivity) looks up (butterknife 8.4.0;
 * FeedBackActivity_ViewBinder is the older form): the @BindView fields, and the back and submit
 * clicks to onClick.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, so it marks the binding as cleared.
     */
    private FeedBackActivity target;

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;
        // A required lookup throws IllegalStateException, naming the field, when the id is missing
        // or the view has another type.
        target.mEditContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEditContent'", EditText.class);
        target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.base_tv_black_rightbtn, "field 'mTvCommit'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.base_imgview_black_back, "field 'mBtnBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.base_public_title_black, "field 'mTvTitle'", TextView.class);
        // A single listener serves both views, and the activity tells them apart by the view it is
        // passed.
        DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        };
        target.mBtnBack.setOnClickListener(onClick);
        target.mTvCommit.setOnClickListener(onClick);
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mBtnBack.setOnClickListener(null);
        target.mTvCommit.setOnClickListener(null);
        target.mEditContent = null;
        target.mTvCommit = null;
        target.mTvTips = null;
        target.mBtnBack = null;
        target.mTvTitle = null;
    }
}
