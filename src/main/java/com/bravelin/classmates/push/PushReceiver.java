/*
 * Handles JPush broadcasts by checking the intent action and reading the JSON in the extra. When a
 * notification is opened, the first key present in a fixed order (jobId, LID, BID, url,
 * NewActivity) sets targetId and targetType. It then sends a status code to the handler, which is
 * built with a reference to this receiver. For a received notification the JSON is only parsed,
 * and for a custom message it is only logged and parsed.
 */
package com.bravelin.classmates.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
	String targetId = "";
	String targetType = "";
	private static final String TAG = PushReceiver.class.getName();
	Context context;
	private String pendingText = "";
	private String extraText = "";
	private ArrayList<String> pendingMessages = new ArrayList<String>();
	private Handler handler = new PushHandler(this);

	@Override
	public void onReceive(Context context, Intent intent) {
		// The context from the first broadcast is kept, and later calls on the same instance do
		// not replace it.
		if (this.context == null) {
			this.context = context;
		}
		if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			System.out.println("收到新的推送");
			String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
			try {
				JSONObject json = new JSONObject(extra);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			System.out.println("用户点击打开了通知");
			String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
			try {
				JSONObject json = new JSONObject(extra);
				// Resetting to null stops an id from an earlier notification from surviving a
				// payload that has none of the keys; targetType is not reset and keeps its old
				// value in that case.
				targetId = null;
				if (!json.isNull("jobId")) {
					targetId = json.getString("jobId");
					targetType = "JOBDETAIL";
				} else if (!json.isNull("LID")) {
					targetId = json.getString("LID");
					targetType = "LID";
				} else if (!json.isNull("BID")) {
					targetId = json.getString("BID");
					targetType = "BID";
				} else if (!json.isNull("url")) {
					targetId = json.getString("url");
					targetType = "URL";
				} else if (!json.isNull("NewActivity")) {
					targetId = json.getString("NewActivity");
					targetType = "ACTIVITY";
				} 
				// Sends 200 when one of the keys was found with a non-empty value and 100
				// otherwise. If the extra isn't
				// valid JSON, nothing is sent.
				if (targetId != null) {
					if (targetId.length() > 0) {
						handler.sendEmptyMessage(200);
					}else{
						handler.sendEmptyMessage(100);
					}
				}else{
					handler.sendEmptyMessage(100);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Bundle bundle = intent.getExtras();
			Log.d(TAG, "received new message >>>>");
			Log.d(TAG, "message: "+ bundle.getString(JPushInterface.EXTRA_MESSAGE));
			String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
			try {
				Log.d(TAG, "extra: "+ extra);
				// A null or empty extra skips parsing, so no exception is thrown for messages
				// without extras.
				if (extra != null && !extra.equals("")) {
					JSONObject json = new JSONObject(extra);
					// getString throws JSONException when "type" is missing, and the catch below
					// only prints it.
					String type = json.getString("type");
				} 
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
