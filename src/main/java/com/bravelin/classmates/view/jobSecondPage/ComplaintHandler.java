/*
 * Every message, success or refusal, is shown as a toast first. Only message 1 also finishes the
 * complaint screen, so a refusal leaves it open to try again.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.os.Handler;
import android.os.Message;

/** Shows the message; 1 (the complaint was received) closes the screen. */
class ComplaintHandler extends Handler {

    final ComplaintActivity activity;

    ComplaintHandler(ComplaintActivity activity) {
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
