/*
 * Network callback for pages of unused coupons that writes straight into the activity's state. It
 * parses the page, replaces or extends couponMessages depending on currentPage, records the page
 * number and the more-flag, then refreshes the adapter and the empty view.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.CouponList;
import com.minonex.http.MeStringHttpResponseListener;

/** Puts a page of unused coupons in the list: page 1 replaces the rows, later pages add to them. */
class CouponLoadCallback extends MeStringHttpResponseListener {

    final ActivityCoupon activity;

    CouponLoadCallback(ActivityCoupon activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // A null list means the screen is gone, so the reply is ignored.
        if (activity.couponMessages == null) {
            return;
        }
        activity.couponList = JSON.parseObject(content, CouponList.class);
        // currentPage is the page being requested. For page 1, a refresh, the old rows are cleared
        // first, so 40 loaded rows followed by a refresh leave only the new page's rows.
        if (activity.currentPage == 1) {
            activity.couponMessages.clear();
        }
        if (activity.couponList.getCOUPON_LIST() != null) {
            activity.couponMessages.addAll(activity.couponList.getCOUPON_LIST());
        }
        // pageIndex is set only on success, so if page 3 fails it stays at 2 and the next
        // load-more asks for 3 again.
        activity.pageIndex = activity.currentPage;
        activity.hasMore = "1".equals(activity.couponList.getHAS_MORE());
        activity.couponAdapter.notifyDataSetChanged();
        // The empty view shows only when no rows remain after the merge.
        activity.emptyLayout.setVisibility(activity.couponMessages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.showToast(activity, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG(), 1500);
    }

    @Override
    public void onFinish() {
        // Runs after either outcome. The null check covers a closed screen, and the footer removed
        // here is the one CouponLastItemListener added.
        if (activity.couponListView != null) {
            activity.couponListView.onRefreshComplete();
            activity.couponListView.getRefreshableView().removeFooterView(activity.footerView);
        }
    }
}
