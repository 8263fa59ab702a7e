/*
 * Handles the response to a request for used red envelopes on behalf of
 * AlreadyUsedRedEnvelopeActivity, writing directly into its fields. Both callbacks dismiss the
 * loading dialog, hide the footer's layout_loading view and end the pull-to-refresh. Hiding
 * layout_loading is what lets the list load another page later. A success with status 200 parses a
 * UsedRedEnvelopeBean, updates hasMore from HAS_MORE, appends the page to the activity's list and
 * switches between the list and the no-data layout.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.UsedRedEnvelopeBean;

class AlreadyUsedRedEnvelopeListener extends MeStringHttpResponseListener{
    final AlreadyUsedRedEnvelopeActivity activity;
    AlreadyUsedRedEnvelopeListener(AlreadyUsedRedEnvelopeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Steps the activity's page counter back by one when the request fails, for example from 3
        // to 2.
        activity.page--;
        LogUtil.debug("AlreadyUsedRedEnvelopeActivity","statusCode:"+statusCode);
        LogUtil.debug("AlreadyUsedRedEnvelopeActivity","content:"+content);
        activity.mLoading.dismiss();
        // The error body is passed through ResponseError.toJsonString before fastjson parses it,
        // and its RETURN_MSG becomes the toast text.
        ResponseError responseError =com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.noDataLayout.setVisibility(View.VISIBLE);
        Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        activity.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("AlreadyUsedRedEnvelopeActivity","statusCode:"+statusCode+",content:"+ content);
        activity.mLoading.dismiss();
        activity.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        activity.listView.onRefreshComplete();
        if (statusCode == 200) {
            LogUtil.error("AlreadyUsedRedEnvelopeActivity", "content=" + content);
            activity.redEnvelopeBean = GetGsondata.getgson(content, UsedRedEnvelopeBean.class);

            // "0" clears hasMore and "1" sets it; any other value leaves hasMore as it was.
            if(activity.redEnvelopeBean.getHAS_MORE().equals("0")){
                activity.hasMore = false;
            }else if(activity.redEnvelopeBean.getHAS_MORE().equals("1")){
                activity.hasMore = true;
            }
            // Items are appended to the accumulated list rather than replacing it, and the adapter
            // is only notified when this page brought at least one item.
            if(activity.redEnvelopeBean.getUSED_BONUS_LIST().size() > 0){
                activity.redEnvelopes.addAll(activity.redEnvelopeBean.getUSED_BONUS_LIST());
                activity.adapter.setItems(activity.redEnvelopes);
                activity.adapter.notifyDataSetChanged();
            }

            // Decided on the accumulated list, so an empty later page still leaves earlier rows
            // visible; a non-200 success skips all of this and only resets the loading state
            // above.
            if(activity.redEnvelopes==null||activity.redEnvelopes.size()==0){
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.listView.setVisibility(View.GONE);
            }else{
                activity.noDataLayout.setVisibility(View.GONE);
                activity.listView.setVisibility(View.VISIBLE);
            }
        }
    }
}
