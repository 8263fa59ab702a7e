package com.bravelin.classmates.guide;

import android.os.Handler;
import android.os.Message;

/** 10: the page started loading, so the loading dialog shows until it has loaded. */
class ShowWebHandler extends Handler {

    final ActivityShowWeb activity;

    ShowWebHandler(ActivityShowWeb activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 10) {
            activity.showLoading("加载中...", activity);
        }
    }
}
