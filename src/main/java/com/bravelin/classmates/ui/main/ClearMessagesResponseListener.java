/*
 * Handles the reply to clearing messages in MessageActivity. A loading dialog is shown on start
 * and hidden on finish, and a failure toasts the server message. Success empties the selection,
 * the message list and the selected ids, resets the edit button and editMode, hides the delete
 * bar, then reloads page 1.
 */
package com.bravelin.classmates.ui.main;

import android.view.View;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;

class ClearMessagesResponseListener extends MeStringHttpResponseListener
{
	final MessageActivity activity;
	
	ClearMessagesResponseListener(MessageActivity activity){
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
		activity.mLoading.hideLoading();
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.mLoading.showLoading("请稍后...");
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		try {
			activity.selectedItems.clear();
			activity.messages.clear();
			activity.adapter.notifyDataSetChanged();
			activity.selectedIds.clear();
			activity.compileButton.setText("编辑");
			activity.editMode = true;
			activity.deleteLayout.setVisibility(View.GONE);
			activity.loadPage(1);
		}catch (Exception e){}
	}

}
