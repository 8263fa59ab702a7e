/*
 * Parses a page of jobs and hands it to JobListHandler. On failure, the error text comes from
 * ResponseError.toJsonString.
 */
package com.bravelin.classmates.view.fragmentFirstPage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.RJSModel;
import com.minonex.http.MeStringHttpResponseListener;

/** Hands a page of jobs to the screen's handler. */
class JobPageCallback extends MeStringHttpResponseListener {

    final JobListActivity activity;

    JobPageCallback(JobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // arg1 carries activity.pageNum as it reads when the reply arrives. The handler stores it
        // as loadedPage and clears the rows when it is 1.
        activity.handler.obtainMessage(1, activity.pageNum, 0, JSON.parseArray(content, RJSModel.class)).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
