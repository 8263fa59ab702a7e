/*
 * Handles the list response for MySignListFragment through that fragment's loadingDialog,
 * listAdapter, signList, noDataLayout and listView. On success, the parsed entries are appended to
 * signList and the adapter is refreshed; on failure, the server's message is toasted. Either way,
 * the no-data layout is visible only while signList is empty.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.MySignEntity;

import java.util.List;

class MySignRecordCallback extends MeStringHttpResponseListener {
    private final MySignListFragment fragment;

    MySignRecordCallback(MySignListFragment fragment) {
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
        // The failure body is converted by ResponseError.toJsonString before parsing, and the
        // toast shows its RETURN_MSG.
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(responseString),
                ResponseError.class);
        // A null activity means the fragment is detached, so the toast is skipped while the list
        // and layout are still updated.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        }
        fragment.listAdapter.notifyDataSetChanged();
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

        // The refresh indicator is stopped first, so it stops even if the body then fails to
        // parse.
        fragment.listView.onRefreshComplete();

        List<MySignEntity> list = com.alibaba.fastjson.JSON.parseArray(responseString, MySignEntity.class);
        // Adds to whatever signList already holds, so any clearing has to happen before the
        // request is sent.
        fragment.signList.addAll(list);

        fragment.listAdapter.setEntities(fragment.signList);
        fragment.listAdapter.notifyDataSetChanged();

        if (fragment.signList.size() == 0) {
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noDataLayout.setVisibility(View.INVISIBLE);
        }
    }
}
