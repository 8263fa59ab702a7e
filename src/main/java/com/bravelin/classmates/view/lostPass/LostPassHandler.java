package com.bravelin.classmates.view.lostPass;

import android.os.Handler;
import android.os.Message;

/** Shows the message; 1 (the password was set) closes the screen. */
class LostPassHandler extends Handler {

    final ActivityLostPass activity;

    LostPassHandler(ActivityLostPass activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.showToast(activity, String.valueOf(msg.obj), 1500);
        if (msg.what == 1) {
            activity.finish();
        }
    }
}
