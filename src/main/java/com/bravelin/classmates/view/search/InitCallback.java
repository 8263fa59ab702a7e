package com.bravelin.classmates.view.search;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.modle.Search;
import com.minonex.http.MeStringHttpResponseListener;

/** The hot search words: the handler shows them above the results. */
class InitCallback extends MeStringHttpResponseListener {

    final ActivitySearch search;

    InitCallback(ActivitySearch search) {
        this.search = search;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        search.handler.obtainMessage(1, JSON.parseArray(content, Search.class)).sendToTarget();
    }
}
