/*
 * Handles the reply to the identification submit request. Both outcomes dismiss the activity's
 * loading dialog and log status and body under the activity's tag. A failure shows the server's
 * RETURN_MSG as a toast, and a 200 success confirms the submit with a toast and closes the
 * activity.
 */
package com.bravelin.classmates.ui.webview;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class IdentificationResponseListener extends MeStringHttpResponseListener {

    final IdentificationWebActivity activity;

    IdentificationResponseListener(IdentificationWebActivity activity) {
        this.activity=activity;
    }


    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.mLoading.dismiss();
        LogUtil.debug(IdentificationWebActivity.TAG, "statusCode:" + String.valueOf(statusCode));
        LogUtil.debug(IdentificationWebActivity.TAG, "content:" + content);
        // The raw body goes through ResponseError.toJsonString before fastjson parses it into a
        // ResponseError, whose RETURN_MSG becomes the toast text.
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(responseError.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // mLoading.dismiss() runs first in both outcomes, before logging or status checks.
        activity.mLoading.dismiss();
        LogUtil.debug(IdentificationWebActivity.TAG, "statusCode:" + String.valueOf(statusCode));
        LogUtil.debug(IdentificationWebActivity.TAG, "content:" + content);
        // Any status other than 200 leaves the activity open, with the dialog already gone and no
        // toast.
        if(statusCode== 200){
            activity.showToastMsgShort("已提交认证");
            activity.finish();
        }

    }


}
