/*
 * Handles a new search's first page. Success parses the body into RJSModel items and posts message
 * 2, so SearchHandler replaces the results shown with them. Failure posts message 0 with the
 * server's return message, which is shown as a toast.
 */
package com.bravelin.classmates.view.search;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.RJSModel;
import com.minonex.http.MeStringHttpResponseListener;

/** The first page of jobs found: the handler shows them in place of the last results. */
class SearchCallback extends MeStringHttpResponseListener {

    final ActivitySearch search;

    SearchCallback(ActivitySearch search) {
        this.search = search;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        search.handler.obtainMessage(2, JSON.parseArray(content, RJSModel.class)).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        search.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
