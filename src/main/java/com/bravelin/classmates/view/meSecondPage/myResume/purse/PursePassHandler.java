/*
 * Shows each message's obj as a toast; on what 1 it also sets result 521 and finishes
 * ActivityPursePass.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Handler;
import android.os.Message;

/** Shows the message; 1 (password set) closes the screen with result 521. */
class PursePassHandler extends Handler {

    final ActivityPursePass activity;

    PursePassHandler(ActivityPursePass activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.showToast(activity, String.valueOf(msg.obj), 1500);
        if (msg.what == 1) {
            // setResult has to come before finish for the caller to receive code 521.
            activity.setResult(521);
            activity.finish();
        }
    }
}
