/*
 * Handles the withdraw screen's info request. On success the reply is parsed into a Cash stored on
 * the activity, and what 1 is sent so the handler draws it. On failure RETURN_MSG is toasted.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.Cash;
import com.minonex.http.MeStringHttpResponseListener;

/** Keeps the withdraw page's account, balance and status, and has the handler show them. */
class WithdrawInfoCallback extends MeStringHttpResponseListener {

    final ActivityWithdraw activity;

    WithdrawInfoCallback(ActivityWithdraw activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // cash is stored before the message so the handler can read it.
        activity.cash = JSON.parseObject(content, Cash.class);
        // If the handler is not set yet, cash stays stored but nothing is drawn from here.
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.showToast(activity, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG(), 1500);
    }
}
