/*
 * Handles the reply to the SMS code request. Success posts what 2 with a sent text to the
 * activity's handler, and failure posts what 0 with the server's RETURN_MSG. Neither onStart nor
 * onFinish is overridden.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** Says whether the code was sent to the user's mobile. */
class ValidateCodeHandler extends MeStringHttpResponseListener {

    final ActivityLostPursePass activity;

    ValidateCodeHandler(ActivityLostPursePass activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // what 2 only shows a message; it is not the value that closes the screen.
        activity.handler.obtainMessage(2, "验证码已发送").sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
