/*
 * Handles the hot-keyword request for the search activity. A failure is shown as a short toast
 * carrying the server's message. A success appends each entry's KEY string to the activity's
 * hotKeys and refreshes the keyword adapter.
 */
package com.bravelin.classmates.ui.main;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;

import org.json.JSONArray;
import org.json.JSONException;

class SearchResponseListener2 extends MeStringHttpResponseListener{
	final SearchActivity activity;
	
	SearchResponseListener2(SearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		// The raw error body first goes through ResponseError.toJsonString and is then parsed; its
		// RETURN_MSG is the text the user sees.
		ResponseError res = JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
		Toast.makeText(activity, res.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		try {
			JSONArray array = new JSONArray(content);
			for (int i = 0; i < array.length(); i++) {
				// optString yields an empty string when an element has no KEY; keys are appended
				// without clearing those already in hotKeys.
				activity.hotKeys.add(array.optJSONObject(i).optString("KEY"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs even after a parse error, so keys added before the failing element still show.
		activity.hotKeyAdapter.notifyDataSetChanged();
	}
}
