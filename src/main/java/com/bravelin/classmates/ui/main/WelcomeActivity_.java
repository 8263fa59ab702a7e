package com.bravelin.classmates.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravelin.classmates.R;

/**
 * 初始界面，自动登录
 */
public final class WelcomeActivity_ extends WelcomeActivity
        implements org.androidannotations.api.a.a_2, org.androidannotations.api.a.b_2 {

    private final org.androidannotations.api.a.c_2 viewNotifier = new org.androidannotations.api.a.c_2();

    private void registerInjector(Bundle savedInstanceState) {
        org.androidannotations.api.a.c_2.a((org.androidannotations.api.a.b_2) this);
    }


    @Override
    public void a(org.androidannotations.api.a.a_2 view) {
        bgImage = ((ImageView) view.findViewById(R.id.welcome_bg_img));
        startAfterDelay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.a.c_2 previousNotifier = org.androidannotations.api.a.c_2.a(viewNotifier);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.a.c_2.a(previousNotifier);
        setContentView(R.layout.activity_welcome);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.a((org.androidannotations.api.a.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.a((org.androidannotations.api.a.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.a((org.androidannotations.api.a.a_2) this);
    }
}
