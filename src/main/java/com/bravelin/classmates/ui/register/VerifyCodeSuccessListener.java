/*
 * Handles the reply to code verification from VerifyCodeActivity, and a failure shows the server's
 * message. A 200 reply opens SetPwdActivity_ with the phone, the checked code and the type. It
 * then stops the countdown and finishes both code screens.
 */
package com.bravelin.classmates.ui.register;

import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.ActivityStackManager;

class VerifyCodeSuccessListener extends MeStringHttpResponseListener
{
  final VerifyCodeActivity activity;
  /**
   * The code that was checked, passed on as the CODE extra.
   */
  final String code;

  VerifyCodeSuccessListener(VerifyCodeActivity activity, String code)
  {
    this.activity = activity;
    this.code = code;
  }

  public void onFailure(int statusCode, String content, Throwable error)
  {
    super.onFailure(statusCode, content, error);
    LogUtil.debug(VerifyCodeActivity.TAG, "statusCode:" + statusCode);
    LogUtil.debug(VerifyCodeActivity.TAG, "content:" + content);
    this.activity.mLoading.hideLoading();
    ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
    this.activity.showToastMsgShort(responseError.getRETURN_MSG());
  }

  public void onSuccess(int statusCode, String content)
  {
    super.onSuccess(statusCode, content);
    LogUtil.debug(VerifyCodeActivity.TAG, "statusCode: " + statusCode);
    LogUtil.debug(VerifyCodeActivity.TAG, "content: " + content);
    this.activity.mLoading.hideLoading();
    if (statusCode == 200)
    {
      Intent intent = new Intent(this.activity, SetPwdActivity_.class);
      intent.putExtra("TEL", this.activity.tel);
      intent.putExtra("CODE", this.code);
      intent.putExtra("type", this.activity.type);
      this.activity.startActivity(intent);
      // Cancelling stops the timer from updating the button of a finished screen.
      this.activity.countDown.cancel();
      // GetCodeActivity_ is finished through ActivityStackManager, and this screen finishes itself
      // after the new one has started.
      ActivityStackManager.getInstance().finishActivityByClass(GetCodeActivity_.class);
      this.activity.finish();
    }
  }
}
