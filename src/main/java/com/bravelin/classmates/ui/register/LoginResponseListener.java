/*
 * Handles the login reply for SetPwdActivity, and a failure shows the server's message. A 200
 * reply caches the credentials and auto-login flags and makes the parsed UserInfo the current
 * user. It then derives two ID-card image paths from the avatar upload URL and saves them with the
 * open id and real name. Finally it sets the push alias and opens school selection.
 */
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

class LoginResponseListener extends MeStringHttpResponseListener
{
  final SetPwdActivity activity;
  final String password;

  LoginResponseListener(SetPwdActivity activity, String password)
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
    ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
    this.activity.showToastMsgShort(responseError.getRETURN_MSG());
  }

  public void onSuccess(int statusCode, String content)
  {
    super.onSuccess(statusCode, content);
    LogUtil.debug(SetPwdActivity.TAG, "statusCode:" + statusCode);
    LogUtil.debug(SetPwdActivity.TAG, "content:" + content);
    this.activity.mLoading.hideLoading();
    if (statusCode == 200)
    {
      // These cache writes run before the body is parsed, so they are stored even if the parse
      // below throws.
      this.activity.mGlobalCache.putCache("isAutoLogin", Boolean.valueOf(true));
      this.activity.mGlobalCache.putCache("pwd", this.password);
      this.activity.mGlobalCache.putCache("mobile", this.activity.tel);
      this.activity.mGlobalCache.putCache("isRemeberPassword", Boolean.valueOf(true));
      UserInfo userInfo = com.alibaba.fastjson.JSON.parseObject(content, UserInfo.class);
      CurrentUserManager.setCurrentUser(userInfo);
      String imgUrl = userInfo.getUPLOAD_HEADIMG_URL();
      // The folder is the upload URL up to its last slash. For a URL ending in "a/b/head.jpg" the
      // folder ends in "a/b", and the two ID-card file names are appended to it. The URL must
      // contain a slash: lastIndexOf would give -1, and substring(0, -1) throws.
      String regionOSSPath = imgUrl.substring(0, imgUrl.lastIndexOf("/"));
      Sharedprences.saveIdCardOneForAlipayOSSPath(this.activity, regionOSSPath + "/idcardImg1.jpg");
      Sharedprences.saveIdCardTwoForAlipayOSSPath(this.activity, regionOSSPath + "/idcardImg2.jpg");
      Sharedprences.saveOpenId(this.activity, userInfo.getZHIMA_OPENID());
      Sharedprences.saveRealName(this.activity, userInfo.getREALNAME());
      // The push alias is the UID of the user just made current.
      PushHelper.setPushAlias(this.activity, userInfo.getUID());
      this.activity.startActivity(new Intent(this.activity, SeleSchoolActivity_.class));
      // The school screen is started first, then the login screen is finished through the activity
      // stack. SetPwdActivity itself is not finished here.
      ActivityStackManager.getInstance().finishActivityByClass(LoginActivity_.class);
    }
  }
}
