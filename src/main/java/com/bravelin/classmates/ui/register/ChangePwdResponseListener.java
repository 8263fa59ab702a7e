package com.bravelin.classmates.ui.register;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

/**
 * Handles the change-password response. password is the new value.
 */
class ChangePwdResponseListener extends MeStringHttpResponseListener
{
  final SetPwdActivity activity;
  final String password;

  ChangePwdResponseListener(SetPwdActivity paramSetPwdActivity, String paramString)
  {
    this.activity = paramSetPwdActivity;
    this.password = paramString;
  }

  public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
  {
    super.onFailure(paramInt, paramString, paramThrowable);
    LogUtil.debug(SetPwdActivity.TAG, "statusCode:" + paramInt);
    LogUtil.debug(SetPwdActivity.TAG, "content:" + paramString);
    // Loading is hidden first on both paths.
    this.activity.mLoading.hideLoading();
    ResponseError localResponseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(paramString), ResponseError.class);
    // RETURN_MSG from the error body is shown as a short toast.
    this.activity.showToastMsgShort(localResponseError.getRETURN_MSG());
  }

  public void onSuccess(int paramInt, String paramString)
  {
    super.onSuccess(paramInt, paramString);
    LogUtil.debug(SetPwdActivity.TAG, "statusCode:" + paramInt);
    LogUtil.debug(SetPwdActivity.TAG, "content:" + paramString);
    this.activity.mLoading.hideLoading();
    if (paramInt == 200)
    {
      // Only on 200 is the new password cached under pwd, after which the screen closes.
      this.activity.mGlobalCache.putCache("pwd", this.password);
      this.activity.showToastMsgShort("密码修改成功");
      this.activity.finish();
    }
  }
}
