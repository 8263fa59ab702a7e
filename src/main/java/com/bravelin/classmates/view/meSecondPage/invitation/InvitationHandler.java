package com.bravelin.classmates.view.meSecondPage.invitation;

import android.os.Handler;
import android.os.Message;

/** Shows the messages the invitation lists send to the screen (obj: the text). */
class InvitationHandler extends Handler {

    final ActivityInvitation activity;

    InvitationHandler(ActivityInvitation activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj != null) {
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
        }
    }
}
