/*
 * Handles the request for a further page of search results. Success parses the body into RJSModel
 * items and posts message 3, so SearchHandler appends them. Failure posts message 0 with the
 * server's return message.
 */
package com.bravelin.classmates.view.search;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.RJSModel;
import com.minonex.http.MeStringHttpResponseListener;

/** A further page of jobs found: the handler adds it to the results. */
class LoadMoreCallback extends MeStringHttpResponseListener {

    final ActivitySearch search;

    LoadMoreCallback(ActivitySearch search) {
        this.search = search;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        search.handler.obtainMessage(3, JSON.parseArray(content, RJSModel.class)).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // Steps currentPage back by one, so 3 becomes 2. The next load-more, built from
        // currentPage + 1, then asks for page 3 again.
        search.currentPage--;
        search.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
