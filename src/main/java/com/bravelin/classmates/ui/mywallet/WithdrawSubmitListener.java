/*
 * Handles a withdrawal submission for WithdrawActivity. Loading is shown and hidden through
 * handler codes 10 and 20. A failure toasts the server's RETURN_MSG. A success builds a receipt
 * text from the entered activity.money and shows it through showHintDialog with 1 as the second
 * argument.
 */
package com.bravelin.classmates.ui.mywallet;

import android.text.TextUtils;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.json.util.JsonUtil;

class WithdrawSubmitListener extends MeStringHttpResponseListener {
    final WithdrawActivity activity;

    WithdrawSubmitListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // No try block here, so a parse or toast exception propagates out of onFailure.
        ResponseError responseError = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
        Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(20);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(10);
        }
    }
    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // A null or empty amount makes a success show no dialog at all.
        if (!TextUtils.isEmpty(activity.money)) {
            // parseInt accepts only a whole number, so an amount such as 12.5 throws
            // NumberFormatException out of onSuccess.
            int money = Integer.parseInt(activity.money.trim());
            int balance = Integer.parseInt(activity.money.trim()) - 1;
            // At 50 or more the receipt shows no fee: 50 reports 50 arriving. Below 50, 1 is taken
            // off: 30 reports a 1.00 fee and 29 arriving.
            if (money >= 50) {
                activity.showHintDialog("提现成功，您的提现申请已受理，手续费0.00元，到账金额" + money + "元，预计一个工作日内到账，请您及时查收。", 1);
            } else {
                activity.showHintDialog("提现成功，您的提现申请已受理，手续费1.00元，到账金额" + balance + "元，预计一个工作日内到账，请您及时查收。", 1);
            }
        }
    }
}
