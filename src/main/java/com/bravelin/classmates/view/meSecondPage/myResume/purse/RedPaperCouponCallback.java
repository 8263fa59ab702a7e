package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** An opened envelope (its money now in the wallet) goes to the handler; a refusal is shown. */
class RedPaperCouponCallback extends MeStringHttpResponseListener {

    final ActivityRedPaperList list;

    RedPaperCouponCallback(ActivityRedPaperList list) {
        this.list = list;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        list.handler.sendEmptyMessage(2);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        list.selectedPosition = -1;
        list.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
