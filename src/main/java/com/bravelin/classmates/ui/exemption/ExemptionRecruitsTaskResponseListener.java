/*
 * Handles the reply to the column task request. Both callbacks dismiss the loading dialog and end
 * the column list's refresh animation before anything else. A 200 reply is parsed as a JSON array
 * of TaskColuEntity, which replaces columnTasks outright and is handed to the adapter. A failure
 * shows the RETURN_MSG from the body as a short toast.
 */
package com.bravelin.classmates.ui.exemption;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.TaskColuEntity;

class ExemptionRecruitsTaskResponseListener extends MeStringHttpResponseListener {
    final ExemptionRecruitsActivity activity;
    
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("statusCode:").append(statusCode).toString());
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("content:").append(content).toString());
        activity.mLoading.dismiss();
        activity.columnListView.onRefreshComplete();
        ResponseError responseError = JsonUtil.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(responseError.getRETURN_MSG());
    }
    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("statusCode:").append(statusCode).toString());
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("content:").append(content).toString());
        activity.mLoading.dismiss();
        activity.columnListView.onRefreshComplete();
        // Non-200 replies leave the current task list and adapter as they were.
        if (statusCode == 200) {
            // The list reference is replaced, not appended to. The item click listener reads
            // activity.columnTasks, so it sees the new entries with their first-check flags as
            // parsed from the server.
            activity.columnTasks = JsonUtil.parseArray(content, TaskColuEntity.class);
            activity.columnAdapter.replaceData(activity.columnTasks);
        }
    }
    
    ExemptionRecruitsTaskResponseListener(ExemptionRecruitsActivity activity) {
        this.activity = activity;
    }
}
