/*
 * Loads the company detail. onStart shows the loading dialog and onFinish closes it. On success
 * the parsed BusinessDetail is stored on the screen and message 1 asks the handler to draw it. On
 * failure the error body goes through ResponseError.toJsonString and is posted as message 0.
 */
package com.bravelin.classmates.view.companyMessage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.BusinessDetail;
import com.minonex.http.MeStringHttpResponseListener;

/** Keeps the business's detail and has the handler show it. */
class CompanyInfoCallback extends MeStringHttpResponseListener {

    final ActivityCompanyMessage message;

    CompanyInfoCallback(ActivityCompanyMessage message) {
        this.message = message;
    }

    @Override
    public void onStart() {
        message.showLoading("加载中...", message);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The detail is stored before message 1 is sent, so the handler's null check on
        // businessDetail passes when it redraws.
        message.businessDetail = JSON.parseObject(content, BusinessDetail.class);
        message.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        message.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        message.dismissLoading();
    }
}
