/*
 * Handles the reply for one page of nearby jobs, whose body is a JSON object with a HAS_MORE flag
 * and a DATA array. Both callbacks dismiss the loading dialog, hide the footer's loading view and
 * stop the pull-refresh animation. On a 200 success, the page number recorded for this request
 * becomes the activity's current page, and the parsed jobs are appended to its list.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.entity.JobEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class NearbyJobListResponseListener extends MeStringHttpResponseListener{
    final NearbyJobActivity activity;
    /**
     * This is the page the request asked for. It is copied to the activity only inside the success
     * path.
     */
    final int page;
    NearbyJobListResponseListener(NearbyJobActivity activity,int page){
        this.activity=activity;
        this.page=page;

    }
    @Override
    public void onFailure(int statusCode, String content, Throwable e) {
        super.onFailure(statusCode, content, e);
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);
        activity.mLoading.dismiss();
        ResponseError error= com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content),ResponseError.class);
        activity.showToastMsgShort(error.getRETURN_MSG());
        activity.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.listView.stopRefresh();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);
        activity.mLoading.dismiss();
        activity.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.listView.stopRefresh();
        if (statusCode==200){
            try {
                JSONObject json=new JSONObject(content);
                String hasMori= Tools.getJsonString(json,"HAS_MORE");
                // Only the exact string "1" means more pages. A missing or different value sets
                // hasMore to false.
                activity.hasMore="1".equals(hasMori);
                List<JobEntity> jobs= com.alibaba.fastjson.JSON.parseArray(Tools.getJsonString(json,"DATA"),JobEntity.class);
                // The activity's page is updated only after the reply parsed, so a failed or
                // unparsable reply leaves the previous page number in place.
                activity.page=page;
                activity.jobs.addAll(jobs);
            }catch (JSONException e){
                e.printStackTrace();
            }finally {
                // This runs in finally, so the adapter gets the accumulated list even when the
                // JSON cannot be parsed.
                activity.jobAdapter.replaceData(activity.jobs);
            }
        }

    }

}
