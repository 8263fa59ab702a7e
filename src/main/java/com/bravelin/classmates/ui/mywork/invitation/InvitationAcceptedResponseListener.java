/*
 * Handles the reply to one page request from the accepted list and writes the result into the
 * fragment's shared fields. Either outcome hides the footer's loading view and ends the refresh
 * animation. The scroll listener watches that loading view to decide whether a request is still
 * running.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.Joboffer;

import com.json.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class InvitationAcceptedResponseListener extends
		MeStringHttpResponseListener {

	final InvitationAcceptedFragment fragment;
	/**
	 * The page this request asked for. It is copied to fragment.pageNum only when the page is not
	 * empty.
	 */
	final int pageNum;

	// ///////////////////////////////////////////////////////////////////////////
	// 构造方法
	// ///////////////////////////////////////////////////////////////////////////

	InvitationAcceptedResponseListener(
			InvitationAcceptedFragment fragment, final int pageNum) {
		super();
		this.fragment = fragment;
		this.pageNum = pageNum;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// 接口方法
	// ///////////////////////////////////////////////////////////////////////////

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);

		LogUtil.debug("InvitationAcceptedFragment", "statusCode:"
				+ statusCode);
		LogUtil.debug("InvitationAcceptedFragment", "content:"
				+ content);

		// 解析并显示错误
		ResponseError err = JsonUtil.fromJson(
				ResponseError.toJsonString(content),
				ResponseError.class);

		// The no-data view appears only when nothing has been loaded yet. A failed later page
		// keeps the rows already shown.
		if (fragment.noDataView != null && fragment.jobOffers.size() == 0) {
			fragment.noDataView.setVisibility(View.VISIBLE);
		}
		// The toast is skipped when the fragment is no longer attached to an activity.
		if (fragment.getActivity() != null) {
			Toast.makeText(fragment.getActivity(), err.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
		}

		// 隐藏底部加载视图
		fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);

		// 恢复刷新列表
		fragment.listView.onRefreshComplete();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		// Hiding the loading view below lets the scroll listener start another request.
		super.onSuccess(statusCode, content);
		LogUtil.error("InvitationAcceptedFragment", "statusCode:" + statusCode+",content:"
				+ content);

		// 隐藏底部加载视图
		fragment.footerView.findViewById(R.id.layout_loading).setVisibility(
				View.GONE);

		// 恢复刷新列表
		fragment.listView.onRefreshComplete();

		// Only status 200 is parsed. Any other success code still ends loading, but it leaves the
		// list and hasMore unchanged.
		if (statusCode == 200) {
			String listStr = content;
			LogUtil.error("InvitationAcceptedFragment", "content=" + listStr);
			Type type = new InvitationAcceptedTypeToken(this).getType();
			List<Joboffer> list = GetGsondata.toList(
					listStr, type);

			if (list.size() > 0) {
				// 显示列表
				fragment.noDataView.setVisibility(View.GONE);

				// 绑定数据
				ArrayList<Joboffer> newItems = new ArrayList<Joboffer>();
				Iterator<Joboffer> it = list.iterator();
				while (it.hasNext()) {
					newItems.add(it.next());
				}

				// Recording the page here means the next scroll asks for pageNum + 1. For example,
				// after page 2 returns rows, the next request is for page 3.
				fragment.pageNum = pageNum;
				fragment.jobOffers.addAll(newItems);

				fragment.adapter.setInvitations(fragment.jobOffers);
				fragment.adapter.notifyDataSetChanged();
			} else {

				// 停止分页
				fragment.hasMore = false;

				// An empty page stops further paging. The no-data view is shown only if no earlier
				// page returned rows.
				if (fragment.jobOffers.size() == 0) {

					fragment.noDataView.setVisibility(View.VISIBLE);

				}
			}
		}
	}
}
