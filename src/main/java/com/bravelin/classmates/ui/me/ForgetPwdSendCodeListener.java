/*
 * Handles the reply to a request that sends a verification code for a forgotten password. Both
 * paths log the status and body under the activity's logTag and close the loading dialog before
 * doing anything else.
 */
package com.bravelin.classmates.ui.me;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class ForgetPwdSendCodeListener extends MeStringHttpResponseListener {

	final ActivityMeForgetPwd activity;

	ForgetPwdSendCodeListener(ActivityMeForgetPwd activity) {
		this.activity = activity;
	}

	
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug(activity.logTag, "statusCode:" + statusCode);
		LogUtil.debug(activity.logTag, "content:" + content);
		activity.mLoading.dismissDialog();
		ResponseError respon = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content),
				ResponseError.class);
		// The countdown is cancelled and then onFinish is called directly, so the timer's
		// finishing step runs now instead of when the countdown would have ended.
		activity.countdownTimer.cancel();
		activity.countdownTimer.onFinish();
		activity.showToastMsgShort(respon.getRETURN_MSG());
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.debug(activity.logTag, "statusCode:" + statusCode);
		LogUtil.debug(activity.logTag, "content:" + content);
		activity.mLoading.dismissDialog();
		// Only a 200 status shows the code-sent toast; any other success status just closes the
		// dialog.
		if (statusCode == 200) {
			activity.showToastMsgShort("验证码信息已发送至你的手机");
		}
	}
}
