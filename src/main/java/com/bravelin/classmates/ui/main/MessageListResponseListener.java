/*
 * Handles one page of the message list for MessageActivity. onStart shows a loading dialog only
 * when canLoadMore is set; onFinish hides it, clears the flag, hides the footer spinner and ends
 * the pull-to-refresh. On success the DATA array is parsed with Gson into MessageEntity objects. A
 * non-empty page is appended to messages, or replaces them on page 1, while an empty page ends
 * paging and shows the empty view if nothing is loaded.
 */
package com.bravelin.classmates.ui.main;

import android.util.Log;
import android.view.View;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.MessageEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class MessageListResponseListener extends MeStringHttpResponseListener
{
	final MessageActivity activity;
	MessageListResponseListener(MessageActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		ResponseError resError = JsonUtil.parseObject(ResponseError.toJsonString(content),
				ResponseError.class);
		activity.showToastMsgShort(resError.getRETURN_MSG());
	}

	@Override
	public void onFinish() {
		super.onFinish();
		if (activity.canLoadMore) {
			activity.mLoading.hideLoading();
			activity.canLoadMore = false;
		}
		activity.footerView.findViewById(R.id.layout_loading).setVisibility(
				View.GONE);
		activity.listView.onRefreshComplete();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (activity.canLoadMore) {
			activity.mLoading.showLoading("请稍后...");
		}
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		try {
			JSONObject response = new JSONObject(content);
			JSONArray userArray = response.optJSONArray("DATA");
			// The TypeToken subclass keeps the generic List<MessageEntity> type so that Gson can
			// build typed elements.
			Type messageListType = new MessageListTypeToken(this).getType();
			List<MessageEntity> tempMessages = (List<MessageEntity>) GetGsondata
					.toList(userArray.toString(), messageListType);
			Log.e("devlog",tempMessages.toString());
			if (tempMessages.size() > 0) {
				activity.emptyLayout.setVisibility(View.GONE);
				List<MessageEntity> messageList = new ArrayList<MessageEntity>();
				for (MessageEntity message : tempMessages) {
						messageList.add(message);
				}
				// pageNum advances only when a page returns data, so a failed or empty load keeps
				// the next request on the same page.
				activity.pageNum = activity.currentPage;
				if (activity.pageNum == 1) {
					activity.messages.clear();
				}
				activity.messages.addAll(messageList);
				activity.adapter.setMessages(activity.messages);
				activity.adapter.notifyDataSetChanged();
			} else {
				activity.hasMore = false;
				if (activity.messages.size() == 0) {
					activity.emptyLayout.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
		}
	}

}
