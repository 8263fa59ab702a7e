/*
 * Handles the job search reply for SearchActivity. onStart shows a loading dialog and onSuccess
 * appends the parsed job array to the activity's list. onFailure shows the server's error message.
 * onFinish hides the loading dialog, ends the pull-to-refresh animation, and shows either the
 * empty panel or the result label depending on how many jobs the adapter holds.
 */
package com.bravelin.classmates.ui.main;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.SearchJobEntity;

class SearchResponseListener extends MeStringHttpResponseListener {

    final SearchActivity activity;

    SearchResponseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // The raw failure body is first normalised by ResponseError.toJsonString and then parsed,
        // and RETURN_MSG becomes the toast text.
        ResponseError err = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        Toast.makeText(activity, err.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        activity.jobAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.mLoading.hideLoading();
        activity.listView.onRefreshComplete();
		/* 查询职位结果展示方式 */
        if (activity.jobAdapter.getCount() == 0) {
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.resultTextView.setVisibility(View.INVISIBLE);
        } else {
            activity.resultTextView.setVisibility(View.VISIBLE);
            activity.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.mLoading.showLoading("请稍后...");
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Appends rather than replaces; searchJobs empties the list before each request, so the
        // list ends up holding just this reply.
        activity.jobs.addAll(com.alibaba.fastjson.JSON.parseArray(content, SearchJobEntity.class));
        activity.jobAdapter.notifyDataSetChanged();
    }
}
