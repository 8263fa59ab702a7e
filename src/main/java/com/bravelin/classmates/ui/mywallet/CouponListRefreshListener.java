/*
 * Pull-to-refresh handler that asks MyCouponActivity to load page 1 of its coupons.
 */
package com.bravelin.classmates.ui.mywallet;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class CouponListRefreshListener implements PullRefreshListener {
    final MyCouponActivity activity;
    CouponListRefreshListener(MyCouponActivity activity){
        this.activity = activity;
    }
    @Override
    public void onRefresh() {
        activity.loadCoupons(1);
    }
}
