/*
 * Loads the next page of used coupons when the list is scrolled to its last row, using state
 * shared with AlreadyUsedCouponActivity and CouponListResponseListener.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class CouponScrollListener implements AbsListView.OnScrollListener {

    final AlreadyUsedCouponActivity activity;

    CouponScrollListener(AlreadyUsedCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Index of the last row on screen: with first 8 and 5 visible it is 12, which equals
        // totalItemCount 13 minus 1 and counts as the bottom.
        int lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
        if (activity.couponBean != null
                && activity.couponBean.getUSED_COUPON_LIST() != null
                && lastVisibleItem > 0
                && lastVisibleItem == totalItemCount - 1) {// 滑到底部后自动加载，最后可视的条目等于adapter的条目
            if (activity.hasMore) {// 判断是否有下一页
                // The footer spinner acts as an in-flight flag: it is shown here and hidden by the
                // response listener, so repeated onScroll calls start just one request.
                if (activity.loadingFooter.findViewById(R.id.layout_loading).getVisibility() == View.GONE) {// 判断当前不是正在刷新的状态下
                    activity.loadingFooter.findViewById(R.id.layout_loading).setVisibility(
                            View.VISIBLE);
                    activity.loadData(activity.page + 1);
                }
            }
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
