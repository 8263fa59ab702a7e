package com.bravelin.classmates.ui.exemption;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.TaskColuEntity;

/**
 * Loads the full column task list for ExemptionRecruitsActivity in a single response.
 */
class ExemptionRecruitsTaskResponseListener extends MeStringHttpResponseListener {
    final ExemptionRecruitsActivity activity;
    
    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("statusCode:").append(i).toString());
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("content:").append(s).toString());
        activity.mLoading.dismiss();
        // The refresh indicator stops on failure too, so the pull gesture can be repeated.
        activity.columnListView.onRefreshComplete();
        ResponseError responseerror = JsonUtil.parseObject(ResponseError.toJsonString(s), ResponseError.class);
        activity.showToastMsgShort(responseerror.getRETURN_MSG());
    }
    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("statusCode:").append(i).toString());
        LogUtil.debug(ExemptionRecruitsActivity.TAG, (new StringBuilder()).append("content:").append(s).toString());
        activity.mLoading.dismiss();
        activity.columnListView.onRefreshComplete();
        if (i == 200) {
            // The body is a bare JSON array. The list is replaced rather than appended, so flags
            // changed on earlier entities are dropped.
            activity.columnTasks = JsonUtil.parseArray(s, TaskColuEntity.class);
            activity.columnAdapter.replaceData(activity.columnTasks);
        }
    }
    
    ExemptionRecruitsTaskResponseListener(ExemptionRecruitsActivity exemptionrecruitsactivity) {
        activity = exemptionrecruitsactivity;
    }
}
