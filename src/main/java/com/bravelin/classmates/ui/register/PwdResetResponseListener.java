/*
 * Handles the reply after SetPwdActivity sets a password, and a failure shows the server's
 * message. On a 200 reply with type "forgetpwd", it goes back to a fresh login screen. With type
 * "setpwd", it simply closes.
 */
package com.bravelin.classmates.ui.register;

import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.ActivityStackManager;
import com.bravelin.classmates.ui.login.LoginActivity_;

class PwdResetResponseListener extends MeStringHttpResponseListener
{
  final SetPwdActivity activity;

  PwdResetResponseListener(SetPwdActivity activity)
  {
    this.activity = activity;
  }

  public void onFailure(int statusCode, String content, Throwable error)
  {
    super.onFailure(statusCode, content, error);
    LogUtil.debug(SetPwdActivity.TAG, "statusCode:" + statusCode);
    LogUtil.debug(SetPwdActivity.TAG, "content:" + content);
    this.activity.mLoading.hideLoading();
    ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
    this.activity.showToastMsgShort(responseError.getRETURN_MSG());
  }

  public void onSuccess(int statusCode, String content)
  {
    super.onSuccess(statusCode, content);
    LogUtil.debug(SetPwdActivity.TAG, "statusCode:" + statusCode);
    LogUtil.debug(SetPwdActivity.TAG, "content:" + content);
    this.activity.mLoading.hideLoading();
    // Another success status, or a type that matches neither string (null included), leaves the
    // screen open with only the loader hidden.
    if (statusCode == 200)
    {
      if ("forgetpwd".equals(this.activity.type))
      {
        // The cached password is overwritten with an empty string rather than kept.
        this.activity.mGlobalCache.putCache("pwd", "");
        // Any existing login screen is finished before a new one is started with type "launch",
        // and then this screen closes.
        ActivityStackManager.getInstance().finishActivityByClass(LoginActivity_.class);
        Intent intent = new Intent(this.activity, LoginActivity_.class);
        intent.putExtra("type", "launch");
        this.activity.startActivity(intent);
        this.activity.finish();
      }
      else if ("setpwd".equals(this.activity.type))
      {
        this.activity.finish();
      }
    }
  }
}
