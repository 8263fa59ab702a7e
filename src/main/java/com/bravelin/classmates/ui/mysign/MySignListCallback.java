/*
 * Handles the contract-list response for MySignFragment. A loading dialog is shown when the
 * request starts and dismissed when it finishes. On success, the parsed entries are appended to
 * the fragment's signList; on failure, the server's message is shown. Both paths refresh the
 * adapter, stop the pull indicator and show the no-data layout only when the list is empty.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.MySignEntity;

import java.util.List;

class MySignListCallback extends MeStringHttpResponseListener {
    private final MySignFragment fragment;

    MySignListCallback(MySignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog.showWithMessage("请稍后...");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismissDialog();
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable error) {
        super.onFailure(statusCode, responseString, error);
        // The raw failure body is first passed through ResponseError.toJsonString, then parsed so
        // that RETURN_MSG can be shown in the toast.
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(responseString),
                ResponseError.class);
        // The toast is skipped when the fragment is no longer attached, since getActivity then
        // returns null and no context is available.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        }
        fragment.signAdapter.notifyDataSetChanged();
        if (fragment.signList.size() == 0) {
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noDataLayout.setVisibility(View.INVISIBLE);
        }
        fragment.listView.onRefreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String responseString) {
        super.onSuccess(statusCode, responseString);

        // The pull indicator is stopped before parsing, so it is already stopped if the body
        // cannot be parsed.
        fragment.listView.onRefreshComplete();

        List<MySignEntity> list = com.alibaba.fastjson.JSON.parseArray(responseString, MySignEntity.class);
        // Appends rather than replaces, relying on loadSignList having cleared the list before
        // sending the request.
        fragment.signList.addAll(list);

        fragment.signAdapter.setEntities(fragment.signList);
        fragment.signAdapter.notifyDataSetChanged();

        if (fragment.signList.size() == 0) {
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noDataLayout.setVisibility(View.INVISIBLE);
        }
    }
}
