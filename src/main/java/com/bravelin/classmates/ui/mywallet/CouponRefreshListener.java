/*
 * Pull-to-refresh handler for the used-coupon screen; each pull asks the activity to load page 1
 * again.
 */
package com.bravelin.classmates.ui.mywallet;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class CouponRefreshListener implements PullRefreshListener {

    final AlreadyUsedCouponActivity activity;

    CouponRefreshListener(AlreadyUsedCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadData(1);
    }
}
