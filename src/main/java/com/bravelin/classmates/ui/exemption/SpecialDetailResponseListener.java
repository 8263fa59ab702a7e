/*
 * Handles the reply to the special-detail request for SpecialDetailActivity. Both callbacks log
 * the status and body and then dismiss the activity's loading dialog. On failure the server's
 * error message is shown as a toast. On success the body fills the activity's mission, which is
 * then shown.
 */
package com.bravelin.classmates.ui.exemption;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.TaskColuEntity;
import com.alibaba.fastjson.JSON;

class SpecialDetailResponseListener extends MeStringHttpResponseListener {
    final SpecialDetailActivity activity ;

    SpecialDetailResponseListener(SpecialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(SpecialDetailActivity.simpleName, "statusCode:" + statusCode);
        LogUtil.debug(SpecialDetailActivity.simpleName, "content:" + content);
        this.activity.mLoading.dismissLoading();
        // The raw body passes through ResponseError.toJsonString before parsing, and RETURN_MSG is
        // the text that is shown.
        ResponseError responseError = JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        this.activity.showToastMsgShort(responseError.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(SpecialDetailActivity.simpleName, "statusCode:" + statusCode);
        LogUtil.debug(SpecialDetailActivity.simpleName, "content:" + content);
        this.activity.mLoading.dismissLoading();
        // Only status 200 parses the body into mission and calls showDetail. Any other status
        // leaves the screen unchanged apart from the dismissed loading dialog.
        switch(statusCode) {
            case 200:
                activity.mission = JSON.parseObject(content, TaskColuEntity.class);
                this.activity.showDetail();
                break;
            default:
                break;
        }
    }
}
