/*
 * Handles the server reply for one page of used coupons and writes the result straight into the
 * fields of AlreadyUsedCouponActivity. Both outcomes hide the loading dialog, the footer spinner
 * and the pull-to-refresh indicator, so a later scroll or pull can start another request. A
 * failure steps the page counter back by one. A success appends the page's coupons to the shared
 * list and chooses between showing the list and the empty layout.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.UsedCouponBean;

class CouponListResponseListener extends MeStringHttpResponseListener {

    final AlreadyUsedCouponActivity activity;

    CouponListResponseListener(AlreadyUsedCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Steps the activity's page counter back by one after a failed request; the scroll
        // listener asks for page + 1 next time.
        activity.page--;
        LogUtil.debug("AlreadyUsedCouponActivity", "statusCode:" + statusCode);
        LogUtil.debug("AlreadyUsedCouponActivity", "content:" + content);
        activity.mLoading.dismiss();
        // The error body is reshaped by ResponseError.toJsonString and parsed with fastjson; its
        // RETURN_MSG is the text of the toast below.
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.noDataLayout.setVisibility(View.VISIBLE);
        Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        // The footer spinner must be hidden here: the scroll listener starts a new load only while
        // it is GONE.
        activity.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("AlreadyUsedCouponActivity", "statusCode:" + statusCode + ",content:" + content);
        activity.mLoading.dismiss();
        activity.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.listView.onRefreshComplete();
        // Only status 200 touches the data; any other success code leaves the list and flags as
        // they were, with the spinners already cleared above.
        if (statusCode == 200) {
            LogUtil.error("AlreadyUsedCouponActivity", "content=" + content);
            activity.couponBean = GetGsondata.getgson(content, UsedCouponBean.class);
            // HAS_MORE "0" stops further page loads and "1" allows them; any other value leaves
            // hasMore unchanged.
            if (activity.couponBean.getHAS_MORE().equals("0")) {
                activity.hasMore = false;
            } else if (activity.couponBean.getHAS_MORE().equals("1")) {
                activity.hasMore = true;
            }
            // Items are appended, not replaced, so earlier pages stay; the adapter is given the
            // same list object before it is notified.
            if (activity.couponBean.getUSED_COUPON_LIST().size() > 0) {
                activity.coupons.addAll(activity.couponBean.getUSED_COUPON_LIST());
                activity.adapter.setItems(activity.coupons);
                activity.adapter.notifyDataSetChanged();
            }
            // Visibility follows the accumulated list, so an empty later page still leaves earlier
            // items on screen.
            if (activity.coupons == null || activity.coupons.size() == 0) {
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.listView.setVisibility(View.GONE);
            } else {
                activity.noDataLayout.setVisibility(View.GONE);
                activity.listView.setVisibility(View.VISIBLE);
            }
        }
    }
}
