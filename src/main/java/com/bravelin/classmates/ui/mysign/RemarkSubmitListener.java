/*
 * Handles the result of submitting ratings from MyRemarkLetterEditActivity. Success closes that
 * screen. Failure shows the server's RETURN_MSG in a toast and leaves the screen open, so the
 * ratings can be sent again.
 */
package com.bravelin.classmates.ui.mysign;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;

class RemarkSubmitListener extends MeStringHttpResponseListener {
    private final MyRemarkLetterEditActivity activity;

    RemarkSubmitListener(MyRemarkLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String responseString) {
        super.onSuccess(statusCode, responseString);
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable error) {
        super.onFailure(statusCode, responseString, error);
        // The failure body goes through ResponseError.toJsonString before parsing, the same way
        // the list callbacks read server errors.
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(responseString),
                ResponseError.class);
        Toast.makeText(activity, responseError.getRETURN_MSG(),
                Toast.LENGTH_SHORT).show();
    }
}
