package com.bravelin.classmates.guide;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/** 1: the splash is over: a first start shows the guide pages, later starts check the version. */
class WelcomeHandler extends Handler {

    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1 || activity.isFinishing()) {
            return;
        }
        if (activity.guidePosition == null || activity.guidePosition.length() == 0) {
            activity.startActivity(new Intent(activity, GuideActivity.class));
            activity.finish();
        } else {
            WelcomeActivity.checkVersion(activity);
        }
    }
}
