package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.LoadMoreListener;

/** At the end of the list, loads the next page while the server says there is more. */
class CouponLastItemListener implements LoadMoreListener {

    final ActivityCoupon activity;

    CouponLastItemListener(ActivityCoupon activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (activity.hasMore) {
            activity.couponListView.getRefreshableView().addFooterView(activity.footerView);
            activity.loadPage(activity.pageIndex + 1);
        }
    }
}
