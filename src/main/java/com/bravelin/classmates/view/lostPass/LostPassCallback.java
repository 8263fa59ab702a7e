/*
 * Response listener shared by both password-reset requests: what, chosen by the fragment (2 for
 * sending the code, 1 for setting the password), tags the success message so the handler can tell
 * them apart.
 */
package com.bravelin.classmates.view.lostPass;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** Hands the server's message to the screen's handler: what on success, 0 when refused. */
class LostPassCallback extends MeStringHttpResponseListener {

    final ActivityLostPass activity;
    final int what;

    LostPassCallback(ActivityLostPass activity, int what) {
        this.activity = activity;
        this.what = what;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.handler.obtainMessage(what, JSON.parseObject(content, ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // On failure the raw body passes through ResponseError.toJsonString before parsing, and
        // the message here always carries what 0.
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
