/*
 * Handles the contract-list response for MySignFragment2 and writes straight into that fragment's
 * list, adapter, empty-state view, refresh view and loading dialog. onStart shows the loading
 * dialog and onFinish dismisses it. onSuccess parses a JSON array and appends it to the list,
 * while onFailure shows the server's RETURN_MSG.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.MySignEntity;

import java.util.List;

class MySignListResponseListener extends MeStringHttpResponseListener {

    final MySignFragment2 fragment;

    MySignListResponseListener(MySignFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ResponseError resp = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        // The toast needs a context, so it is skipped when the fragment is no longer attached to
        // an activity.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), resp.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        }
        fragment.adapter.notifyDataSetChanged();
        if (fragment.signList.size() == 0) {
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the empty-state view but keeps its layout space.
            fragment.noDataLayout.setVisibility(View.INVISIBLE);
        }
        fragment.listView.onRefreshComplete();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismissDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog.showWithMessage("请稍后...");
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        fragment.listView.onRefreshComplete();
        List<MySignEntity> listBeans = com.alibaba.fastjson.JSON.parseArray(content, MySignEntity.class);
        // Appends rather than replaces, so rows already in signList stay. An empty array with an
        // empty list leaves the size at 0 and shows the empty-state view.
        fragment.signList.addAll(listBeans);
        fragment.adapter.setEntities(fragment.signList);
        fragment.adapter.notifyDataSetChanged();
        if (fragment.signList.size() == 0) {
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noDataLayout.setVisibility(View.INVISIBLE);
        }
    }
}
