/*
 * Network callback for one coupon's detail. It shows a loading dialog, stores the parsed
 * CouponDetail on the activity, then signals the handler that displays it.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.CouponDetail;
import com.minonex.http.MeStringHttpResponseListener;

/** Keeps the coupon's detail and has the handler show it. */
class CouponDetailCallback extends MeStringHttpResponseListener {

    final ActivityCouponDetails activity;

    CouponDetailCallback(ActivityCouponDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("加载中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The detail has to be stored before message 1 goes out, because CouponDetailHandler reads
        // couponDetail to show it and to check its STATE.
        activity.couponDetail = JSON.parseObject(content, CouponDetail.class);
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // What 0 carries only the server's message, which the handler toasts.
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        // Runs after either outcome.
        activity.dismissLoading();
    }
}
