package com.bravelin.classmates.ui.register;

import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.push.PushHelper;
import com.bravelin.classmates.ui.base.ActivityStackManager;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

/**
 * Handles the login made after setting a password. password and activity.tel are cached for
 * auto-login.
 */
class LoginResponseListener extends MeStringHttpResponseListener
{
  final SetPwdActivity activity;
  final String password;

  LoginResponseListener(SetPwdActivity paramSetPwdActivity, String paramString)
  {
    this.activity = paramSetPwdActivity;
    this.password = paramString;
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
      // These cache entries are written before the body is parsed.
      this.activity.mGlobalCache.putCache("isAutoLogin", Boolean.valueOf(true));
      this.activity.mGlobalCache.putCache("pwd", this.password);
      this.activity.mGlobalCache.putCache("mobile", this.activity.tel);
      this.activity.mGlobalCache.putCache("isRemeberPassword", Boolean.valueOf(true));
      UserInfo localUserInfo = com.alibaba.fastjson.JSON.parseObject(paramString, UserInfo.class);
      CurrentUserManager.setCurrentUser(localUserInfo);
      String str1 = localUserInfo.getUPLOAD_HEADIMG_URL();
      // The head-image URL must contain "/", or substring(0, -1) throws. For example,
      // "a/b/head.jpg" gives "a/b".
      String str2 = str1.substring(0, str1.lastIndexOf("/"));
      // ID card paths sit beside the head image, for example "a/b/idcardImg1.jpg".
      Sharedprences.saveIdCardOneForAlipayOSSPath(this.activity, str2 + "/idcardImg1.jpg");
      Sharedprences.saveIdCardTwoForAlipayOSSPath(this.activity, str2 + "/idcardImg2.jpg");
      Sharedprences.saveOpenId(this.activity, localUserInfo.getZHIMA_OPENID());
      Sharedprences.saveRealName(this.activity, localUserInfo.getREALNAME());
      // The push alias is the user's UID.
      PushHelper.setPushAlias(this.activity, localUserInfo.getUID());
      // Moves on to school selection and finishes any LoginActivity_.
      this.activity.startActivity(new Intent(this.activity, SeleSchoolActivity_.class));
      ActivityStackManager.getInstance().finishActivityByClass(LoginActivity_.class);
    }
  }
}
