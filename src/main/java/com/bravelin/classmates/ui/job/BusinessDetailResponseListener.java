/*
 * Handles the HTTP reply for a business's detail request. On a 200 success, fastjson parses the
 * body into a BusinesDetailEntity, which is stored on the activity before bindDetail is called to
 * show it. On failure, the server's RETURN_MSG is shown as a toast.
 */
package com.bravelin.classmates.ui.job;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.BusinesDetailEntity;

class BusinessDetailResponseListener extends MeStringHttpResponseListener{
    final BusinessDetailActivity activity;
    BusinessDetailResponseListener(BusinessDetailActivity activity){
        this.activity=activity;

    }
    @Override
    public void onFailure(int statusCode, String content, Throwable e) {
        super.onFailure(statusCode, content, e);
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);
        // The loading dialog is dismissed on both outcomes, before any parsing of the body.
        activity.mLoading.dismiss();
        ResponseError error= com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content),ResponseError.class);
        activity.showToastMsgShort(error.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);
        activity.mLoading.dismiss();
        if (statusCode==200){
            // The field is assigned before bindDetail runs, so it already holds the new detail
            // when binding starts.
            activity.businessDetail= com.alibaba.fastjson.JSON.parseObject(content,BusinesDetailEntity.class);
            activity.bindDetail();
        }
    }
}
