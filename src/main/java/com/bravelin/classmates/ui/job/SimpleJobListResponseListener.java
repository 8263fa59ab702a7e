/*
 * Handles the reply for a page of the simple job list, whose body is a bare JSON array of jobs.
 * Both callbacks dismiss the loading dialog, stop the pull-refresh animation and hide the footer's
 * loading view. Parsed jobs are appended to the activity's list, and the adapter is given the
 * whole list.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.JobEntity;

import java.util.List;

class SimpleJobListResponseListener extends MeStringHttpResponseListener{
    final SimpleJobListActivity activity;

    SimpleJobListResponseListener(SimpleJobListActivity activity){
        this.activity=activity;

    }
    @Override
    public void onFailure(int statusCode, String content, Throwable e) {
        super.onFailure(statusCode,content,e);
        // On failure, the activity's page counter goes down by one. The success path leaves it
        // unchanged.
        activity.page--;
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);
        activity.mLoading.dismiss();
        ResponseError error= com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content),ResponseError.class);
        activity.showToastMsgShort(error.getRETURN_MSG());
        activity.listView.stopRefresh();
        // Hiding the loading view lets the scroll listener start another load, because it waits
        // for this view to be gone.
        activity.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode,content);
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);
        activity.mLoading.dismiss();
        activity.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.listView.stopRefresh();
        if (statusCode==200){
            List<JobEntity> jobs= com.alibaba.fastjson.JSON.parseArray(content,JobEntity.class);
            if (jobs!=null){
                // A full page of twenty means more may follow: 20 jobs set hasMore true, and 19
                // set it false. A null parse leaves hasMore as it was.
                activity.hasMore=jobs.size()==20;
                activity.jobs.addAll(jobs);
            }
            // This runs even when parsing gave null, so the adapter is refreshed with whatever the
            // list already holds.
            activity.adapter.replaceData(activity.jobs);
        }
    }
}
