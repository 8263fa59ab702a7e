/*
 * Response listener for MyRedEnvelopeActivity. On success it reloads page 1 of the envelope list
 * and then shows the red-paper dialog, whatever the statusCode. On failure it only dismisses the
 * loading dialog and toasts RETURN_MSG parsed from the error body.
 */
package com.bravelin.classmates.ui.mywallet;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class RedEnvelopeListResponseListener extends MeStringHttpResponseListener {
    final MyRedEnvelopeActivity activity;
    RedEnvelopeListResponseListener(MyRedEnvelopeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug("MyRedEnvelopeActivity","statusCode:"+statusCode+",content:"+content);
        activity.mLoading.dismiss();
        ResponseError responseError =com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(responseError.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("MyRedEnvelopeActivity", "statusCode:" + statusCode + ",content:" + content);
        activity.loadEnvelopes(1);
        activity.showRedPaperDialog();
    }
}
