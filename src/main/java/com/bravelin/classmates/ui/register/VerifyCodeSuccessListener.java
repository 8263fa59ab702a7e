package com.bravelin.classmates.ui.register;

import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.ActivityStackManager;

/**
 * Handles the code-check response. code is the value that was checked and is passed on.
 */
class VerifyCodeSuccessListener extends MeStringHttpResponseListener
{
  final VerifyCodeActivity activity;
  final String code;

  VerifyCodeSuccessListener(VerifyCodeActivity paramVerifyCodeActivity, String paramString)
  {
    this.activity = paramVerifyCodeActivity;
    this.code = paramString;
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
    LogUtil.debug(VerifyCodeActivity.TAG, "statusCode: " + paramInt);
    LogUtil.debug(VerifyCodeActivity.TAG, "content: " + paramString);
    // Loading is hidden on both paths. Only 200 continues.
    this.activity.mLoading.hideLoading();
    if (paramInt == 200)
    {
      Intent localIntent = new Intent(this.activity, SetPwdActivity_.class);
      // The set-password screen gets TEL, CODE and type.
      localIntent.putExtra("TEL", this.activity.tel);
      localIntent.putExtra("CODE", this.code);
      localIntent.putExtra("type", this.activity.type);
      this.activity.startActivity(localIntent);
      // The countdown is cancelled so its ticks stop touching the button once this screen closes.
      this.activity.countDown.cancel();
      // GetCodeActivity_ is finished along with this screen.
      ActivityStackManager.getInstance().finishActivityByClass(GetCodeActivity_.class);
      this.activity.finish();
    }
  }
}
