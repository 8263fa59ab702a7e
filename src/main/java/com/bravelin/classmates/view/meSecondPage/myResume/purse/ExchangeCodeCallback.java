/*
 * Network callback for redeeming an exchange code. It shows a loading dialog, stores the parsed
 * Code on the activity, then messages the handler, and dismisses the dialog on either outcome.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.Code;
import com.minonex.http.MeStringHttpResponseListener;

/** The exchanged code's amount, name and type go to the screen; a refusal shows its message. */
class ExchangeCodeCallback extends MeStringHttpResponseListener {

    final ActivityExchangeCode activity;

    ExchangeCodeCallback(ActivityExchangeCode activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("兑换中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // code is stored before message 1 so it is in place when the handler shows the result.
        activity.code = JSON.parseObject(content, Code.class);
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // On failure only the server's RETURN_MSG is forwarded, with what 0.
        activity.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
