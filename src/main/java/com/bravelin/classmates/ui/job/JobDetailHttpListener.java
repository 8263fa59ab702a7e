package com.bravelin.classmates.ui.job;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.JobDetailEntity;

/**
 * 【返回的是给定岗位的资料】
 *
 */
class JobDetailHttpListener extends MeStringHttpResponseListener {

    final JobDetailActivity activity;

    JobDetailHttpListener(JobDetailActivity jobdetailactivity) {
        super();
        activity = jobdetailactivity;
    }

    /**
     * The loading indicator is dismissed before the error body becomes a toast, so it closes even
     * if the later step throws.
     */
    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(i).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(s).toString());
        activity.mLoading.dismiss();
        ResponseError responseerror =
                com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(s), ResponseError.class);
        activity.showToastMsgShort(responseerror.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(i).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(s).toString());
        activity.mLoading.dismiss();
        // Only status 200 stores activity.jobDetail and renders it. Any other success code just
        // leaves the screen as it was, with loading gone.
        if (i == 200) {
            activity.jobDetail = com.alibaba.fastjson.JSON.parseObject(s, JobDetailEntity.class);
            activity.showJobDetail();
        }
    }
}
