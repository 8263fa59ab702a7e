/*
 * Loads the hot-city list for ChoiceCityActivity. Both callbacks log the reply and hide the
 * loading indicator. A failure shows the server's RETURN_MSG as a toast, and a 200 reply parses
 * CITY_LIST into hotCities before the grid adapter is refreshed.
 */
package com.bravelin.classmates.ui.main;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.entity.DistrictEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CityListResponseListener extends MeStringHttpResponseListener
{
	final ChoiceCityActivity activity;
	CityListResponseListener(ChoiceCityActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public void onFailure(int statusCode, String content, Throwable error){
		super.onFailure(statusCode, content, error);
		LogUtil.debug(ChoiceCityActivity.TAG, "statusCode:" + statusCode);
		LogUtil.debug(ChoiceCityActivity.TAG, "content:" + content);
		activity.mLoading.hideLoading();
		ResponseError resError = JsonUtil.parseObject(ResponseError.toJsonString(content),
				ResponseError.class);
		activity.showToastMsgShort(resError.getRETURN_MSG());
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.debug(ChoiceCityActivity.TAG, "statusCode:" + statusCode);
		LogUtil.debug(ChoiceCityActivity.TAG, "content:" + content);
		activity.mLoading.hideLoading();
		// Non-200 success codes leave the grid untouched.
		if (statusCode == 200) {
			try {
				JSONObject responseObj = new JSONObject(content);
				JSONArray cityArray = Tools.getJsonArray(responseObj, "CITY_LIST");
				activity.hotCities = DistrictEntity.fromJson(cityArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}finally{
				activity.gridAdapter.replaceData(activity.hotCities);
			}
		}
	}

}
