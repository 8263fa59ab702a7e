package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/** 1: saved, so the screen closes and hands the new value back under "AGE"; 0: shows the refusal. */
class ResumeAgeHandler extends Handler {

    final FragmentResumeAge activity;

    ResumeAgeHandler(FragmentResumeAge activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.showToast(activity, "保存成功", 1500);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("AGE", activity.age));
            activity.finish();
        } else {
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
        }
    }
}
