/*
 * Handles the reply to a request for one page of jobs in the activity's square list. Both
 * callbacks first end the pull-to-refresh animation, hide the footer's loading row and dismiss the
 * loading dialog. Hiding that row matters because the scroll listener only starts another page
 * load while it is GONE. On a 200 reply the JSON body's HAS_MORE and JOB_LIST fields are read, the
 * page this listener was built for is recorded, and the jobs are appended to squareJobs before the
 * adapter is rebound. A failure shows the RETURN_MSG parsed from the body as a short toast.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.entity.JobEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ExemptionRecruitsJobResponseListener extends MeStringHttpResponseListener {
    final ExemptionRecruitsActivity activity;
    
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("statusCode:").append(statusCode).toString());
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("content:").append(content).toString());
        activity.squareListView.onRefreshComplete();
        activity.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.mLoading.dismiss();
        ResponseError responseError = JsonUtil.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(responseError.getRETURN_MSG());
    }
    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("statusCode:").append(statusCode).toString());
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("content:").append(content).toString());
        activity.mLoading.dismiss();
        activity.squareListView.onRefreshComplete();
        activity.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        // Other status codes still get the cleanup above but leave the list and paging state
        // untouched.
        if (statusCode == 200) {
            try {
                JSONObject json = new JSONObject(content);
                // Only the exact string "1" keeps paging on; any other value turns hasMore off,
                // which stops the scroll listener from asking for more.
                activity.hasMore = "1".equals(Tools.getJsonString(json, "HAS_MORE"));
                List list = JsonUtil.parseArray(Tools.getJsonString(json, "JOB_LIST"), JobEntity.class);
                // The page is stored only after the body parses, so a body that is not valid JSON
                // keeps the old number and the next scroll asks for the same page again.
                activity.page = page;
                // Jobs are appended; this listener never clears squareJobs, so the new page is
                // added after the entries already there.
                for (JobEntity job : (List<JobEntity>) list) {
                    activity.squareJobs.add(job);
                }
            } catch(JSONException e) {
                e.printStackTrace();
            } finally {
                // Placed in finally so the adapter is rebound with the current squareJobs even
                // when the JSON is invalid.
                activity.squareAdapter.replaceData(activity.squareJobs);
            }
        }
    }
    
    ExemptionRecruitsJobResponseListener(ExemptionRecruitsActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }
    
    final int page;
}
