/*
 * Listener for an accept or refuse request on an invitation. On success it toasts the message it
 * was built with, hides the choice row, and posts a fresh detail request whose DetailLoadCallback
 * stores the result and redraws. Failures post the server's message to the handler with what 0.
 */
package com.bravelin.classmates.view.meSecondPage.invitation.threePage;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.http.MeStringHttpResponseListener;

/** After accepting or refusing, says so and loads the invitation again to show its new state. */
class InvitationReplyCallback extends MeStringHttpResponseListener {

    final ActivityInvitationDetails details;
    final String message;

    InvitationReplyCallback(ActivityInvitationDetails details, String message) {
        this.details = details;
        this.message = message;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        details.showToast(details, message, 1500);
        details.choiceLinear.setVisibility(View.GONE);
        MeRequestParams user = new MeRequestParams();
        UserManager userManager = UserManager.getInstance(details);
        // A logged-out user sends an empty UUID instead of leaving the field out.
        user.put("UUID", userManager.isLogin() ? userManager.getUser().getUUID() : "");
        MeRequestParams offer = new MeRequestParams();
        // The reload uses the JOID of the detail currently held, so invitationDetail must be set
        // before a reply is sent.
        offer.put("JOID", details.invitationDetail.getJOID());
        MeHttpUtil.getInstance(details).post(ApiUrls.INVITATION_DETAIL, RequestHeaders.create(), user, offer, new DetailLoadCallback(details));
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        details.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
