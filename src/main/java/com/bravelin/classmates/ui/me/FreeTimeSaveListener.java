/*
 * Handles the reply to saving the resume's free time, and closes the loading dialog on both paths.
 * On failure it parses the error body with fastjson and shows the message in a long toast. On a
 * 200 success it toasts, sets RESULT_OK and finishes the activity.
 */
package com.bravelin.classmates.ui.me;

import android.app.Activity;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class FreeTimeSaveListener extends MeStringHttpResponseListener {

	final ResumeFreeTimeActivity activity;

	FreeTimeSaveListener(ResumeFreeTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug("ResumeFreeTimeActivity", "statusCode:" + statusCode);
		LogUtil.debug("ResumeFreeTimeActivity", "content:" + content);
		activity.mLoading.dismissDialog();
		ResponseError respon = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
		activity.showToastMsgLong(respon.getRETURN_MSG());
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.error("ResumeFreeTimeActivity", "statusCode:" + statusCode + ",content:" + content);
		activity.mLoading.dismissDialog();
		// Any other success status only closes the dialog: the screen stays open and no result is
		// set.
		if (statusCode == 200) {
			LogUtil.error("ResumeFreeTimeActivity", "content=" + content);
			activity.showToastMsgShort("保存成功");
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}
}
