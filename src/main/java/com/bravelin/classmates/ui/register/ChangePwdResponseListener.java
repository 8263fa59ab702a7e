/*
 * Handles the server reply to a password change made from SetPwdActivity. Both outcomes log the
 * status and body and hide the loading indicator. A failure shows the server's message, and a 200
 * reply caches the new password and closes the screen.
 */
package com.bravelin.classmates.ui.register;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class ChangePwdResponseListener extends MeStringHttpResponseListener
{
  final SetPwdActivity activity;
  final String password;

  ChangePwdResponseListener(SetPwdActivity activity, String password)
  {
    this.activity = activity;
    this.password = password;
  }

  public void onFailure(int statusCode, String content, Throwable error)
  {
    super.onFailure(statusCode, content, error);
    LogUtil.debug(SetPwdActivity.TAG, "statusCode:" + statusCode);
    LogUtil.debug(SetPwdActivity.TAG, "content:" + content);
    this.activity.mLoading.hideLoading();
    // The loader is hidden before this parse runs, so it is already gone if mapping the error body
    // throws.
    ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
    this.activity.showToastMsgShort(responseError.getRETURN_MSG());
  }

  public void onSuccess(int statusCode, String content)
  {
    super.onSuccess(statusCode, content);
    LogUtil.debug(SetPwdActivity.TAG, "statusCode:" + statusCode);
    LogUtil.debug(SetPwdActivity.TAG, "content:" + content);
    this.activity.mLoading.hideLoading();
    // Any other success status only logs and hides the loader, and the screen stays open.
    if (statusCode == 200)
    {
      this.activity.mGlobalCache.putCache("pwd", this.password);
      this.activity.showToastMsgShort("密码修改成功");
      this.activity.finish();
    }
  }
}
