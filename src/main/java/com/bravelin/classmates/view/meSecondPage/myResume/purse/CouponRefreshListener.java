/*
 * Pull-to-refresh listener shared by both coupon lists. Exactly one of its two fields is set,
 * depending on which constructor was used.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

/** A pull-down on the unused or the used coupons loads their first page again. */
class CouponRefreshListener implements PullRefreshListener {

    final ActivityCoupon coupons;
    final ActivityUsedCoupon usedCoupons;

    CouponRefreshListener(ActivityCoupon coupons) {
        this.coupons = coupons;
        this.usedCoupons = null;
    }

    CouponRefreshListener(ActivityUsedCoupon usedCoupons) {
        this.coupons = null;
        this.usedCoupons = usedCoupons;
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the load paths clear the rows before adding, so a refresh replaces the
        // list.
        if (coupons != null) {
            coupons.loadPage(1);
        } else {
            usedCoupons.loadPage(1);
        }
    }
}
