/*
 * Reports the result of a verification-code request made by LoginActivity.requestVerifyCode. Both
 * callbacks hide the loading indicator. A failure shows the RETURN_MSG parsed from the error body,
 * and a 200 reply tells the user the code was sent to their phone.
 */
package com.bravelin.classmates.ui.login;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.json.util.JsonUtil;

/**
 * 获取验证码回调
 */
class GetCodeResponseListener extends MeStringHttpResponseListener{

	final LoginActivity activity;

	GetCodeResponseListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		// The countdown started with the request keeps running here; only the loading indicator
		// and the message change.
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
		
		LogUtil.debug(LoginActivity.TAG, "statusCode:" + statusCode);
		LogUtil.debug(LoginActivity.TAG, "content:" + content);
		activity.mLoading.hideLoading();
		
		if (statusCode == 200) {
			activity.showToastMsgShort("验证码信息已发送至你的手机");
		}
	}
	

}
