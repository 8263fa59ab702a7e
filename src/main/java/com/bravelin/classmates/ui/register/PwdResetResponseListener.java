package com.bravelin.classmates.ui.register;

import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.ActivityStackManager;
import com.bravelin.classmates.ui.login.LoginActivity_;

/**
 * Handles the password-reset response. What follows depends on activity.type.
 */
class PwdResetResponseListener extends MeStringHttpResponseListener
{
  final SetPwdActivity activity;

  PwdResetResponseListener(SetPwdActivity paramSetPwdActivity)
  {
    this.activity = paramSetPwdActivity;
  }

  public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
  {
    super.onFailure(paramInt, paramString, paramThrowable);
    LogUtil.debug(SetPwdActivity.TAG, "statusCode:" + paramInt);
    LogUtil.debug(SetPwdActivity.TAG, "content:" + paramString);
    this.activity.mLoading.hideLoading();
    ResponseError localResponseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(paramString), ResponseError.class);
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
      // forgetpwd clears the cached password, starts LoginActivity_ with type launch, and closes
      // this screen.
      if ("forgetpwd".equals(this.activity.type))
      {
        this.activity.mGlobalCache.putCache("pwd", "");
        // The existing LoginActivity_ is finished before the new one starts.
        ActivityStackManager.getInstance().finishActivityByClass(LoginActivity_.class);
        Intent localIntent = new Intent(this.activity, LoginActivity_.class);
        localIntent.putExtra("type", "launch");
        this.activity.startActivity(localIntent);
        this.activity.finish();
      }
      else if ("setpwd".equals(this.activity.type))
      {
        // setpwd only closes this screen. Any other type leaves it open.
        this.activity.finish();
      }
    }
  }
}
