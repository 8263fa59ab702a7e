/*
 * Handles the HTTP reply for one page of a business's job list. Parsed jobs are appended to the
 * activity's list, and the adapter is refreshed. Both callbacks dismiss the loading dialog first.
 * A failure shows the server message as a toast. The paging state on the activity moves forward
 * only when a full page of twenty arrives.
 */
package com.bravelin.classmates.ui.job;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.JobEntity;

import java.util.List;

class BusinessDetailJobListResponseListener extends MeStringHttpResponseListener{
    final BusinessDetailActivity activity;
    BusinessDetailJobListResponseListener(BusinessDetailActivity activity){
        this.activity=activity;

    }
    @Override
    public void onFailure(int statusCode, String content, Throwable e) {
        super.onFailure(statusCode, content, e);
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);
        activity.mLoading.dismiss();
        // The raw failure body goes through ResponseError.toJsonString before fastjson parses it,
        // and the toast text comes from its RETURN_MSG field.
        ResponseError error= com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content),ResponseError.class);
        activity.showToastMsgShort(error.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);
        activity.mLoading.dismiss();
        // A success callback with any code other than 200 leaves the list and the paging state
        // untouched.
        if (statusCode==200){
            List<JobEntity> jobs=com.alibaba.fastjson.JSON.parseArray(content,JobEntity.class);
            if (jobs!=null){
                activity.jobs.addAll(jobs);
                // The adapter gets the whole accumulated list, not just this page, so earlier
                // pages stay shown.
                activity.jobListAdapter.replaceData(activity.jobs);
            }
            // Twenty acts as the page size. For example, 20 jobs move hiringPageNum from 1 to 2,
            // while 7 jobs or a null parse clear hasMoreHiring.
            if (jobs!=null &&  jobs.size()==20){
                activity.hiringPageNum +=1;
            }else{
                activity.hasMoreHiring =false;
            }
        }

    }
}
