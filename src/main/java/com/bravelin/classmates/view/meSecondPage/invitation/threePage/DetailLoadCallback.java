/*
 * Loader of an invitation's detail. It stores the parsed InvitationDetail on the details activity
 * before posting what 1, so the handler reads a filled field; failures post the server's message
 * with what 0. Loading shows at start and hides at finish.
 */
package com.bravelin.classmates.view.meSecondPage.invitation.threePage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.InvitationDetail;
import com.minonex.http.MeStringHttpResponseListener;

/** Keeps the invitation's detail and has the handler show it. */
class DetailLoadCallback extends MeStringHttpResponseListener {

    final ActivityInvitationDetails details;

    DetailLoadCallback(ActivityInvitationDetails details) {
        this.details = details;
    }

    @Override
    public void onStart() {
        details.showLoading("加载中...", details);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The assignment must come before sendEmptyMessage because the handler dereferences
        // invitationDetail when it handles 1.
        details.invitationDetail = JSON.parseObject(content, InvitationDetail.class);
        details.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        details.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        details.dismissLoading();
    }
}
