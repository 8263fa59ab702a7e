/*
 * Builds the view bindings of MyMedalActivity. The constructor stores each medal image and
 * title-bar view in the activity's fields, then routes clicks on the medals and both title-bar
 * buttons to its onClick. unbind nulls those fields and detaches the listeners. Every lookup is
 * required, so the layout must hold each id before binding, and unbind may be called only once.
 */
package com.bravelin.classmates.ui.mymedal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The binding ButterKnife.bind(MyMedalActivity) looks up: the @BindView fields and the @OnClick
 * views of MyMedalActivity.
 */
public class MyMedalActivity_ViewBinding implements Unbinder {
    private MyMedalActivity target;
    /**
     * Views that got a click listener, kept for unbind to detach; null after unbind.
     */
    private View[] clickViews;

    public MyMedalActivity_ViewBinding(final MyMedalActivity target, View source) {
        this.target = target;
        target.imglinShi = Utils.findRequiredViewAsType(source, R.id.medal_img_linshi, "field 'imglinShi'", ImageView.class);
        target.imgCuXiao = Utils.findRequiredViewAsType(source, R.id.medal_img_cuxiao, "field 'imgCuXiao'", ImageView.class);
        target.imgFW = Utils.findRequiredViewAsType(source, R.id.medal_img_fw, "field 'imgFW'", ImageView.class);
        target.imgLiYi = Utils.findRequiredViewAsType(source, R.id.medal_img_liyi, "field 'imgLiYi'", ImageView.class);
        target.imgPD = Utils.findRequiredViewAsType(source, R.id.medal_img_pd, "field 'imgPD'", ImageView.class);
        target.imgAnBao = Utils.findRequiredViewAsType(source, R.id.medal_img_anbao, "field 'imgAnBao'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.base_tv_white_munu, "field 'tvRight'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_white_title, "field 'tvTitle'", TextView.class);
        // The six medal images are both fields and click targets, so onClick must tell the medals
        // apart by view. The order here only sets the order of clickViews.
        int[] ids = {R.id.medal_img_cuxiao, R.id.medal_img_fw, R.id.medal_img_linshi, R.id.medal_img_liyi,
                R.id.medal_img_pd, R.id.medal_img_anbao, R.id.base_imgview_white_back, R.id.base_tv_white_munu};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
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
        MyMedalActivity target = this.target;
        // Calling unbind twice throws. this.target is cleared before the fields, so the binding
        // counts as spent at once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imglinShi = null;
        target.imgCuXiao = null;
        target.imgFW = null;
        target.imgLiYi = null;
        target.imgPD = null;
        target.imgAnBao = null;
        target.tvRight = null;
        target.tvTitle = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
