/*
 * Loads the user's saved subscription settings into SubscribeSetActivity. Each entry of the DATA
 * array is read by fixed position and its SUBSCRIBER_USER string is stored on the activity. Where
 * a value is set, it is split and resolved to display names for a tag list, and that list's
 * adapter is refreshed. A loading indicator spans onStart to onFinish, and both network and parse
 * failures show a toast.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SubscribeSetListener extends MeStringHttpResponseListener {
    final SubscribeSetActivity activity;

    
	SubscribeSetListener(SubscribeSetActivity activity)
	{
		 this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error)
	{
		super.onFailure(statusCode, content, error);
		Toast.makeText(activity, "网络访问失败", Toast.LENGTH_SHORT).show();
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
	public void onSuccess(int statusCode, String content)
	{
		super.onSuccess(statusCode, content);
		try
		{
			JSONObject json = new JSONObject(content);
			// An empty JSON object leaves every list and adapter untouched.
			if(json.length() != 0)
			{
				JSONArray dataArray = json.optJSONArray("DATA");
				// Each DATA position feeds one activity field: 0 sexValue, 1 areaValue, 2
				// shopValue, 3 timeValue, 4 typeValue and 5 labelValue.
				JSONObject sexObject = dataArray.optJSONObject(0);
				JSONObject areaObject = dataArray.optJSONObject(1);
				JSONObject shopObject = dataArray.optJSONObject(2);
				JSONObject timeObject = dataArray.optJSONObject(3);
				JSONObject typeObject = dataArray.optJSONObject(4);
				JSONObject labelObject = dataArray.optJSONObject(5);
				activity.sexValue = sexObject.optString("SUBSCRIBER_USER");
				activity.sexList.clear();
				// The text "null", which optString returns for a JSON null, marks an empty
				// setting, so the list stays cleared. The adapter is still refreshed so that old
				// tags disappear.
				if(!"null".equals(activity.sexValue))
					activity.sexList.addAll(activity.toSexNames(activity.sexValue));
				activity.sexAdapter.notifyDataChanged();

                activity.areaValue = areaObject.optString("SUBSCRIBER_USER");
				activity.areaList.clear();
				if(!"null".equals(activity.areaValue))
				{
					// Area, shop, type and label values are comma-separated ids. For example,
					// "3,7" becomes ["3","7"] before the activity maps the ids to names.
					activity.areaIds = activity.areaValue.split(",");
					activity.areaList.addAll(activity.resolveAreaNames(activity.areaIds));
				}
				activity.areaAdapter.notifyDataChanged();

                activity.shopValue = shopObject.optString("SUBSCRIBER_USER");
				activity.shopList.clear();
				if(!"null".equals(activity.shopValue))
				{
					activity.shopIds = activity.shopValue.split(",");
					activity.shopList.addAll(activity.resolveShopNames(activity.shopIds));
				}
				activity.shopAdapter.notifyDataChanged();

                activity.timeValue = timeObject.optString("SUBSCRIBER_USER");
				activity.time1List.clear();
				activity.time2List.clear();
				// Both month texts stay hidden unless applyTimeSelection shows them.
				activity.month1Text.setVisibility(View.GONE);
				activity.month2Text.setVisibility(View.GONE);
				if(!"null".equals(activity.timeValue))
				{
					// Time values are split on ':' into a mode and its items. For example, "1:1,3"
					// becomes ["1","1,3"], which applyTimeSelection interprets.
					activity.timeParts = activity.timeValue.split(":");
					activity.applyTimeSelection(activity.timeParts);
				}
				// Both time adapters refresh even when no time is stored, which clears previously
				// shown time tags.
				activity.time1Adapter.notifyDataChanged();
				activity.time2Adapter.notifyDataChanged();

                activity.typeValue = typeObject.optString("SUBSCRIBER_USER");
				activity.typeList.clear();
				if(!"null".equals(activity.typeValue))
				{
					activity.typeIds = activity.typeValue.split(",");
					activity.typeList.addAll(activity.resolveTypeNames(activity.typeIds));
				}
				activity.typeAdapter.notifyDataChanged();

                activity.labelValue = labelObject.optString("SUBSCRIBER_USER");
				activity.labelList.clear();
				if(!"null".equals(activity.labelValue))
				{
					activity.labelIds = activity.labelValue.split(",");
					activity.labelList.addAll(activity.resolveLabelNames(activity.labelIds));
				}
				activity.labelAdapter.notifyDataChanged();
			}
		}
		catch(JSONException e)
		{
			// A malformed body is logged and reported with a toast. Fields that were assigned
			// before the error keep their new values.
			e.printStackTrace();
			Toast.makeText(activity, "json解析错误", Toast.LENGTH_SHORT).show();
		}
	}
}
