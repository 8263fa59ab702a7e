/*
 * Receives the coupon-detail response for CouponDetailsActivity. On failure it dismisses the
 * loading dialog and toasts RETURN_MSG parsed from the error body. On success it parses a
 * CouponDetail into the activity and asks the activity to bind it.
 */
package com.bravelin.classmates.ui.mywallet;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.CouponDetail;

class CouponDetailResponseListener extends MeStringHttpResponseListener {
    final CouponDetailsActivity activity;
    CouponDetailResponseListener(CouponDetailsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug("CouponDetailsActivity", "statusCode:" + statusCode);
        LogUtil.debug("CouponDetailsActivity", "content:" + content);
        activity.mLoading.dismiss();
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("CouponDetailsActivity","statusCode:"+statusCode+",content:"+ content);
        activity.mLoading.dismiss();
        // Parsed without checking statusCode; coupon is assigned before bindCoupon runs, so
        // binding sees the new object.
        activity.coupon = GetGsondata.getgson(content, CouponDetail.class);
        activity.bindCoupon();
    }
}
