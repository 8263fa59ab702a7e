package com.bravelin.classmates.ui.mywork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bravelin.classmates.R;

/**
 * ButterKnife binding made by JobComplainActivity_ViewBinder: binds the screen's views and sends
 * the title-bar clicks to onClick and the reason clicks to onClickRadio.
 */
class JobComplainActivityBinder<T extends JobComplainActivity> implements Unbinder {
    protected T target;

    JobComplainActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;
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
        target.baseImgviewBlackBack = finder.findRequiredViewAsType(source, R.id.base_imgview_black_back, "field 'baseImgviewBlackBack'", ImageView.class);
        target.baseTvBlackTitle = finder.findRequiredViewAsType(source, R.id.base_tv_black_title, "field 'baseTvBlackTitle'", TextView.class);
        target.radiobuttonOne = finder.findRequiredViewAsType(source, R.id.radiobutton_one, "field 'radiobuttonOne'", TextView.class);
        target.radiobuttonTwo = finder.findRequiredViewAsType(source, R.id.radiobutton_two, "field 'radiobuttonTwo'", TextView.class);
        target.radiobuttonThree = finder.findRequiredViewAsType(source, R.id.radiobutton_three, "field 'radiobuttonThree'", TextView.class);
        target.radiobuttonFor = finder.findRequiredViewAsType(source, R.id.radiobutton_for, "field 'radiobuttonFor'", TextView.class);
        target.radiobuttonFive = finder.findRequiredViewAsType(source, R.id.radiobutton_five, "field 'radiobuttonFive'", TextView.class);
        target.radiobuttonSix = finder.findRequiredViewAsType(source, R.id.radiobutton_six, "field 'radiobuttonSix'", TextView.class);
        target.baseTvRight = finder.findRequiredViewAsType(source, R.id.base_tv_right, "field 'baseTvRight'", TextView.class);
        target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.baseImgviewBlackBack.setOnClickListener(onClick);
        target.baseTvRight.setOnClickListener(onClick);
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
