/*
 * Starts the next page load for InvitationAllFragment when the list reaches its last row, and only
 * while the footer's loading view is GONE, so one request runs at a time; the response listener
 * hides that view again.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class InvitationAllScrollListener implements AbsListView.OnScrollListener {
    final InvitationAllFragment fragment;

    InvitationAllScrollListener(InvitationAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, firstVisibleItem 15 with 6 visible rows gives 20, which is the last index
        // when totalItemCount is 21.
        int lastVisibleItemPosition = firstVisibleItem + visibleItemCount - 1;
        if (fragment.jobOffers != null && fragment.jobOffers != null && lastVisibleItemPosition > 0 && lastVisibleItemPosition == totalItemCount - 1 && fragment.hasMore) {
            if (fragment.footerView.findViewById(R.id.layout_loading).getVisibility() == View.GONE) {
                fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
                fragment.loadPage(fragment.pageNum + 1);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
