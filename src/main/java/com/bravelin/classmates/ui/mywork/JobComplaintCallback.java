package com.bravelin.classmates.ui.mywork;

import com.minonex.http.MeStringHttpResponseListener;

/**
 * The complaint's answer: once the server has taken it the screen closes (sendRequest shows a
 * refusal's message).
 */
class JobComplaintCallback extends MeStringHttpResponseListener {
    private final JobComplainActivity activity;

    JobComplaintCallback(JobComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        activity.showToastMsgShort("投诉成功");
        activity.finish();
    }
}
