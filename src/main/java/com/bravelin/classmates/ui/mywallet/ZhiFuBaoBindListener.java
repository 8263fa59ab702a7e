/*
 * Handles the reply to the Alipay binding request sent from ActivityZhiFuBaoChange.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;

class ZhiFuBaoBindListener extends MeStringHttpResponseListener {

    final ActivityZhiFuBaoChange activity;

    ZhiFuBaoBindListener(ActivityZhiFuBaoChange activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // On failure, the server's RETURN_MSG from the error body is shown as a toast and the
        // screen stays open.
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // On success, returns result code 521 with the bound account under "ALIPAY", which
        // WithdrawActivity's onActivityResult reads, and then closes the screen; the status code
        // is not checked.
        super.onSuccess(statusCode, content);
        activity.showToastMsgShort("绑定成功");
        Intent intent = new Intent();
        intent.putExtra("ALIPAY", activity.alipayAccount);
        activity.setResult(521, intent);
        activity.finish();
    }
}
