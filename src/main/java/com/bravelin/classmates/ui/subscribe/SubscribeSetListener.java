package com.bravelin.classmates.ui.subscribe;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the subscription summary screen from the settings response.
 */
class SubscribeSetListener extends MeStringHttpResponseListener {
    final SubscribeSetActivity activity;

    
	SubscribeSetListener(SubscribeSetActivity subscribeSetActivity)
	{
		 activity= subscribeSetActivity;
	}

	@Override
	public void onFailure(int i, String s, Throwable throwable)
	{
		super.onFailure(i, s, throwable);
		Toast.makeText(activity, "网络访问失败", 0).show();
	}

	@Override
	public void onFinish()
	{
		super.onFinish();
		activity.mLoading.dismissLoading();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		activity.mLoading.showLoading("请稍后...");
	}

	@Override
	public void onSuccess(int i, String s)
	{
		super.onSuccess(i, s);
		try
		{
			JSONObject jsonobject = new JSONObject(s);
			// An empty response object leaves every list as it was.
			if(jsonobject.length() != 0)
			{
				// DATA is read by position: entries 0 to 5 feed the sex, area, shop, time, type
				// and label sections in that order.
				JSONArray jsonarray = jsonobject.optJSONArray("DATA");
				JSONObject jsonobject1 = jsonarray.optJSONObject(0);
				JSONObject jsonobject2 = jsonarray.optJSONObject(1);
				JSONObject jsonobject3 = jsonarray.optJSONObject(2);
				JSONObject jsonobject4 = jsonarray.optJSONObject(3);
				JSONObject jsonobject5 = jsonarray.optJSONObject(4);
				JSONObject jsonobject6 = jsonarray.optJSONObject(5);
				activity.sexValue = jsonobject1.optString("SUBSCRIBER_USER");
				activity.sexList.clear();
				// For each section the literal "null" means no value, and its list is left empty
				// after clearing.
				if(!"null".equals(activity.sexValue))
					activity.sexList.addAll(activity.toSexNames(activity.sexValue));
				activity.sexAdapter.notifyDataChanged();

                activity.areaValue = jsonobject2.optString("SUBSCRIBER_USER");
				activity.areaList.clear();
				if(!"null".equals(activity.areaValue))
				{
					activity.areaIds = activity.areaValue.split(",");
					activity.areaList.addAll(activity.resolveAreaNames(activity.areaIds));
				}
				activity.areaAdapter.notifyDataChanged();

                activity.shopValue = jsonobject3.optString("SUBSCRIBER_USER");
				activity.shopList.clear();
				if(!"null".equals(activity.shopValue))
				{
					activity.timeIds = activity.shopValue.split(",");
					activity.shopList.addAll(activity.resolveShopNames(activity.timeIds));
				}
				activity.shopAdapter.notifyDataChanged();

                activity.timeValue = jsonobject4.optString("SUBSCRIBER_USER");
				activity.time1List.clear();
				activity.time2List.clear();
				// 8 is View.GONE. Both month texts stay hidden unless applyTimeSelection shows
				// them.
				activity.month1Text.setVisibility(8);
				activity.month2Text.setVisibility(8);
				if(!"null".equals(activity.timeValue))
				{
					// The time value is split on ":" into mode and values, matching the
					// "mode:values" form saved by SubscribeTimeActivity.
					activity.sexIds = activity.timeValue.split(":");
					activity.applyTimeSelection(activity.sexIds);
				}
				activity.time1Adapter.notifyDataChanged();
				activity.time2Adapter.notifyDataChanged();

                activity.typeValue = jsonobject5.optString("SUBSCRIBER_USER");
				activity.typeList.clear();
				if(!"null".equals(activity.typeValue))
				{
					activity.labelIds = activity.typeValue.split(",");
					activity.typeList.addAll(activity.resolveTypeNames(activity.labelIds));
				}
				activity.typeAdapter.notifyDataChanged();

                activity.labelValue = jsonobject6.optString("SUBSCRIBER_USER");
				activity.labelList.clear();
				if(!"null".equals(activity.labelValue))
				{
					activity.typeIds = activity.labelValue.split(",");
					activity.labelList.addAll(activity.resolveLabelNames(activity.typeIds));
				}
				activity.labelAdapter.notifyDataChanged();
			}
		}
		catch(JSONException jsonexception)
		{
			jsonexception.printStackTrace();
			// A malformed response leaves sections cleared so far empty and shows a parse-error
			// toast.
			Toast.makeText(activity, "json解析错误", 0).show();
		}
	}
}
