/*
 * Infinite-scroll trigger for the WAY "1" list. Once the last row is visible, more pages remain
 * and no load is showing, it shows the footer spinner and requests the next page.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class WalletDetailWay1ScrollListener implements AbsListView.OnScrollListener {
    final WalletDetailWay1Fragment fragment;

    WalletDetailWay1ScrollListener(WalletDetailWay1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, firstVisibleItem 5 and 6 visible rows give lastItem 10, the end when
        // totalItemCount is 11 with the footer.
        int lastItem = firstVisibleItem + visibleItemCount - 1;
        if (fragment.details == null) {
            return;
        }
        // Because onScroll fires many times per gesture, the GONE check keeps one load in flight.
        // lastItem > 0 ignores the case where only the first row shows.
        if (lastItem > 0 && (lastItem == totalItemCount - 1) && fragment.hasMore && fragment.footerView.findViewById(R.id.layout_loading).getVisibility() == View.GONE) {
            fragment.footerView.findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
            fragment.loadDetails(fragment.pageNum + 1);
        }
    }
}
