/*
 * Loader of a contract for the compile screen. It stores the parsed ContractMessage on the
 * activity, then posts what 1 so the handler can show it; failures post the server's message with
 * what 0. Loading shows at start and hides at finish.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.ContractMessage;
import com.minonex.http.MeStringHttpResponseListener;

/** Keeps the contract and has the handler show it. */
class CompileRequestCallback extends MeStringHttpResponseListener {

    final ActivityContractDateCompile compile;

    CompileRequestCallback(ActivityContractDateCompile compile) {
        this.compile = compile;
    }

    @Override
    public void onStart() {
        compile.showLoading("加载中...", compile);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The contract is set before the message is sent, so it is in place by the time the
        // handler handles 1.
        compile.contract = JSON.parseObject(content, ContractMessage.class);
        compile.handler.sendEmptyMessage(1);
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
