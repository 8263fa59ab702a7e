/*
 * Shows a paged, pull-to-refresh list of wallet detail entries for WAY "1", posting to
 * /userAccount/detailedList at 20 entries per page. The fragment holds the state its three
 * listeners share: details, hasMore, pageNum and the footer view. Refresh reloads page 1, and
 * scrolling to the end requests pageNum + 1. The response listener appends entries, sets hasMore
 * and hides the footer spinner. onResume reloads page 1 each time the network is available.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.WalletDetailAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.entity.WalletDetail;
import com.bravelin.classmates.ui.entity.WalletDetailBean;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class WalletDetailWay1Fragment extends Fragment {
    PullToRefreshListView refreshList;
    LinearLayout noDataView;

    /**
     * Most recent parsed response, replaced by each successful request.
     */
    WalletDetailBean detailBean;
    WalletDetailAdapter adapter;
    /**
     * The visibility of its layout_loading child serves as the paging "request in flight" flag:
     * VISIBLE during a scroll load, GONE after a response.
     */
    View footerView;

    /**
     * Shared with the adapter as the same instance, so clear and addAll appear after
     * notifyDataSetChanged.
     */
    List<WalletDetail> details = new ArrayList<>();

    /**
     * 是否还有更多
     */
    boolean hasMore = true;
    /**
     * 当前页码
     */
    int pageNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_me_my_wallet_fragment, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MeAppUtil.isNetworkAvailable(getActivity())) {
            // Each resume restarts at page 1, dropping pages loaded by scrolling.
            loadDetails(1);
        } else {
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshList = (PullToRefreshListView) view.findViewById(R.id.fmInvitationAllListView);
        noDataView = (LinearLayout) view.findViewById(R.id.lly_no_data);

        // initViews needs refreshList, so the lookups above must come first.
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        adapter = new WalletDetailAdapter(getActivity(), details);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.listview_loading_footer, null);
        // The footer goes in before setAdapter, as older ListView versions require.
        refreshList.getRefreshableView().addFooterView(footerView);
        refreshList.getRefreshableView().setAdapter(adapter);
        refreshList.setDownOnRefreshListener(new WalletDetailWay1RefreshListener(this));
        refreshList.setOnScrollListener(new WalletDetailWay1ScrollListener(this));
    }

    /**
     * 加载钱包明细
     *
     * @param pageNum 页码
     */
    final void loadDetails(int pageNum) {
        // Page 1 clears the shown entries before sending.
        if (pageNum == 1) {
            // Notifying here empties the visible list before page 1 returns.
            details.clear();
            adapter.notifyDataSetChanged();
        }
        // Stored before sending so the next scroll asks for the page after this one. A failed
        // response steps it back by one.
        this.pageNum = pageNum;

        MeRequestParams params = new MeRequestParams();
        params.put("WAY", "1");
        params.put("PAGENUM", String.valueOf(pageNum));
        params.put("PAGESIZE", "20");

        // WalletDetailWay1ResponseListener receives the reply and writes into this fragment's
        // fields.
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/userAccount/detailedList"),
                HttpsUtil.getNewHttpClient(),
                params,
                new WalletDetailWay1ResponseListener(this));
    }
}
