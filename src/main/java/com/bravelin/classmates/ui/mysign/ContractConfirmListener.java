/*
 * Reports the outcome of confirming a contract for MySignLetterActivity. A loading dialog spans
 * the request from onStart to onFinish. Success reloads the letter by the activity's ujid. Failure
 * parses the response into a ResponseError and toasts its RETURN_MSG.
 */
package com.bravelin.classmates.ui.mysign;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;

/**
 * Handles the business's confirmation of the contract: on success the letter is loaded again, so
 * it shows as signed; a refused password shows the server's message.
 */
class ContractConfirmListener extends MeStringHttpResponseListener {
    private final MySignLetterActivity activity;

    ContractConfirmListener(MySignLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.mLoading.showWithMessage("请稍后...");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.mLoading.dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, String responseString) {
        super.onSuccess(statusCode, responseString);
        Toast.makeText(activity, "签约成功", Toast.LENGTH_SHORT).show();
        // The letter is reloaded by ujid, so ujid must still hold the letter's id when the answer
        // arrives.
        activity.loadDetail(activity.ujid);
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable error) {
        super.onFailure(statusCode, responseString, error);
        // The raw body passes through ResponseError.toJsonString before it is parsed. The toast
        // shows whatever RETURN_MSG the parsed object holds.
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(responseString),
                ResponseError.class);
        Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    }
}
