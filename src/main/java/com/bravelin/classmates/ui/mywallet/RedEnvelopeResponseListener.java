/*
 * Handles each page of red envelopes for MyRedEnvelopeActivity, writing directly into its fields.
 * Both callbacks dismiss the loading dialog, hide the footer's layout_loading view and end the
 * pull-to-refresh. Hiding layout_loading is what lets RedEnvelopeListScrollListener request
 * another page. A success with status 200 parses a RedEnvelopeBean, updates hasMore, appends
 * BONUS_LIST and switches between the list and the no-data layout.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.RedEnvelopeBean;

class RedEnvelopeResponseListener extends MeStringHttpResponseListener{
    final MyRedEnvelopeActivity activity;
    RedEnvelopeResponseListener(MyRedEnvelopeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Steps pageNum back by one on failure; for example 2 becomes 1, so the next scroll load
        // asks for page 2 again.
        activity.pageNum--;
        LogUtil.error("MyRedEnvelopeActivity","statusCode:"+statusCode+",content:"+content);
        activity.mLoading.dismiss();
        // The error body is passed through ResponseError.toJsonString before fastjson parses it,
        // and RETURN_MSG is shown as a long toast.
        ResponseError responseError =com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.noDataLayout.setVisibility(View.VISIBLE);
        activity.showToastMsgLong(responseError.getRETURN_MSG());
        activity.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("MyRedEnvelopeActivity", "statusCode:" + statusCode + ",content:" + content);
        activity.mLoading.dismiss();
        // Done before the status check, so even a non-200 success unblocks paging and stops the
        // refresh spinner.
        activity.footerView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.listView.onRefreshComplete();
        if (statusCode == 200) {
            LogUtil.error("MyRedEnvelopeActivity", "content=" + content);
            activity.bean = GetGsondata.getgson(content, RedEnvelopeBean.class);
            // "0" clears hasMore and "1" sets it; any other value leaves hasMore unchanged.
            if(activity.bean.getHAS_MORE().equals("0")){
                activity.hasMore = false;
            }else if(activity.bean.getHAS_MORE().equals("1")){
                activity.hasMore = true;
            }
            // Envelopes are appended to the accumulated list, and the adapter is only notified
            // when this page brought at least one item.
            if(activity.bean.getBONUS_LIST().size() > 0){
                activity.envelopes.addAll(activity.bean.getBONUS_LIST());
                activity.adapter.setEnvelopes(activity.envelopes);
                activity.adapter.notifyDataSetChanged();
            }


            // Decided on the accumulated list, so an empty later page keeps earlier envelopes
            // visible.
            if(activity.envelopes==null||activity.envelopes.size()==0){
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.listView.setVisibility(View.GONE);
            }else{
                activity.noDataLayout.setVisibility(View.GONE);
                activity.listView.setVisibility(View.VISIBLE);
            }
        }
    }
}
