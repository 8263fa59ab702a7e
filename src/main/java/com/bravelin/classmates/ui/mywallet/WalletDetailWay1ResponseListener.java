/*
 * Applies WAY "1" detail responses to the fragment's list, paging fields and empty-state view.
 * Success parses a WalletDetailBean, sets hasMore from HAS_MORE and appends entries. Failure steps
 * pageNum back so the same page is retried. Both paths hide the footer spinner, which re-arms
 * scroll paging, and end the pull-to-refresh animation.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.WalletDetailBean;

class WalletDetailWay1ResponseListener extends MeStringHttpResponseListener {
    final WalletDetailWay1Fragment fragment;

    WalletDetailWay1ResponseListener(WalletDetailWay1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // A failed page 4 request leaves pageNum 3, so the next scroll retries page 4. A failed
        // page 1 leaves 0, so the next request is page 1 again, which clears the list.
        fragment.pageNum--;
        ResponseError e = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        // Skips the toast when the fragment is no longer attached and getActivity() returns null.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), e.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        }

        fragment.adapter.notifyDataSetChanged();
        // The no-data view shows only for an empty list. INVISIBLE keeps its space in the layout.
        if (fragment.details.size() == 0) {
            fragment.noDataView.setVisibility(View.VISIBLE);
        } else {
            fragment.noDataView.setVisibility(View.INVISIBLE);
        }
        // Making the spinner GONE is what lets the scroll listener send another request.
        fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        fragment.refreshList.onRefreshComplete();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // These run before parsing, so the spinner and refresh state are reset even if the page is
        // empty.
        fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        fragment.refreshList.onRefreshComplete();

        fragment.detailBean = GetGsondata.getgson(content, WalletDetailBean.class);
        // HAS_MORE values other than "0" and "1" leave hasMore unchanged.
        if (fragment.detailBean.getHAS_MORE().equals("0")) {
            fragment.hasMore = false;
        } else if (fragment.detailBean.getHAS_MORE().equals("1")) {
            fragment.hasMore = true;
        }
        // An empty page keeps the previous list. A non-empty page is appended to it.
        if (fragment.detailBean != null && fragment.detailBean.getDETAILED_LIST().size() > 0) {
            fragment.details.addAll(fragment.detailBean.getDETAILED_LIST());
        }
        // The adapter is given back the same list it was built on.
        fragment.adapter.setWallets(fragment.details);
        fragment.adapter.notifyDataSetChanged();

        if (fragment.details.size() == 0) {
            fragment.noDataView.setVisibility(View.VISIBLE);
        } else {
            fragment.noDataView.setVisibility(View.INVISIBLE);
        }
    }
}
