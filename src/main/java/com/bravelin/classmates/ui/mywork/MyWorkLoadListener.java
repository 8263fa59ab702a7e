/*
 * Receives the user-job-list response for MyWorkFragment. It shows the fragment's loading dialog
 * on start and hides it on finish. On both success and failure it updates the shared workList and
 * adapter, shows the no-data layout when the list is empty, and ends the pull-to-refresh state.
 */
package com.bravelin.classmates.ui.mywork;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.MyWork;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.fastjson.JSON;

class MyWorkLoadListener extends MeStringHttpResponseListener {
    final MyWorkFragment fragment;

    MyWorkLoadListener(MyWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable throwable) {
        super.onFailure(statusCode, responseString, throwable);
        // The toast is skipped when the fragment has no activity. The list and layout are still
        // updated below.
        ResponseError error = JSON.parseObject(ResponseError.toJsonString(responseString), ResponseError.class);
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), error.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        }
        fragment.adapter.notifyDataSetChanged();
        // The list was cleared before the request, so after a failure it is usually empty and the
        // no-data layout is shown.
        if (fragment.workList.size() == 0) {
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noDataLayout.setVisibility(View.INVISIBLE);
        }
        fragment.refreshListView.onRefreshComplete();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingView.hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingView.showLoading("请稍后...");
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // The refresh indicator is stopped before parsing, so it ends even if the JSON cannot be
        // read.
        fragment.refreshListView.onRefreshComplete();
        try {
            JSONArray resultArray = new JSONArray(content);
            // The expected shape is an array whose first object holds the item list under "DATA".
            JSONObject resultObject = resultArray.optJSONObject(0);
            JSONArray dataArray = resultObject.optJSONArray("DATA");
            List<MyWork> works = JSON.parseArray(dataArray.toString(), MyWork.class);
            // New items are appended to the list the fragment already cleared, then handed back to
            // the adapter.
            fragment.workList.addAll(works);
            fragment.adapter.setWorks(fragment.workList);
            fragment.adapter.notifyDataSetChanged();
            if (fragment.workList.size() == 0) {
                fragment.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.noDataLayout.setVisibility(View.INVISIBLE);
            }
        } catch (JSONException e) {
            // On malformed JSON, the list and the no-data layout are left as they were before
            // parsing.
            e.printStackTrace();
        }
    }
}
