/*
 * Handles the reply for one page of opened red envelopes. On success the result is parsed into a
 * UsedRedPaper, stored on the activity, and an empty what 1 goes to the handler. On failure what 0
 * with the ResponseError's RETURN_MSG goes to the handler.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.UsedRedPaper;
import com.minonex.http.MeStringHttpResponseListener;

/** Keeps a page of opened red envelopes and has the handler show it. */
class RedPaperUsedCallback extends MeStringHttpResponseListener {

    final ActivityUsedRedPaper activity;

    RedPaperUsedCallback(ActivityUsedRedPaper activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The page is stored on the activity because the empty message carries no data.
        activity.usedRedPaper = JSON.parseObject(content, UsedRedPaper.class);
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
