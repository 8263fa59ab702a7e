package com.bravelin.classmates.ui.app;

import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** The complaint was stored: the server's message, and back. (sendRequest shows a refusal's message.) */
class ComplaintResponseListener extends MeStringHttpResponseListener {

    final FeedBackActivity activity;

    ComplaintResponseListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        activity.showToastMsgShort(com.alibaba.fastjson.JSON.parseObject(content, ResponseError.class).getRETURN_MSG());
        activity.finish();
    }
}
