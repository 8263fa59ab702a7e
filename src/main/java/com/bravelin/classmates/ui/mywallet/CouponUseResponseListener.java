/*
 * Handles the response to using a coupon from CouponDetailsActivity. Failure dismisses the loading
 * dialog and toasts RETURN_MSG from the error body. Success, without a statusCode check, shows the
 * red-paper dialog and switches the screen to its used state by changing the state image and
 * swapping the detail layouts.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class CouponUseResponseListener extends MeStringHttpResponseListener {
    final CouponDetailsActivity activity;
    CouponUseResponseListener(CouponDetailsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug("CouponDetailsActivity", "statusCode:" + statusCode + ",content:" + content);
        activity.mLoading.dismiss();
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(responseError.getRETURN_MSG());


    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("CouponDetailsActivity","statusCode:"+statusCode+",content:"+ content);
        activity.showRedPaperDialog();
        activity.stateImage.setImageResource(R.mipmap.img_yishiyong);
        // The two layouts are switched together, so only the used-detail block stays visible.
        activity.redPaperDetailLayout.setVisibility(View.GONE);
        activity.usedDetailLayout.setVisibility(View.VISIBLE);
    }
}
