/*
 * Shows a pull-to-refresh list of job offers requested with STATE "1", loading 20 per page and
 * appending each page to jobOffers. loadPage sends the request, and an
 * InvitationAcceptedResponseListener fills the shared fields (jobOffers, pageNum, hasMore,
 * footerView, noDataView) when the reply arrives. The scroll listener asks for the next page when
 * the list reaches its end, and pull-down refresh restarts from page 1. Tapping a row opens
 * InvitationDetailsActivity for that offer.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.InvitationAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.entity.Joboffer;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.util.ArrayList;

public class InvitationAcceptedFragment extends Fragment implements View.OnClickListener {

	/**
	 * 列表控件
	 */
	PullToRefreshListView listView;

	/**
	 * 邀请列表对象
	 */
	ArrayList<Joboffer> jobOffers;

	/**
	 * 列表适配器
	 */
	InvitationAdapter adapter;

	/**
	 * 底部加载更多
	 */
	View footerView;

	/**
	 * 分页页码
	 */
	int pageNum = 1;

	/**
	 * 是否还有更多
	 */
	boolean hasMore = true;

	/**
	 * 无数据提示
	 */
	LinearLayout noDataView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_invitation_accept, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The list is created before initViews because the adapter is built around this same
		// instance, and later pages are appended to it.
		jobOffers = new ArrayList<Joboffer>();
		listView = (PullToRefreshListView) view.findViewById(R.id.fmInvitationAllListView);
		noDataView = (LinearLayout) view.findViewById(R.id.lly_no_data);

		initViews();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {

		// 初始化适配器
		adapter = new InvitationAdapter(getActivity(), jobOffers);

		// 创建加载更多布局
		footerView = LayoutInflater.from(getActivity()).inflate(R.layout.listview_loading_footer, null);
		// The footer is added before setAdapter, which ListView requires on older platform
		// versions.
		listView.getRefreshableView().addFooterView(footerView);
		listView.getRefreshableView().setAdapter(adapter);

		// 绑定监听器
		listView.getRefreshableView().setOnItemClickListener(new InvitationAcceptedItemClickListener(this));
		listView.setDownOnRefreshListener(new InvitationAcceptedRefreshListener(this));
		listView.setOnScrollListener(new InvitationAcceptedScrollListener(this));

		// The first page is requested as soon as the views exist, so the list starts empty until
		// the reply arrives.
		loadPage(1);
	}

	/**
	 * 加载
	 * 
	 * @param page 页码
	 */
	final void loadPage(final int page) {
		// Page 1 means a fresh load. It re-enables paging, clears the old rows and refreshes the
		// adapter at once, so that a refresh does not keep stale rows.
		if (page == 1) {
			hasMore = true;
			jobOffers.clear();
			adapter.notifyDataSetChanged();
		}

		MeRequestParams header = new MeRequestParams();
		MeRequestParams params = new MeRequestParams();
		UserInfo user = CurrentUserManager.getCurrentUser();
		if (user != null) {
			header.put("UUID", user.getUUID());
			params.put("UID", user.getUID());
		}
		// The state filter, the page number and the page size are all sent as strings. Each
		// request asks for 20 rows.
		params.put("STATE", "1");
		params.put("PAGENUM", "" + page);
		params.put("PAGESIZE", String.valueOf(20));
		// pageNum is not changed here. The response listener stores the page only when that page
		// returns rows, so an empty or failed page leaves the next scroll asking for the same page
		// again.
		AppConfig.getHttpUtil().post(AppConfig.buildUrl(UrlConstants.GET_JOBOFFER_LIST), HttpsUtil.getNewHttpClient(), header, params,
				new InvitationAcceptedResponseListener(this, page));
	}

	@Override
	public void onClick(View v) {
		
	}


}
