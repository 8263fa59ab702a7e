package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.LoadMoreListener;

/** At the end of the list, loads the next page of used coupons while the server says there is more. */
class CouponUsedLastItemListener implements LoadMoreListener {

    final ActivityUsedCoupon activity;

    CouponUsedLastItemListener(ActivityUsedCoupon activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (activity.hasMore && activity.autoLoadEnabled) {
            activity.listView.getRefreshableView().addFooterView(activity.loadingFooter);
            activity.loadPage(activity.pageNum + 1);
        }
    }
}
