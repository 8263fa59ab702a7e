/*
 * Network callback for saving the contract terms. It shows a loading dialog while the request
 * runs, turns the server's reply into a handler message and hides the dialog at the end.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** Hands the answer of saving the contract's terms to the screen's handler. */
class SaveRequestCallback extends MeStringHttpResponseListener {

    final ActivityContractDateSave save;

    SaveRequestCallback(ActivityContractDateSave save) {
        this.save = save;
    }

    @Override
    public void onStart() {
        save.showLoading("保存中...", save);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // What 1 makes SaveHandler return the values and close the screen, and the server's
        // RETURN_MSG becomes the toast text.
        save.handler.obtainMessage(1, JSON.parseObject(content, ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // The failure body goes through ResponseError.toJsonString before parsing, and with what 0
        // SaveHandler only shows the message.
        save.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        // Runs after either outcome, so the dialog from onStart goes away on both paths.
        save.dismissLoading();
    }
}
