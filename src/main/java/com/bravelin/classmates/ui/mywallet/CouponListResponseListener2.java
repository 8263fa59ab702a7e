/*
 * Handles each page of the coupon list for MyCouponActivity, writing directly into its fields.
 * Both callbacks dismiss the loading dialog, hide the footer's layout_loading view and end the
 * pull-to-refresh. Hiding layout_loading is the signal CouponListScrollListener waits for before
 * it requests another page. A success with status 200 parses a CouponEntityBean, updates hasMore,
 * appends the new coupons and switches between the list and the no-data layout.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.CouponEntityBean;

class CouponListResponseListener2 extends MeStringHttpResponseListener{
    final MyCouponActivity activity;
    CouponListResponseListener2(MyCouponActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Steps pageNum back by one on failure; for example 3 becomes 2, so the next scroll load
        // asks for page 3 again.
        activity.pageNum--;
        LogUtil.debug("MyCouponActivity","statusCode:"+statusCode);
        LogUtil.debug("MyCouponActivity","content:"+content);
        activity.mLoading.dismiss();
        // The error body is passed through ResponseError.toJsonString before fastjson parses it,
        // and RETURN_MSG is shown as a long toast.
        ResponseError responseError =com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.noDataLayout.setVisibility(View.VISIBLE);
        activity.showToastMsgLong(responseError.getRETURN_MSG());
        activity.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.couponListView.onRefreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("MyCouponActivity","statusCode:"+statusCode+",content:"+content);
        activity.mLoading.dismiss();
        // Done before the status check, so even a non-200 success unblocks paging and stops the
        // refresh spinner.
        activity.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.couponListView.onRefreshComplete();
        if (statusCode == 200) {
            LogUtil.error("MyCouponActivity", "content=" + content);
            activity.couponBean = GetGsondata.getgson(content, CouponEntityBean.class);

            // "0" clears hasMore and "1" sets it; any other value leaves hasMore unchanged.
            if(activity.couponBean.getHAS_MORE().equals("0")){
                activity.hasMore = false;
            }else if(activity.couponBean.getHAS_MORE().equals("1")){
                activity.hasMore = true;
            }

            // New coupons are appended to the accumulated list, never replacing it, and the
            // adapter is only told when this page brought at least one item.
            if(activity.couponBean.getCOUPON_LIST().size() > 0){
                activity.coupons.addAll(activity.couponBean.getCOUPON_LIST());
                activity.couponAdapter.setCoupons(activity.coupons);
                activity.couponAdapter.notifyDataSetChanged();
            }
            // Decided on the accumulated list, so an empty later page keeps earlier coupons on
            // screen.
            if(activity.coupons==null||activity.coupons.size()==0){
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.couponListView.setVisibility(View.GONE);
            }else{
                activity.noDataLayout.setVisibility(View.GONE);
                activity.couponListView.setVisibility(View.VISIBLE);
            }
        }
    }
}
