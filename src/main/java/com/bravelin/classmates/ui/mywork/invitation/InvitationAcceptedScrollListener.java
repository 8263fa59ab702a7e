/*
 * Starts loading the next page when the list is scrolled to its last row. The footer's loading
 * view doubles as the busy flag: it is set visible before the request and hidden again by the
 * response listener.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class InvitationAcceptedScrollListener implements AbsListView.OnScrollListener {

	final InvitationAcceptedFragment fragment;

	InvitationAcceptedScrollListener(
			InvitationAcceptedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// 最后一个可见项的位置
		int lastItem = firstVisibleItem + visibleItemCount - 1;

		if (fragment.jobOffers == null) {
			return;
		}

		if (fragment.jobOffers == null) {
			return;
		}

		// 滚动到底部且未在加载时，加载下一页
		if (lastItem > 0 && lastItem == totalItemCount - 1
				&& fragment.hasMore
				&& fragment.footerView.findViewById(R.id.layout_loading)
						.getVisibility() == View.GONE) {
			// Requests load only when the last visible row is the final row and paging is still
			// on. For example, first 15, visible 7, total 22 gives last row 21 == 22 - 1. Showing
			// the loading view first blocks repeated requests while this one is pending.
			fragment.footerView.findViewById(R.id.layout_loading)
					.setVisibility(View.VISIBLE);
			fragment.loadPage(fragment.pageNum + 1);
		}

	}

}
