/*
 * Applies the loaded application on its looper: refills jobLogs from detailModel's log list and
 * redraws, or toasts msg.obj for any other what.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor;

import android.os.Handler;
import android.os.Message;

/** 1: shows the application and its log; 0: shows the refusal. */
class SendTrackHandler extends Handler {

    final ActivitySendTrack track;

    SendTrackHandler(ActivitySendTrack track) {
        this.track = track;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Clearing first keeps a reload from appending duplicates; a null log list leaves
            // jobLogs empty.
            track.jobLogs.clear();
            if (track.detailModel.getUSERJOBLOGLIST() != null) {
                track.jobLogs.addAll(track.detailModel.getUSERJOBLOGLIST());
            }
            ActivitySendTrack.showDetail(track);
        } else {
            track.showToast(track, String.valueOf(msg.obj), 1500);
        }
    }
}
