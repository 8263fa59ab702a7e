/*
 * Applies the reply to PendingWorkFragment's job list request directly to that fragment's list,
 * adapter, loading dialog and empty view. The loading dialog is shown in onStart and dismissed in
 * onFinish. onSuccess appends the parsed DATA items to works, and onFailure toasts the server's
 * return message. Both outcomes end the pull-to-refresh and show the empty view only when works
 * holds no items.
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

import com.json.util.JsonUtil;

/**
 * 获取网络数据
 */
class PendingWorkResponseListener extends MeStringHttpResponseListener {
    final PendingWorkFragment fragment;

    PendingWorkResponseListener(PendingWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ResponseError response = JsonUtil.fromJson(
                ResponseError.toJsonString(content), ResponseError.class);
        // Guarded because the reply can arrive after the fragment has left its activity.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), response.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        }
        // Redraws the rows that loadWorks already cleared, so the list matches the empty or
        // unchanged data.
        fragment.adapter.notifyDataSetChanged();
        if (fragment.works.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.INVISIBLE);
        }
        // 刷新完成
        fragment.listView.onRefreshComplete();
    }

    /**
     * onFinish(加载完成时回调)
     *
     * @see MeStringHttpResponseListener#onFinish()
     */
    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismissDialog();
    }

    /**
     * onStart(加载开始时回调)
     *
     * @see MeStringHttpResponseListener#onStart()
     */
    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog.showWithMessage("请稍后...");
    }

    /**
     * onSuccess(请求成功时回调)
     *
     * @see MeStringHttpResponseListener#onSuccess(int, String)
     */
    @Override
    public void onSuccess(int statusCode, String response) {
        super.onSuccess(statusCode, response);
        // 刷新完成
        fragment.listView.onRefreshComplete();
        try {
            // 获取到工作列表
            JSONArray array = new JSONArray(response);
            // Only the first object's DATA array is read. For [{"DATA":[]}] nothing is added and
            // the empty view appears.
            JSONArray arr = array.optJSONObject(0).optJSONArray("DATA");
            List<MyWork> list = JsonUtil.fromJsonList(arr.toString(),
                    MyWork.class);
            fragment.works.addAll(list);
            // setWorks receives the same list object the adapter was constructed with.
            fragment.adapter.setWorks(fragment.works);
            fragment.adapter.notifyDataSetChanged();
            if (fragment.works.size() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyView.setVisibility(View.INVISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
