/*
 * Loads the current user's settings into ActivityMeIndexSet. A 200 success body is read as a JSON
 * array whose first object carries a DATA field. That field is parsed into a list of
 * UserSetEntity, stored on the activity and applied through applySettings. A failure toasts the
 * server's RETURN_MSG.
 */
package com.bravelin.classmates.ui.me;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.entity.UserSetEntity;
import com.json.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加载用户设置的回调
 */
 
class UserSettingLoadListener extends MeStringHttpResponseListener {
	
	final ActivityMeIndexSet settings;
	
	UserSettingLoadListener(ActivityMeIndexSet settings) {
		this.settings = settings;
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
			JSONArray jsonArray;
			try {
				// A body that isn't a JSON array throws JSONException, which is only printed,
				// leaving the activity's settings unchanged.
				jsonArray = new JSONArray(content);
				if (jsonArray != null) {
					// optJSONObject returns null for an empty array instead of throwing.
					JSONObject jo = jsonArray.optJSONObject(0);
					// The activity's settings field is replaced before applySettings reads it.
					settings.settings = JsonUtil.fromJsonList(Tools.getJsonString(jo, "DATA"), UserSetEntity.class);
					settings.applySettings();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} 
		}
	}

}
