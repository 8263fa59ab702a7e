package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Handler;
import android.os.Message;

/** 10: the activity page starts loading; 30: the phone was shaken, so the page draws again. */
class GrabHandler extends Handler {

    final ActivityGrabActivities activity;

    GrabHandler(ActivityGrabActivities activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 10) {
            activity.showLoading("加载中...", activity);
        } else if (msg.what == 30 && activity.webView != null) {
            activity.webView.reload();
        }
    }
}
