/*
 * Listener for the business's password confirmation of a contract. It posts the reply's RETURN_MSG
 * with what 2, which keeps it apart from the what 1 that CompileRequestCallback posts after a
 * load; failures post the server's message with what 0. A submitting indicator shows at start and
 * hides at finish.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** The business confirmed the contract with its password: the handler shows it signed. */
class BusinessConfirmCallback extends MeStringHttpResponseListener {

    final ActivityContractDateCompile compile;

    BusinessConfirmCallback(ActivityContractDateCompile compile) {
        this.compile = compile;
    }

    @Override
    public void onStart() {
        compile.showLoading("提交中...", compile);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The success body is also parsed as ResponseError, here only for its message text.
        compile.handler.obtainMessage(2, JSON.parseObject(content, ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        compile.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFinish() {
        compile.dismissLoading();
    }
}
