/*
 * Response handler whose success and failure callbacks call the base handler and then only log the
 * status code and body under ActivityMeIndexSet's static log tag. It shows nothing to the user and
 * never reads the held activity.
 */
package com.bravelin.classmates.ui.me;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.utils.LogUtil;

/**
 * 日志回调
 */
 
 class LogResponseListener extends MeStringHttpResponseListener {

	final ActivityMeIndexSet settings;
	
	LogResponseListener(ActivityMeIndexSet settings) {
		this.settings = settings;
	}
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug(ActivityMeIndexSet.logTag, "statusCode:"+statusCode);
		LogUtil.debug(ActivityMeIndexSet.logTag, "content:"+content);
	}
	
	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.debug(ActivityMeIndexSet.logTag, "statusCode:"+statusCode);
		LogUtil.debug(ActivityMeIndexSet.logTag, "content:"+content);
	}

}
