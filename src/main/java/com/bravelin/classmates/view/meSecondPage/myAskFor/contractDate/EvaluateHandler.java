package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.bravelin.classmates.R;
import com.bravelin.classmates.utils.ImageUtils;

/**
 * 1: the evaluation was saved, so the screen closes; 0: shows the refusal. The business picture's
 * load: a picture that could not be loaded shows the default image.
 */
class EvaluateHandler extends Handler {

    final ActivityEvaluateBusiness activity;

    EvaluateHandler(ActivityEvaluateBusiness activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == ImageUtils.IMAGE_FAILED) {
            activity.image.setImageResource(R.drawable.default_image);
        } else if (msg.what == 1) {
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (msg.what == 0) {
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
        }
    }
}
