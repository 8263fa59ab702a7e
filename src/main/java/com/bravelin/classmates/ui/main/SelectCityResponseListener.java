/*
 * Completes a city choice on ChoiceCityActivity. Both callbacks log the reply and hide the loading
 * indicator. Only a 200 reply looks up the district by the id given at construction, stores it as
 * currentDistrict and in the global city cache, shows a toast, broadcasts the change and closes
 * the screen.
 */
package com.bravelin.classmates.ui.main;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.db.DistrictDBManager;

class SelectCityResponseListener extends MeStringHttpResponseListener
{
	final ChoiceCityActivity activity;
	final String districtId;
	SelectCityResponseListener(ChoiceCityActivity activity, String districtId){
		super();
		this.activity = activity;
		this.districtId = districtId;
	}
	
	@Override
	public void onFailure(int statusCode, String content, Throwable error){
		super.onFailure(statusCode, content, error);
		LogUtil.debug(ChoiceCityActivity.TAG, "statusCode:" + statusCode);
		LogUtil.debug(ChoiceCityActivity.TAG, "content:" + content);
		activity.mLoading.hideLoading();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.debug(ChoiceCityActivity.TAG, "statusCode:" + statusCode);
		LogUtil.debug(ChoiceCityActivity.TAG, "content:" + content);
		activity.mLoading.hideLoading();
		// Failures and non-200 codes leave the current city unchanged and keep the screen open.
		if (statusCode == 200) {
			activity.currentDistrict = DistrictDBManager.queryDistrictById(districtId);
			activity.mGlobalCache.putCache("city", activity.currentDistrict);
			activity.showToastMsgShort("选择成功");
			activity.sendLocationChangedBroadcast();
			activity.finish();
		}
	}

}
