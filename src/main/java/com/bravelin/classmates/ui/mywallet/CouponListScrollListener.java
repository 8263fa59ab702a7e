/*
 * Requests the next page of MyCouponActivity's coupon list when the user scrolls to its end. The
 * footer's layout_loading view serves as the busy flag. This listener only loads while that view
 * is GONE and makes it VISIBLE before loading, and CouponListResponseListener2 hides it again on
 * success or failure.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class CouponListScrollListener implements AbsListView.OnScrollListener {
    final MyCouponActivity activity;
    CouponListScrollListener(MyCouponActivity activity){
        this.activity = activity;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, firstVisibleItem 5 and visibleItemCount 6 give lastItem 10, which is the
        // end when totalItemCount is 11.
        int lastItem = firstVisibleItem + visibleItemCount - 1;

        // Nothing loads until a first response has set couponBean.
        if(activity.couponBean !=null){
            if(activity.couponBean.getCOUPON_LIST()!=null) {

                // Load the next page once the last item is visible and no load is running
                if (lastItem > 0 && lastItem == totalItemCount - 1 && activity.hasMore && activity.footerView.findViewById(R.id.layout_loading).getVisibility() == View.GONE) {
                    activity.footerView.findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
                    // Asks for the page after pageNum; pageNum itself is not changed here.
                    int pageNum = activity.pageNum + 1;
                    activity.loadCoupons(pageNum);
                }

            }
        }
    }
}
