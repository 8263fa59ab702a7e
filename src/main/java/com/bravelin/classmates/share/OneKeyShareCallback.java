/*
 * Receives the outcome of a share action from the sharing SDK. On success it logs the platform
 * name and then posts to "/job/share", logging the status code and body whether that post succeeds
 * or fails. Errors and cancellations are only logged at debug level and send no request.
 */
package com.bravelin.classmates.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.LogUtil;

import java.util.HashMap;

public class OneKeyShareCallback implements PlatformActionListener {

	private final static String TAG = "OneKeyShareCallback";
	@Override
	public void onComplete(Platform platform, int action,
						   HashMap<String, Object> result) {
		LogUtil.error(TAG, "分享成功"+platform.getName());

		// The request parameters are null, so neither the platform nor the action is part of this
		// report.
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/job/share"), HttpsUtil.getNewHttpClient(), null, new MeStringHttpResponseListener() {
			@Override
			public void onSuccess(int statusCode, String content) {
				super.onSuccess(statusCode, content);
				LogUtil.error(TAG, "statusCode:" + statusCode + ",content:" + content);
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				super.onFailure(statusCode, content, error);
				LogUtil.error(TAG, "statusCode:" + statusCode + ",content:" + content);
			}
		});
	}

	@Override
	public void onError(Platform platform, int action, Throwable error) {
		LogUtil.debug(TAG, "分享失败");
	}

	@Override
	public void onCancel(Platform platform, int action) {
		LogUtil.debug(TAG, "取消分享");
	}
}
