/*
 * Handles the server reply to a complaint submitted from ActivityMeIndexAdvice. Both paths log the
 * status and body and dismiss the loading dialog. A failure toasts the server's RETURN_MSG. A 200
 * success toasts a fixed complaint-success message and finishes the activity.
 */
package com.bravelin.classmates.ui.me;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.json.util.JsonUtil;

/**
 * 投诉提交的回调
 */

class FeedbackSubmitListener extends MeStringHttpResponseListener {

	final ActivityMeIndexAdvice advice;
	
	FeedbackSubmitListener(ActivityMeIndexAdvice advice) {
		this.advice = advice;
	}
	
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug(advice.logTag, "statusCode:"+statusCode);
		LogUtil.debug(advice.logTag, "content:"+content);
		advice.mLoading.dismissDialog();
		// Failure bodies go through ResponseError.toJsonString before parsing, so the toast can
		// show RETURN_MSG.
		ResponseError responseError = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
		advice.showToastMsgShort(responseError.getRETURN_MSG());
	}
	
	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.debug(advice.logTag, "statusCode:"+statusCode);
		LogUtil.debug(advice.logTag, "content:"+content);
		advice.mLoading.dismissDialog();
		// A success with any status other than 200 leaves the screen open and shows nothing.
		if (statusCode == 200) {
			advice.showToastMsgShort("投诉成功");	
			advice.finish();
		}
	}

}
