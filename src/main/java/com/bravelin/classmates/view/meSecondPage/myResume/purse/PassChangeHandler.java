/*
 * Shows each message's obj as a 1500 ms toast, and on what 1 also finishes ActivityPursePassChage.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Handler;
import android.os.Message;

/** Shows the message; a changed password closes the screen. */
class PassChangeHandler extends Handler {

    final ActivityPursePassChage activity;

    PassChangeHandler(ActivityPursePassChage activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // String.valueOf turns a null obj into the text "null" rather than throwing.
        activity.showToast(activity, String.valueOf(msg.obj), 1500);
        if (msg.what == 1) {
            activity.finish();
        }
    }
}
