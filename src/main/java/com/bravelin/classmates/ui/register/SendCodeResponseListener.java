/*
 * Handles the reply to a code-send request from VerifyCodeActivity. A failure shows the server's
 * message. A 200 reply puts the phone number in the tip, confirms with a toast and starts the
 * resend countdown.
 */
package com.bravelin.classmates.ui.register;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class SendCodeResponseListener extends MeStringHttpResponseListener
{
  final VerifyCodeActivity activity;
  /**
   * The number the code was sent to, shown in the tip text.
   */
  final String phone;

  SendCodeResponseListener(VerifyCodeActivity activity, String phone)
  {
    this.activity = activity;
    this.phone = phone;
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
    LogUtil.debug(VerifyCodeActivity.TAG, "statusCode:" + statusCode);
    LogUtil.debug(VerifyCodeActivity.TAG, "content:" + content);
    this.activity.mLoading.hideLoading();
    if (statusCode == 200)
    {
      this.activity.tipText.setText("已发送验证码至" + this.phone);
      this.activity.showToastMsgShort("验证码已发送至你的手机");
      // The button is disabled right away rather than at the first tick. VerifyCodeCountDownTimer
      // keeps it disabled while ticking and enables it again when it finishes.
      this.activity.countDown.start();
      this.activity.submitBtn.setEnabled(false);
    }
  }
}
