/*
 * Handler for the used-coupon list. It ends the refresh and removes the loading footer, then
 * merges the page kept by CouponUsedCallback into couponList.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** 1: puts the arrived page of used coupons in the list (page 1 replaces the rows); 0: shows the refusal. */
class CouponHandler extends Handler {

    final ActivityUsedCoupon activity;

    CouponHandler(ActivityUsedCoupon activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A null list view means the screen's views are gone, so late replies are dropped.
        if (activity.listView == null) {
            return;
        }
        // These two steps run before the error check, so a failed load also stops the spinner and
        // drops the footer.
        activity.listView.onRefreshComplete();
        activity.listView.getRefreshableView().removeFooterView(activity.loadingFooter);
        if (msg.what != 1) {
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
            return;
        }
        if (activity.currentPage == 1) {
            activity.couponList.clear();
        }
        if (activity.usedCouponList.getUSED_COUPON_LIST() != null) {
            activity.couponList.addAll(activity.usedCouponList.getUSED_COUPON_LIST());
        }
        // pageNum advances only on success, and the next load-more asks for pageNum + 1.
        activity.pageNum = activity.currentPage;
        // Only HAS_MORE "1" allows further pages; any other value, or null, stops loading more.
        activity.hasMore = "1".equals(activity.usedCouponList.getHAS_MORE());
        activity.adapter.notifyDataSetChanged();
        activity.emptyView.setVisibility(activity.couponList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
