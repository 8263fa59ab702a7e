/*
 * Handles the reply to one EnsureJobActivity job-list request for a given page. Both outcomes
 * close the loading dialog, end the pull-to-refresh and hide the footer spinner. A failure parses
 * the error body and toasts its message. A 200 success records HAS_MORE and the page number,
 * appends the parsed jobs to the activity's shared list and hands that list to the adapter.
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

class JobListResponseListener extends MeStringHttpResponseListener {
    final EnsureJobActivity activity;
    /**
     * The page this request asked for; it reaches activity.pageIndex only on a 200 reply whose
     * body parses as a JSON object.
     */
    final int page;

    JobListResponseListener(
            EnsureJobActivity activity,
            int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(EnsureJobActivity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(EnsureJobActivity.TAG, "content:" + content);
        activity.mLoading.dismissDialog();
        // The raw body is passed through ResponseError.toJsonString and mapped by fastjson, and
        // its RETURN_MSG is what the user sees.
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(
                ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(responseError.getRETURN_MSG());

        activity.pullRefreshListView.onRefreshComplete();
        activity.loadingFooter.findViewById(R.id.layout_loading)
                .setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(EnsureJobActivity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(EnsureJobActivity.TAG, "content:" + content);
        activity.mLoading.dismissDialog();
        activity.loadingFooter.findViewById(R.id.layout_loading)
                .setVisibility(View.GONE);
        // 停止刷新
        activity.pullRefreshListView.onRefreshComplete();

        // 解析结果
        if (statusCode == 200) {
            try {
                JSONObject obj = new JSONObject(content);
                // 设置是否有更多数据
                activity.hasMore = "1".equals(Tools.getJsonString(obj,
                        "HAS_MORE"));
                // 获取数据列表
                String dataString = Tools.getJsonString(obj, "DATA");
                activity.pageIndex = page;
                // json转换
                List<JobEntity> mList = com.alibaba.fastjson.JSON.parseArray(dataString,
                        JobEntity.class);
                // New jobs are appended to whatever the list already holds; nothing here clears
                // it.
                activity.jobList.addAll(mList);
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // This runs even when JSON parsing fails, so the adapter is refreshed with the
                // list as it stands. Non-200 success codes skip this block entirely.
                activity.jobListAdapter.replaceData(activity.jobList);
            }
        }
    }
}
