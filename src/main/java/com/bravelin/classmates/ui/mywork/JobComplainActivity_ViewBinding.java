/*
 * Wires JobComplainActivity's views. The constructor finds the title bar, the six reason views,
 * the right-hand text and the content field by id and stores them in the activity. It then
 * attaches one shared debouncing listener to the back and right buttons, calling onClick, and
 * another to the reasons, calling onClickRadio. unbind only forgets the target and throws if
 * called twice.
 */
package com.bravelin.classmates.ui.mywork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravelin.classmates.R;

/**
 * The view binding ButterKnife.bind(this) looks up (butterknife 8.4.0 takes X_ViewBinding;
 * JobComplainActivity_ViewBinder is the older form): binds the screen's views and sends the
 * title-bar clicks to onClick and the reason clicks to onClickRadio.
 */
public class JobComplainActivity_ViewBinding<T extends JobComplainActivity> implements Unbinder {
    /**
     * Held so unbind can tell a first call from a second; null once unbound.
     */
    protected T target;

    public JobComplainActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // One listener instance serves both title-bar views, so onClick must branch on the view it
        // receives.
        DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        };
        DebouncingOnClickListener onClickRadio = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRadio(v);
            }
        };
        target.baseImgviewBlackBack = Utils.findRequiredViewAsType(source, R.id.base_imgview_black_back, "field 'baseImgviewBlackBack'", ImageView.class);
        target.baseTvBlackTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_black_title, "field 'baseTvBlackTitle'", TextView.class);
        // The reason choices are bound as TextView, so any TextView subclass placed at these ids
        // in the layout passes the type check.
        target.radiobuttonOne = Utils.findRequiredViewAsType(source, R.id.radiobutton_one, "field 'radiobuttonOne'", TextView.class);
        target.radiobuttonTwo = Utils.findRequiredViewAsType(source, R.id.radiobutton_two, "field 'radiobuttonTwo'", TextView.class);
        target.radiobuttonThree = Utils.findRequiredViewAsType(source, R.id.radiobutton_three, "field 'radiobuttonThree'", TextView.class);
        target.radiobuttonFor = Utils.findRequiredViewAsType(source, R.id.radiobutton_for, "field 'radiobuttonFor'", TextView.class);
        target.radiobuttonFive = Utils.findRequiredViewAsType(source, R.id.radiobutton_five, "field 'radiobuttonFive'", TextView.class);
        target.radiobuttonSix = Utils.findRequiredViewAsType(source, R.id.radiobutton_six, "field 'radiobuttonSix'", TextView.class);
        target.baseTvRight = Utils.findRequiredViewAsType(source, R.id.base_tv_right, "field 'baseTvRight'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // Listeners are attached only after every lookup has succeeded, since each one reads a
        // field set above. A failed lookup therefore leaves no listener installed.
        target.baseImgviewBlackBack.setOnClickListener(onClick);
        target.baseTvRight.setOnClickListener(onClick);
        // All six reasons share onClickRadio, which receives the tapped view to tell them apart.
        for (TextView reason : new TextView[]{target.radiobuttonOne, target.radiobuttonTwo, target.radiobuttonThree,
                target.radiobuttonFor, target.radiobuttonFive, target.radiobuttonSix}) {
            reason.setOnClickListener(onClickRadio);
        }
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
    }
}
