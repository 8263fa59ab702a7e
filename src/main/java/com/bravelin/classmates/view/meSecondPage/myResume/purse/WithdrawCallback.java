/*
 * Handles the reply to a withdrawal request. A loading indicator covers the request. On success
 * the shown balance is updated from ACCOUNT_CURRENT, and the hint dialog opens with type 1 and the
 * server's message. On failure the dialog opens with type 0 and the parsed RETURN_MSG.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** Shows the withdrawal's answer in the hint dialog: type 1 when accepted (with the new balance), 0 when refused. */
class WithdrawCallback extends MeStringHttpResponseListener {

    final ActivityWithdraw activity;

    WithdrawCallback(ActivityWithdraw activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("提交中...", activity);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        JSONObject answer = JSON.parseObject(content);
        // The new balance is written before the dialog opens, so it is already current behind the
        // dialog.
        activity.moneyText.setText(answer.getString("ACCOUNT_CURRENT"));
        // The server's RETURN_MSG is the dialog text on success as well as on failure.
        ActivityWithdraw.showHintDialog(activity, answer.getString("RETURN_MSG"), 1);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // Type 0 marks a refusal, unlike the type 1 used for success.
        ActivityWithdraw.showHintDialog(activity, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG(), 0);
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
