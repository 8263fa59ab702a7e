package com.bravelin.classmates.ui.register;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

/**
 * Handles a resend-code response. phone fills the tip text.
 */
class SendCodeResponseListener extends MeStringHttpResponseListener
{
  final VerifyCodeActivity activity;
  final String phone;

  SendCodeResponseListener(VerifyCodeActivity paramVerifyCodeActivity, String paramString)
  {
    this.activity = paramVerifyCodeActivity;
    this.phone = paramString;
  }

  public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
  {
    super.onFailure(paramInt, paramString, paramThrowable);
    LogUtil.debug(VerifyCodeActivity.TAG, "statusCode:" + paramInt);
    LogUtil.debug(VerifyCodeActivity.TAG, "content:" + paramString);
    this.activity.mLoading.hideLoading();
    ResponseError localResponseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(paramString), ResponseError.class);
    this.activity.showToastMsgShort(localResponseError.getRETURN_MSG());
  }

  public void onSuccess(int paramInt, String paramString)
  {
    super.onSuccess(paramInt, paramString);
    LogUtil.debug(VerifyCodeActivity.TAG, "statusCode:" + paramInt);
    LogUtil.debug(VerifyCodeActivity.TAG, "content:" + paramString);
    this.activity.mLoading.hideLoading();
    if (paramInt == 200)
    {
      this.activity.tipText.setText("已发送验证码至" + this.phone);
      this.activity.showToastMsgShort("验证码已发送至你的手机");
      // start restarts the countdown. The button stays disabled until onFinish enables it.
      this.activity.countDown.start();
      // Disabled right away, before the first tick arrives.
      this.activity.submitBtn.setEnabled(false);
    }
  }
}
