package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/** 1: saved, so the screen closes and hands the new value back under "GENDER"; 0: shows the refusal. */
class ResumeSexHandler extends Handler {

    final ActivityResumeSex activity;

    ResumeSexHandler(ActivityResumeSex activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.showToast(activity, "保存成功", 1500);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("GENDER", activity.gender));
            activity.finish();
        } else {
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
        }
    }
}
