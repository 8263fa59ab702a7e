/*
 * Applies the server's answer to a settings toggle change on ActivityMeIndexSet. The listener is
 * built with the toggle's key and requested state, and only a 200 success writes that state to the
 * matching switch. A failure toasts the server's RETURN_MSG and changes no switch.
 */
package com.bravelin.classmates.ui.me;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.json.util.JsonUtil;

/**
 * 打开/关闭设置的回调
 */
class SettingSwitchListener extends MeStringHttpResponseListener {

	final ActivityMeIndexSet settings;
	
	/**
	 * Selects the switch: "1" for job invitations, "2" for push and "3" for resume viewing.
	 */
	final String key;
	
	/**
	 * State applied to the switch once the server confirms.
	 */
	final boolean value;
	
	SettingSwitchListener(ActivityMeIndexSet settings, String key, boolean value) {
		this.settings = settings;
		this.key = key;
		this.value = value;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug(ActivityMeIndexSet.logTag, "statusCode:"+statusCode);
		LogUtil.debug(ActivityMeIndexSet.logTag, "content:"+content);
		settings.mLoading.dismissDialog();
		ResponseError responseError = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
		settings.showToastMsgShort(responseError.getRETURN_MSG());
	}
	
	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.debug(ActivityMeIndexSet.logTag, "statusCode:"+statusCode);
		LogUtil.debug(ActivityMeIndexSet.logTag, "content:"+content);
		settings.mLoading.dismissDialog();
		if (statusCode == 200) {
			// Any other key changes no switch but still shows the success toast.
			switch (key) {
				case "1":
					settings.jobInviteToggle.setChecked(value);
					break;
				case "2":
					settings.pushToggle.setChecked(value);
					break;
				case "3":
					settings.resumeLookToggle.setChecked(value);
					break;
			}
			settings.showToastMsgShort("设置成功");
		}
	}
}
