/*
 * Handles taps on MessageActivity's list, where row positions are offset by one from messages, so
 * position 1 is messages[0]. When editMode is false, a tap toggles that index, kept as a string,
 * in selectedItems and redraws the list. When editMode is true, the message's MADDRESS is matched
 * against a series of markers in order, and the text after its first '=' becomes the argument of
 * the screen that opens.
 */
package com.bravelin.classmates.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.ui.job.JobDetailActivity_;
import com.bravelin.classmates.ui.job.SimpleJobListActivity_;
import com.bravelin.classmates.ui.mywork.invitation.InvitationDetailsActivity;
import com.bravelin.classmates.ui.webview.EveryPushWebActivity_;
import com.bravelin.classmates.ui.webview.GrabActivitiesWebActivity;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;

class MessageItemClickListener implements AdapterView.OnItemClickListener
{
	final MessageActivity activity;
	MessageItemClickListener(MessageActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions beyond messages.size() are ignored so that the get below stays in range.
		if (position - 1 >= activity.messages.size()) {
			return;
		}
		if (!activity.editMode) {
			// Indexes are stored as strings; e.g. a tap at position 4 adds or removes "3".
			if (!activity.selectedItems.contains(position-1 + "")) {
				activity.selectedItems.add(position-1 + "");
			} else {
				activity.selectedItems.remove(position-1 + "");
			}
			activity.adapter.setMessages(activity.messages);
			activity.adapter.notifyDataSetChanged();
		} else {
			String address = activity.messages.get(position-1).getMADDRESS();
			if (address.contains("APP:EVERY")) {
				
				GlobalCache mGlobalCache = CacheManager.getGlobalCache();
				Intent intent = new Intent(activity, EveryPushWebActivity_.class);
				// With address APP:EVERY=page?a=1 the url becomes
				// page?a=1&coordinatesL=<lng>&coordinatesD=<lat>, where the coordinates come from
				// the global cache or are empty when absent.
				intent.putExtra("url", String.format("%s&coordinatesL=%s&coordinatesD=%s", address.substring(
						address.indexOf("=") + 1, address.length()),
						mGlobalCache.getCache("longitude") == null ? "" : mGlobalCache.getCache("longitude"),
						mGlobalCache.getCache("latitude") == null ? "" : mGlobalCache.getCache("latitude")));
				activity.startActivity(intent);
				
			} else if (address.contains("APP:ACTIVITY")) {
				Intent intent = new Intent(activity, GrabActivitiesWebActivity.class);
				intent.putExtra("ACTIVITYID", address.substring(
						address.indexOf("=") + 1, address.length()));
				activity.startActivity(intent);

			} else if (address.contains("APP:LISTJOB")) {
				Intent intent = new Intent(activity, SimpleJobListActivity_.class);

                String JOBID = address.substring(address.indexOf("=") + 1, address.length());
				intent.putExtra("type", "recommend");
				intent.putExtra("ID", JOBID);
				activity.startActivity(intent);
			} else if (address.contains("APP:OFFER")) {
				// 跳转 邀约详情 字符串分割
				Intent intent = new Intent(activity, InvitationDetailsActivity.class);
				String info = address.substring(address.indexOf("=") + 1, address.length());
				// The argument is split on commas, so 12,34 gives JOID 12 and UID 34; if there are
				// fewer than two non-empty parts, nothing opens.
				String[] infomation = info.split(",");
				if (infomation.length > 1 && !TextUtils.isEmpty(infomation[0])
						&& !TextUtils.isEmpty(infomation[1])) {
					intent.putExtra("JOID", infomation[0]);
					intent.putExtra("UID", infomation[1]);
					activity.startActivity(intent);
				}
				
			} else if (address.contains("APP:BUSJOB")) {
				Intent intent = new Intent(activity, SimpleJobListActivity_.class);

                String JOBID = address.substring(address.indexOf("=") + 1, address.length());
				intent.putExtra("type", "business");
				intent.putExtra("ID", JOBID);
				activity.startActivity(intent);
			}else if (address.contains("APP:JOBDETAILALL")) {
				Intent intent = new Intent(activity, JobDetailActivity_.class);
                String JOBID = address.substring(address.indexOf("=") + 1, address.length());
				intent.putExtra("jobid", JOBID);
				activity.startActivity(intent);
			} else if (address.contains("HTTP")) {
				Intent intent = new Intent(activity, SimpleWebActivity_.class);
				intent.putExtra("url", address);
				activity.startActivity(intent);
			}else if (address.contains("APP:MESSAGE")){
				Intent intent=new Intent(activity,MyMessageActivity.class);
				intent.putExtra("mes",address.substring(address.indexOf("=") + 1, address.length()));
				activity.startActivity(intent);
			}
		}
	}
}
