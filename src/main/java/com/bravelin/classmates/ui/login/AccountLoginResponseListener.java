/*
 * Processes the server reply to a password login sent by LoginActivity.loginWithPassword. Both
 * callbacks hide the activity's loading indicator first. A failure shows the parsed RETURN_MSG. A
 * 200 reply caches the login choices and credentials, records the current user and profile values
 * derived from it, sets the push alias, and then leaves the login screen.
 */
package com.bravelin.classmates.ui.login;

import android.app.Activity;
import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.push.PushHelper;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;
import com.json.util.JsonUtil;

/**
 * 帐号登录回调
 */
class AccountLoginResponseListener extends MeStringHttpResponseListener{
	
	final LoginActivity activity;
	/**
	 * password is the plain value the user typed; only its MD5 digest was sent, so this plain
	 * value is what gets cached under "pwd".
	 */
	final String password, mobile;
	
	AccountLoginResponseListener(LoginActivity activity, String password,String mobile){
		this.activity = activity;
		this.password = password;
		this.mobile = mobile;
	}
	
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		
		LogUtil.debug(LoginActivity.TAG, "statusCode:" + statusCode);
		LogUtil.debug(LoginActivity.TAG, "content:" + content);
		activity.mLoading.hideLoading();
		
		ResponseError errorResp = JsonUtil.fromJson(
				ResponseError.toJsonString(content),
				ResponseError.class);

		activity.showToastMsgShort(errorResp.getRETURN_MSG());
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.error(LoginActivity.TAG, "statusCode:" + statusCode + ",content:" + content);
		activity.mLoading.hideLoading();
		
		// Only exactly 200 counts as a login; any other code just leaves the form open with
		// loading hidden.
		if (statusCode == 200) {
			
			// The checkbox state is written on every successful login, so the next LoginActivity
			// start fills in the password only when it was ticked.
			if(activity.rememberPasswordBox.isChecked()){
				activity.mGlobalCache.putCache("isRemeberPassword", true);
			}else{
				activity.mGlobalCache.putCache("isRemeberPassword", false);
			}

			activity.mGlobalCache.putCache("isAutoLogin", true);
			activity.mGlobalCache.putCache("pwd", password);
			activity.mGlobalCache.putCache("mobile", mobile);

			UserInfo user = JsonUtil.fromJson(content, UserInfo.class);
			// 保存当前用户
			CurrentUserManager.setCurrentUser(user);

			String imgUrl = user.getUPLOAD_HEADIMG_URL();
			// Keeps everything before the last slash: "a/b/head.jpg" gives "a/b", so the two
			// ID-card paths become "a/b/idcardImg1.jpg" and "a/b/idcardImg2.jpg".
			String regionOSSPath = imgUrl.substring(0,imgUrl.lastIndexOf("/"));
			
			/**
			 * 保存正面照的oss地址
			 */
			Sharedprences.saveIdCardOneForAlipayOSSPath(activity, regionOSSPath + "/idcardImg1.jpg");
			/**
			 * 保存反面照的oss地址
			 */
			Sharedprences.saveIdCardTwoForAlipayOSSPath(activity, regionOSSPath + "/idcardImg2.jpg");

			// 保存芝麻信用openid
			Sharedprences.saveOpenId(activity, user.getZHIMA_OPENID());
			
			// 保存用户姓名
			Sharedprences.saveRealName(activity, user.getREALNAME());
			
			// 设置推送别名
			PushHelper.setPushAlias(activity,user.getUID());

			activity.showToastMsgShort("登录成功");

			//从启动页进入则打开主界面，否则返回结果
			if ("launch".equals(activity.launchType)) {
				// A null launchType, from an intent without a "type" extra, compares false here
				// and takes the RESULT_OK branch instead.
				activity.startActivity(new Intent(activity, MainActivity.class));
			}else {
				Intent intent = new Intent();
				activity.setResult(Activity.RESULT_OK, intent);
			}
			activity.finish();
		}
	}
	

}
