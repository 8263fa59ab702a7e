/*
 * Handles the server reply for one page of a task column's job list and writes the result into its
 * TaskColumnListActivity. Both outcomes hide the loading dialog and the footer spinner and end the
 * pull-refresh state, so the list can start another load. On a 200 reply it sets the title and
 * appends jobs to the activity's shared jobs list. It then records the page number and the
 * more-pages flag that TaskColumnScrollListener checks before fetching the next page, and hands
 * the list to the adapter.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.bravelin.classmates.ui.entity.TaskColuEntity;

class TaskColumnResponseListener extends MeStringHttpResponseListener {
    private final TaskColumnListActivity activity;
    /**
     * Page number this response answers. It is copied into pageNum only on a 200 reply, so after a
     * failure the next scroll asks for the same page again.
     */
    private final int page;

    TaskColumnResponseListener(TaskColumnListActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(TaskColumnListActivity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(TaskColumnListActivity.TAG, "content:" + content);
        activity.mLoading.hideLoading();
        // The raw error body goes through ResponseError.toJsonString before parsing, and its
        // RETURN_MSG is shown to the user.
        ResponseError errorResp = JsonUtil.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(errorResp.getRETURN_MSG());
        activity.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(TaskColumnListActivity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(TaskColumnListActivity.TAG, "content:" + content);
        activity.mLoading.hideLoading();
        activity.listView.onRefreshComplete();
        activity.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        // Any other success code skips parsing, leaving jobs, pageNum and the loading flag as they
        // were.
        if (statusCode == 200) {
            TaskColuEntity taskColuEntity = JsonUtil.parseObject(content, TaskColuEntity.class);
            activity.titleView.setText(taskColuEntity.getMISSION_TITLE());
            // Page 1 puts a placeholder entry at the head of the list, with the mission image in
            // its JTITLE; TaskColumnItemClickListener ignores taps on it.
            if (page == 1) {
                JobEntity newJob = new JobEntity();
                newJob.setJTITLE(taskColuEntity.getMISSION_IMG());
                activity.jobs.add(newJob);
            }
            if (taskColuEntity.getJOB_LIST() != null) {
                activity.jobs.addAll(taskColuEntity.getJOB_LIST());
            }
            activity.pageNum = page;
            // HAS_MORE is read again from the raw JSON. Only the exact string "1" keeps loading
            // true, so a missing or different value stops further pages from being fetched on
            // scroll.
            activity.loading = "1".equals(com.alibaba.fastjson.JSON.parseObject(content).getString("HAS_MORE"));
            activity.adapter.setData(activity.jobs);
        }
    }
}
