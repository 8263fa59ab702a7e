/*
 * Applies the loaded detail on its looper: copies a non-null STATE into details.state, then has
 * the activity redraw; any other what shows msg.obj as a toast.
 */
package com.bravelin.classmates.view.meSecondPage.invitation.threePage;

import android.os.Handler;
import android.os.Message;

/** 1: shows the loaded detail; otherwise shows the message. */
class DetailsHandler extends Handler {

    final ActivityInvitationDetails details;

    DetailsHandler(ActivityInvitationDetails details) {
        this.details = details;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // A null STATE keeps whatever state the activity already held.
            if (details.invitationDetail.getSTATE() != null) {
                details.state = details.invitationDetail.getSTATE();
            }
            ActivityInvitationDetails.showDetail(details);
        } else {
            details.showToast(details, String.valueOf(msg.obj), 1500);
        }
    }
}
