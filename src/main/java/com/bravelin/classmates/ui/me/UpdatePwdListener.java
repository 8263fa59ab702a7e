/*
 * Handles the reply to a password change on ActivityMeUpdatePwd. On a 200 success the body is
 * parsed as the user record, the new password held here is put into it, and that record becomes
 * the current user. The push alias is then registered under the user's UID, the main screen opens,
 * auto-login is turned on and this screen closes. A failure shows the server's RETURN_MSG.
 */
package com.bravelin.classmates.ui.me;

import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.push.PushHelper;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;
import com.json.util.JsonUtil;

/**
 * 修改密码的回调
 */

class UpdatePwdListener extends MeStringHttpResponseListener {
	
	/**
	 * New password as entered, kept so it can be stored into the parsed user record.
	 */
	final String password;
	
	final ActivityMeUpdatePwd activity;
	
	
	UpdatePwdListener(ActivityMeUpdatePwd activity, String password) {
		this.activity = activity;
		this.password = password;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug(activity.TAG,"statusCode:" + statusCode);
		LogUtil.debug(activity.TAG,"content:" + content);
		activity.mLoading.dismissDialog();
		ResponseError responseError = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
		activity.showToastMsgShort(responseError.getRETURN_MSG());
	}
	
	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.debug(activity.TAG,"statusCode:" + statusCode);
		LogUtil.debug(activity.TAG,"content:" + content);
		activity.mLoading.dismissDialog();
		if (statusCode == 200) {
			UserInfo user = JsonUtil.fromJson(content, UserInfo.class);
			// The password comes from the value entered here, not from the response body.
			user.setPASS(password);
			CurrentUserManager.setCurrentUser(user);
			//注册别名
			PushHelper.setPushAlias(activity, user.getUID());
			Intent intent = new Intent(activity, MainActivity.class);
			activity.startActivity(intent);
			//操作完成，将自动登录设置为true
			activity.globalCache.putCache("isAutoLogin", true);
			activity.finish();

		}
	}
}
