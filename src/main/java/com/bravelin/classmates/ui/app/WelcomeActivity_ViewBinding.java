package com.bravelin.classmates.ui.app;

import android.view.View;
import android.widget.ImageView;

import com.bravelin.classmates.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The binding ButterKnife.bind(WelcomeActivity) looks up (butterknife 8.4.0;
 * WelcomeActivity_ViewBinder is the older form): the background image. Its @OnClick names no view.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;
        target.welcomeBgImg = Utils.findRequiredViewAsType(source, R.id.welcome_bg_img, "field 'welcomeBgImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.welcomeBgImg = null;
        target = null;
    }
}
