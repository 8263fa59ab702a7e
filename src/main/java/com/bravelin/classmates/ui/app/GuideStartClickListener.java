package com.bravelin.classmates.ui.app;

import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.common.utils.SharedPreferencesUtil;

/** The last guide page's start button: later launches skip the guide. */
class GuideStartClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideStartClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferencesUtil.setParam("isFirstStart", false);
        activity.startActivity(new Intent(activity, WelcomeActivity.class));
        activity.finish();
    }
}
