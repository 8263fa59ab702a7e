/*
 * Handles the SMS verification-code request on the set-password screen. A success shows a toast
 * saying the code was sent. A failure shows the server's RETURN_MSG. The start and finish
 * callbacks add nothing to the superclass and post no loading messages.
 */
package com.bravelin.classmates.ui.mywallet;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.json.util.JsonUtil;

class SetPursePassSmsListener extends MeStringHttpResponseListener {
    final ActivitySetPursePass activity;

    SetPursePassSmsListener(ActivitySetPursePass activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // There is no try block here, so an exception from parsing the error body or showing the
        // toast propagates out of onFailure.
        ResponseError responseError = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
        Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Errors from showing the toast are swallowed.
        try {
            activity.showToastMsgShort("验证码短信已发送至您的手机，有效时间为30分钟，请及时查收。");
        } catch (Exception e) {

        }
    }
}
