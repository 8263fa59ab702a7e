/*
 * Handles the reply to the job-detail request. Both callbacks log the status and body and close
 * the activity's loading dialog. On failure the body is turned into a ResponseError, and its
 * RETURN_MSG is shown as a toast. On status 200 the body is parsed into a JobDetailEntity, stored
 * as activity.jobDetail, and rendered by showJobDetail.
 */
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

    JobDetailHttpListener(JobDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(statusCode).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(content).toString());
        activity.mLoading.dismiss();
        ResponseError responseError =
                com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(responseError.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(statusCode).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(content).toString());
        activity.mLoading.dismiss();
        // The entity is stored before showJobDetail runs. The favorite, sign-up and place-pick
        // listeners here read activity.jobDetail later, and a non-200 success leaves its previous
        // value in place.
        if (statusCode == 200) {
            activity.jobDetail = com.alibaba.fastjson.JSON.parseObject(content, JobDetailEntity.class);
            activity.showJobDetail();
        }
    }
}
