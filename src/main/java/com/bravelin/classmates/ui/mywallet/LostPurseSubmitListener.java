/*
 * Handles the lost-password reset submission. It posts 10 when the request starts and 20 when it
 * finishes to activity.handler, codes that LostPurseLoadingHandler maps to showing and dismissing
 * mLoading. A failure toasts the server's RETURN_MSG. A success shows a confirmation, sets result
 * code 521 and closes the screen.
 */
package com.bravelin.classmates.ui.mywallet;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.json.util.JsonUtil;

class LostPurseSubmitListener extends MeStringHttpResponseListener {
    final ActivityLostPursePass activity;

    LostPurseSubmitListener(ActivityLostPursePass activity) {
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
        // If handler is null the message is skipped and the loading dialog is left unchanged.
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
        try {
            activity.showToastMsgShort("提交成功，客服将在2个工作日内处理您的申请。");
            // The result is set before finish so the calling activity receives 521.
            activity.setResult(521);
            activity.finish();
        } catch (Exception e) {
        }
    }
}
