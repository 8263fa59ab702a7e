/*
 * Network callback for submitting a business evaluation. It shows a loading dialog during the
 * request, forwards the reply to the handler with the server's text and dismisses the dialog at
 * the end.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** Hands the answer of the evaluation to the screen's handler. */
class SubmitCallback extends MeStringHttpResponseListener {

    final ActivityEvaluateBusiness activity;

    SubmitCallback(ActivityEvaluateBusiness activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("提交中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // With what 1, EvaluateHandler toasts the message, sets RESULT_OK and closes the screen.
        activity.handler.obtainMessage(1, JSON.parseObject(content, ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // With what 0 the handler only toasts, so the screen stays open with its text and scores
        // for another try.
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        // Called after success and failure alike.
        activity.dismissLoading();
    }
}
