/*
 * Handles the HTTP reply to a request that clears the collection shown by MyCollectionActivity. On
 * failure it shows the server's message and hides the loading indicator. On a 200 success it
 * empties the selection, the business list and the id set, resets the edit controls, and asks the
 * activity to load the list again.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class ClearCollectionResponseListener extends MeStringHttpResponseListener {

	final MyCollectionActivity activity;

	ClearCollectionResponseListener(MyCollectionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug("MyCollectionActivity", "statusCode:" + statusCode);
		LogUtil.debug("MyCollectionActivity", "content:" + content);
		// The raw body goes through ResponseError.toJsonString before fastjson maps it, and
		// getRETURN_MSG supplies the toast text.
		ResponseError errorEntity = JSON.parseObject(
				ResponseError.toJsonString(content), ResponseError.class);
		activity.showLongToast(errorEntity.getRETURN_MSG());
		activity.emptyView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.error("MyCollectionActivity", "statusCode:" + statusCode + ",content:" + content);
        activity.businessListView.onRefreshComplete();
        activity.emptyView.findViewById(R.id.layout_loading).setVisibility(View.GONE);

		// Only status 200 resets state; any exception thrown while resetting is caught and
		// ignored, leaving whatever steps already ran in effect.
		if (statusCode == 200) {
			LogUtil.error("MyCollectionActivity", "content=" + content);
			try {
				activity.selectedIds.clear();
				activity.businesses.clear();
				// The adapter is notified right after businesses is cleared so the list redraws
				// empty before the reload.
				activity.businessAdapter.notifyDataSetChanged();
				activity.businessIds.clear();
				activity.editButton.setText("编辑");
				activity.editMode = true;
				activity.deleteLayout.setVisibility(View.GONE);
				// The reload runs after all local state is cleared, so the server's list fills an
				// empty screen rather than mixing with old rows.
				activity.loadBusinessList();
			} catch (Exception e) {
			}
		}
	}
}
