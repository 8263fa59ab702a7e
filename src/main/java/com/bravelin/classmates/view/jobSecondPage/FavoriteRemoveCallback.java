/*
 * Reports a remove-favourite request to the job detail handler. Success posts message 3 with the
 * server's RETURN_MSG, and failure posts message 0 with the text from ResponseError.toJsonString.
 * onFinish closes the loading dialog after either outcome.
 */
package com.bravelin.classmates.view.jobSecondPage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** The job is no longer a favourite: the handler turns the star back. */
class FavoriteRemoveCallback extends MeStringHttpResponseListener {

    final ActivityJobDetails details;

    FavoriteRemoveCallback(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        details.handler.obtainMessage(3, JSON.parseObject(content, ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        details.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        details.dismissLoading();
    }
}
