package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/** 1: saved, so the screen closes and hands the new value back under "HEIGHT"; 0: shows the refusal. */
class HeightHandler extends Handler {

    final FragmentResumeHeight activity;

    HeightHandler(FragmentResumeHeight activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.showToast(activity, "保存成功", 1500);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("HEIGHT", activity.height));
            activity.finish();
        } else {
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
        }
    }
}
