/*
 * Network callback for pages of used coupons. It stores the parsed page on the activity and lets
 * CouponHandler merge it, with no loading dialog.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.UsedCouponList;
import com.minonex.http.MeStringHttpResponseListener;

/** Keeps a page of used coupons and has the handler show it. */
class CouponUsedCallback extends MeStringHttpResponseListener {

    final ActivityUsedCoupon activity;

    CouponUsedCallback(ActivityUsedCoupon activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // usedCouponList has to be set before message 1 is sent, since CouponHandler reads it.
        activity.usedCouponList = JSON.parseObject(content, UsedCouponList.class);
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // With what 0, CouponHandler stops the refresh and toasts the message without touching the
        // rows.
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
