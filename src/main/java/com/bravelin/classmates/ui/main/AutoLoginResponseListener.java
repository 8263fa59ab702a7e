/*
 * Handles the auto-login reply started from WelcomeActivity. Any failure or non-200 status sends
 * the user to LoginActivity_ with type "launch" and closes the welcome screen. On a 200 reply it
 * caches the auto-login flag and credentials, parses the body into a UserInfo that becomes the
 * current user, and derives two OSS paths for ID card images from the avatar upload URL. It then
 * registers the push alias by user id and opens MainActivity.
 */
package com.bravelin.classmates.ui.main;

import android.content.Intent;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.push.PushHelper;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

class AutoLoginResponseListener extends MeStringHttpResponseListener
{
	final WelcomeActivity activity;
	final String password;
	final String mobile;
	
	AutoLoginResponseListener(WelcomeActivity activity, String password, String mobile){
		super();
		this.activity = activity;
		this.password = password;
		this.mobile = mobile;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug(WelcomeActivity.TAG, "statusCode:" + statusCode);
		LogUtil.debug(WelcomeActivity.TAG, "content:" + content);
		//自动登录失败,跳转到登录界面
		Intent intent = new Intent(activity, LoginActivity_.class);
		intent.putExtra("type", "launch");
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.debug(WelcomeActivity.TAG, "statusCode:" + statusCode);
		LogUtil.debug(WelcomeActivity.TAG, "content:" + content);
		if(statusCode == 200){
			//登录成功
			activity.mGlobalCache.putCache("isAutoLogin", true);
			activity.mGlobalCache.putCache("pwd", password);
			activity.mGlobalCache.putCache("mobile", mobile);
			UserInfo currentUser = JsonUtil.parseObject(content, UserInfo.class);
			CurrentUserManager.setCurrentUser(currentUser);
			
			String imgUrl = currentUser.getUPLOAD_HEADIMG_URL();
			// The base path is the avatar URL up to, but not including, its last slash; e.g.
			// a/b/head.jpg gives a/b, so the saved paths become a/b/idcardImg1.jpg and
			// a/b/idcardImg2.jpg.
			String regionOSSPath = imgUrl.substring(0, imgUrl.lastIndexOf("/"));
			Sharedprences.saveIdCardOneForAlipayOSSPath(activity,regionOSSPath+"/idcardImg1.jpg");
			Sharedprences.saveIdCardTwoForAlipayOSSPath(activity,regionOSSPath+"/idcardImg2.jpg");
			PushHelper.setPushAlias(activity, currentUser.getUID());
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.finish();
		}else{
			// A non-200 success code is handled the same way as a network failure.
			Intent intent = new Intent(activity, LoginActivity_.class);
			intent.putExtra("type", "launch");
			activity.startActivity(intent);
			activity.finish();
		}
	}

}
