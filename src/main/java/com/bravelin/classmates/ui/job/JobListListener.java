/*
 * Handles one page of ended jobs for the business detail screen. Each page is added to endJobs and
 * shown through endJobAdapter. The listener also moves the paging state forward, either
 * endJobPageNum or hasMoreEndJobs.
 */
package com.bravelin.classmates.ui.job;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.json.util.JsonUtil;

import java.util.List;

class JobListListener extends MeStringHttpResponseListener {

    final BusinessDetailActivity activity;

    JobListListener(BusinessDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String responseBody, Throwable throwable) {
        super.onFailure(statusCode, responseBody, throwable);
        LogUtil.debug(BusinessDetailActivity.TAG, "statusCode:"+statusCode);
        LogUtil.debug(BusinessDetailActivity.TAG, "content:"+responseBody);
        // Failure leaves endJobs and the paging fields untouched, so the same page can be asked
        // for again.
        activity.mLoading.dismiss();
        ResponseError error = JsonUtil.parseObject(ResponseError.toJsonString(responseBody),
                ResponseError.class);
        // The message shown comes from the error body after it is converted by
        // ResponseError.toJsonString.
        activity.showToastMsgShort(error.getRETURN_MSG());

    }

    @Override
    public void onSuccess(final int statusCode, String responseBody) {
        super.onSuccess(statusCode, responseBody);

        LogUtil.debug(BusinessDetailActivity.TAG, "statusCode:"+statusCode);
        LogUtil.debug(BusinessDetailActivity.TAG, "content:"+responseBody);
        activity.mLoading.dismiss();
        if(statusCode == 200){
            List<JobEntity> jobs = JsonUtil.parseArray(responseBody, JobEntity.class);
            if (jobs != null && jobs.size() > 0) {
                // Pages are appended, never replaced. The adapter is then given the whole list
                // built up so far.
                activity.endJobs.addAll(jobs);
                activity.endJobAdapter.replaceData(activity.endJobs);
            }

            // a full page of 20 means there may be another page
            if (jobs != null && jobs.size() == 20) {
                // For example, a full page of 20 moves endJobPageNum from 2 to 3. A page of 7, or
                // a body that doesn't parse, sets hasMoreEndJobs to false instead.
                activity.endJobPageNum = activity.endJobPageNum + 1;
            } else{
                activity.hasMoreEndJobs = false;
            }

        }
    }
}
