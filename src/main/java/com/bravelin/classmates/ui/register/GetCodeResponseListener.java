package com.bravelin.classmates.ui.register;

import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

/**
 * Handles the request-code response for GetCodeActivity. phone is the number the code was
 * requested for.
 */
class GetCodeResponseListener extends MeStringHttpResponseListener
{
  final GetCodeActivity activity;
  final String phone;

  GetCodeResponseListener(GetCodeActivity paramGetCodeActivity, String paramString)
  {
    this.activity = paramGetCodeActivity;
    this.phone = paramString;
  }

  public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
  {
    super.onFailure(paramInt, paramString, paramThrowable);
    LogUtil.debug(GetCodeActivity.TAG, "statusCode:" + paramInt);
    LogUtil.debug(GetCodeActivity.TAG, "content:" + paramString);
    // Loading is hidden first on both paths.
    this.activity.mLoading.hideLoading();
    ResponseError localResponseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(paramString), ResponseError.class);
    // The server's RETURN_MSG is shown as a short toast.
    this.activity.showToastMsgShort(localResponseError.getRETURN_MSG());
  }

  public void onSuccess(int paramInt, String paramString)
  {
    super.onSuccess(paramInt, paramString);
    LogUtil.debug(GetCodeActivity.TAG, "statusCode:" + paramInt);
    LogUtil.debug(GetCodeActivity.TAG, "content:" + paramString);
    this.activity.mLoading.hideLoading();
    // Only status 200 moves on. Other success codes just hide the loading.
    if (paramInt == 200)
    {
      Intent localIntent = new Intent(this.activity, VerifyCodeActivity_.class);
      // Passes the phone under TEL and the activity's type on to the verify screen.
      localIntent.putExtra("TEL", this.phone);
      localIntent.putExtra("type", this.activity.type);
      this.activity.startActivity(localIntent);
    }
  }
}
