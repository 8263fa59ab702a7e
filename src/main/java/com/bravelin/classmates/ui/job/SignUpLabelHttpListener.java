/*
 * Handles a request whose reply is a SignUpResult. When the result reports state "18" and
 * showLabel is set, it opens the activity's certify dialog with the returned FAILELABEL. Both
 * callbacks log the status and body and close the loading dialog. Unlike the other HTTP listeners
 * here, a failure shows no toast.
 */
package com.bravelin.classmates.ui.job;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.SignUpResult;

class SignUpLabelHttpListener extends MeStringHttpResponseListener {

    final JobDetailActivity activity;
    /**
     * Fixed per request; when false, a state "18" reply is received without any dialog.
     */
    final boolean showLabel;

    SignUpLabelHttpListener(JobDetailActivity activity, boolean showLabel) {
        super();
        this.activity = activity;
        this.showLabel = showLabel;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(statusCode).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(content).toString());
        activity.mLoading.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(statusCode).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(content).toString());
        activity.mLoading.dismiss();
        if (statusCode == 200) {
            SignUpResult result =
                    com.alibaba.fastjson.JSON.parseObject(content, SignUpResult.class);
            // Any other state, a null result, or a non-200 success changes nothing beyond closing
            // the loading dialog.
            if (result != null && result.getSTATE().equals("18") && showLabel) {
                activity.showCertifyDialog(result.getFAILELABEL());
            }
        }
    }
}
