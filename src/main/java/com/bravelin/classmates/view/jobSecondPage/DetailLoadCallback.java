/*
 * Loads the job's detail. On success the parsed JobDetail is stored and message 1 is sent. On
 * failure the text from ResponseError.toJsonString is posted as message 0. onFinish closes the
 * loading dialog after either outcome.
 */
package com.bravelin.classmates.view.jobSecondPage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.JobDetail;
import com.minonex.http.MeStringHttpResponseListener;

/** Keeps the job's detail and has the handler show it. */
class DetailLoadCallback extends MeStringHttpResponseListener {

    final ActivityJobDetails details;

    DetailLoadCallback(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The detail is stored before message 1 is sent, so showJobDetail reads the new detail.
        details.jobDetail = JSON.parseObject(content, JobDetail.class);
        details.handler.sendEmptyMessage(1);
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
