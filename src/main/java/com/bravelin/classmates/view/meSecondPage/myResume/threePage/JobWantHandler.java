/*
 * Acts on what JobWantSaveCallback posts. With what 1, msg.obj carries the saved comma-joined ids,
 * which are returned as the "WANTJOB" extra after a saved toast, and the screen finishes. Any
 * other what shows msg.obj as the error toast.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/** 1: saved, so the screen closes and hands the ids back under "WANTJOB"; 0: shows the refusal. */
class JobWantHandler extends Handler {

    final ActivityJobWant activity;

    JobWantHandler(ActivityJobWant activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.showToast(activity, "保存成功", 1500);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("WANTJOB", (String) msg.obj));
            activity.finish();
        } else {
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
        }
    }
}
