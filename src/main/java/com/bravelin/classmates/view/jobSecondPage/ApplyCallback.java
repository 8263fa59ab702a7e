/*
 * Reports the result of an application to the job detail handler. Success posts message 4 with the
 * server's text, to which the handler adds the contract note. Failure posts message 0 with the
 * text from ResponseError.toJsonString.
 */
package com.bravelin.classmates.view.jobSecondPage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** The application went through: the handler shows how the contract is signed next. */
class ApplyCallback extends MeStringHttpResponseListener {

    final ActivityJobDetails details;

    ApplyCallback(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        details.handler.obtainMessage(4, JSON.parseObject(content, ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        details.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        // Runs after both success and failure, so the loading dialog closes either way.
        details.dismissLoading();
    }
}
