/*
 * Relays the weight save request to the screen's handler, opening a loading dialog in onStart and
 * closing it in onFinish. On success it posts an empty what 1 message, after which WeightHandler
 * returns the screen's weight. On failure it posts what 0 with the error body's RETURN_MSG.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** Hands the answer of saving the resume's WEIGHT to the screen's handler. */
class WeightSaveCallback extends MeStringHttpResponseListener {

    final FragmentResumeWeight activity;

    WeightSaveCallback(FragmentResumeWeight activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("保存中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
