/*
 * Requests the next refused-invitation page when the list is scrolled to its last row. The
 * footer's loading view acts as a busy flag: a load starts only while it is GONE, and the response
 * listener hides it again.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class InvitationRefusedScrollListener implements AbsListView.OnScrollListener {
	final InvitationRefusedFragment fragment;

	InvitationRefusedScrollListener(InvitationRefusedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// For example, firstVisibleItem 15 with 6 visible rows gives 20, which matches the end
		// when totalItemCount is 21.
		int lastVisibleItemPosition = firstVisibleItem + visibleItemCount - 1;
		if (fragment.jobOffers != null && fragment.jobOffers != null
				&& lastVisibleItemPosition > 0
				&& lastVisibleItemPosition == totalItemCount - 1 && fragment.hasMore) {
            if(fragment.footerView.findViewById(R.id.layout_loading).getVisibility() == View.GONE) {
                fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
                fragment.loadPage(fragment.pageNum + 1);
            }
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

}
