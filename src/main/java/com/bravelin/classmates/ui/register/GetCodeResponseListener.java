/*
 * Handles the reply to a phone-number submission from GetCodeActivity. A failure shows the
 * server's message. A 200 reply opens VerifyCodeActivity_ for the same number, and this screen is
 * not finished.
 */
package com.bravelin.classmates.ui.register;

import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class GetCodeResponseListener extends MeStringHttpResponseListener
{
  final GetCodeActivity activity;
  /**
   * The number captured when the request was made, passed on as the TEL extra.
   */
  final String phone;

  GetCodeResponseListener(GetCodeActivity activity, String phone)
  {
    this.activity = activity;
    this.phone = phone;
  }

  public void onFailure(int statusCode, String content, Throwable error)
  {
    super.onFailure(statusCode, content, error);
    LogUtil.debug(GetCodeActivity.TAG, "statusCode:" + statusCode);
    LogUtil.debug(GetCodeActivity.TAG, "content:" + content);
    this.activity.mLoading.hideLoading();
    ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
    this.activity.showToastMsgShort(responseError.getRETURN_MSG());
  }

  public void onSuccess(int statusCode, String content)
  {
    super.onSuccess(statusCode, content);
    LogUtil.debug(GetCodeActivity.TAG, "statusCode:" + statusCode);
    LogUtil.debug(GetCodeActivity.TAG, "content:" + content);
    this.activity.mLoading.hideLoading();
    // Only a 200 status opens the next screen; any other success status just hides the loader.
    if (statusCode == 200)
    {
      Intent intent = new Intent(this.activity, VerifyCodeActivity_.class);
      intent.putExtra("TEL", this.phone);
      // The activity's type is passed on as an extra. VerifyCodeSuccessListener later forwards its
      // own type to SetPwdActivity_ the same way.
      intent.putExtra("type", this.activity.type);
      this.activity.startActivity(intent);
    }
  }
}
