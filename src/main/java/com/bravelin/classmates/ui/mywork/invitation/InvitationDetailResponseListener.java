/*
 * Handles the invitation-detail reply for InvitationDetailsActivity and dismisses its loading
 * dialog on every outcome. On a 200 reply the body is parsed into an InvitationDetail, stored in
 * activity.invitation and then bound to the screen; on failure the server's RETURN_MSG is shown as
 * a long toast.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.InvitationDetail;

class InvitationDetailResponseListener extends MeStringHttpResponseListener {
    final InvitationDetailsActivity activity;

    InvitationDetailResponseListener(InvitationDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug("InvitationDetailsActivity", "statusCode:" + statusCode);
        LogUtil.debug("InvitationDetailsActivity", "content:" + content);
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
        // Any other success status changes nothing on screen beyond the dismissed dialog.
        if (statusCode == 200) {
            // Assigned before bindData is called, so the activity's field already holds the new
            // detail when binding starts.
            activity.invitation = GetGsondata.getgson(content, InvitationDetail.class);
            activity.bindData();
        }
    }
}
