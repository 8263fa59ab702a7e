/*
 * Handles the reply after the user answers an invitation in InvitationDetailsActivity, dismissing
 * the loading dialog on every outcome. On failure the server's RETURN_MSG is toasted. On a 200
 * reply the caller's message is toasted, the returned UJID is stored on the activity, and the
 * choice buttons give way to the sign layout or the refused layout according to activity.isAgree.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import android.view.View;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.InvitationReceive;

class InvitationReceiveResponseListener extends MeStringHttpResponseListener {
    final InvitationDetailsActivity activity;
    /**
     * Toast text supplied by the caller, shown only when the reply status is 200.
     */
    final String message;

    InvitationReceiveResponseListener(InvitationDetailsActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug("InvitationDetailsActivity", "statusCode:" + statusCode + ",content:" + content);
        activity.mLoading.dismiss();
        ResponseError failureData = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgLong(failureData.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("InvitationDetailsActivity", "statusCode:" + statusCode);
        LogUtil.error("InvitationDetailsActivity", "content=" + content);
        activity.mLoading.dismiss();
        if (statusCode == 200) {
            activity.showToastMsgLong(message);
            InvitationReceive receive = GetGsondata.getgson(content, InvitationReceive.class);
            // Stores the UJID from the parsed reply on the activity before the layouts change.
            activity.ujid = receive.getUJID();
            // isAgree picks the next step: the response buttons give way either to an orange
            // "去签约" sign button or to the refused state.
            if (activity.isAgree) {
                activity.choiceLayout.setVisibility(View.GONE);
                activity.receiveLayout.setVisibility(View.VISIBLE);
                activity.receiveTv.setText("去签约");
                activity.receiveTv.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                // Routes taps on the sign layout to the activity's own onClick.
                activity.receiveLayout.setOnClickListener(activity);
            } else {
                activity.choiceLayout.setVisibility(View.GONE);
                activity.refuseLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
