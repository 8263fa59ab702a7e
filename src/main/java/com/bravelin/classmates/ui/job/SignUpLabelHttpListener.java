package com.bravelin.classmates.ui.job;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.SignUpResult;

/**
 * Failures show no toast here; only the loading indicator is dismissed.
 */
class SignUpLabelHttpListener extends MeStringHttpResponseListener {

    final JobDetailActivity activity;
    final boolean showLabel;

    SignUpLabelHttpListener(JobDetailActivity jobdetailactivity, boolean flag) {
        super();
        activity = jobdetailactivity;
        showLabel = flag;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(i).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(s).toString());
        activity.mLoading.dismiss();
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(i).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(s).toString());
        activity.mLoading.dismiss();
        if (i == 200) {
            SignUpResult signupresult =
                    com.alibaba.fastjson.JSON.parseObject(s, SignUpResult.class);
            // The certify dialog shows only for STATE "18" and only when built with showLabel
            // true. FAILELABEL is passed on even when empty.
            if (signupresult != null && signupresult.getSTATE().equals("18") && showLabel) {
                activity.showCertifyDialog(signupresult.getFAILELABEL());
            }
        }
    }
}
