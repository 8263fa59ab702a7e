package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** The envelope was opened (its money is in the wallet now): the handler shows the red envelope dialog. */
class CouponUseCallback extends MeStringHttpResponseListener {

    final ActivityCouponDetails activity;

    CouponUseCallback(ActivityCouponDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.handler.sendEmptyMessage(2);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
