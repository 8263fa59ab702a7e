package com.bravelin.classmates.ui.exemption;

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

/**
 * Handles one page of the job list. page holds the page that was requested until the reply
 * arrives.
 */
class ExemptionRecruitsJobResponseListener extends MeStringHttpResponseListener {
    final ExemptionRecruitsActivity activity;
    
    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("statusCode:").append(i).toString());
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("content:").append(s).toString());
        // Hiding the footer loader on both paths lets scrolling trigger loads again.
        activity.squareListView.onRefreshComplete();
        activity.footerView.findViewById(R.id.layout_loading).setVisibility(8);
        activity.mLoading.dismiss();
        ResponseError responseerror = JsonUtil.parseObject(ResponseError.toJsonString(s), ResponseError.class);
        activity.showToastMsgShort(responseerror.getRETURN_MSG());
    }
    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("statusCode:").append(i).toString());
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("content:").append(s).toString());
        activity.mLoading.dismiss();
        activity.squareListView.onRefreshComplete();
        activity.footerView.findViewById(R.id.layout_loading).setVisibility(8);
        if (i == 200) {
            try {
                JSONObject jsonobject = new JSONObject(s);
                // Only the string "1" counts as more pages. A missing or different value stops
                // further loads.
                activity.hasMore = "1".equals(Tools.getJsonString(jsonobject, "HAS_MORE"));
                List list = JsonUtil.parseArray(Tools.getJsonString(jsonobject, "JOB_LIST"), JobEntity.class);
                // page advances only after the list parses, so a JSON error leaves it unchanged
                // and the next scroll asks for the same page.
                activity.page = page;
                // Jobs are always appended to squareJobs, never replaced, including for page 1.
                for (JobEntity jobentity : (List<JobEntity>) list) {
                    activity.squareJobs.add(jobentity);
                }
            } catch(JSONException jsonexception) {
                jsonexception.printStackTrace();
            } finally {
                // Runs even after a JSON error, so the adapter is always handed the current
                // squareJobs.
                activity.squareAdapter.replaceData(activity.squareJobs);
            }
        }
    }
    
    ExemptionRecruitsJobResponseListener(ExemptionRecruitsActivity exemptionrecruitsactivity, int i) {
        activity = exemptionrecruitsactivity;
        page = i;
    }
    
    final int page;
}
