/*
 * Shows each message's obj as a 1500 ms toast, and on what 1 also finishes ActivityLostPursePass.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Handler;
import android.os.Message;

/** Shows the message; 1 (password reset) closes the screen. */
class PassHandler extends Handler {

    final ActivityLostPursePass activity;

    PassHandler(ActivityLostPursePass activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The toast is shown for every what value, including 0 and 2, before the check for 1.
        activity.showToast(activity, String.valueOf(msg.obj), 1500);
        if (msg.what == 1) {
            activity.finish();
        }
    }
}
