package com.bravelin.classmates.ui.mymedal;

import android.app.Activity;

import com.minonex.http.MeStringHttpResponseListener;

/**
 * Reads the /skill/saveInfo answer: the medal is applied for, so ApplyMedalActivity closes with
 * RESULT_OK for MyMedalActivity to light it.
 */
class SaveInfoCallback extends MeStringHttpResponseListener {
    final ApplyMedalActivity activity;

    SaveInfoCallback(ApplyMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.showToastMsgShort("保存成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
