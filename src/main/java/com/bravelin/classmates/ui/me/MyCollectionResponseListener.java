/*
 * Handles the reply to a request from MyCollectionActivity. On failure it shows the ResponseError
 * message. On status 200 it clears selections and job data, returns the screen to its non-edit
 * state and reloads the job list. Both paths hide the loading view inside emptyView.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class MyCollectionResponseListener extends MeStringHttpResponseListener{
	final MyCollectionActivity activity;
	
	MyCollectionResponseListener(MyCollectionActivity activity){
		this.activity = activity;
	}
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug("MyCollectionActivity", "statusCode:"+statusCode);
		LogUtil.debug("MyCollectionActivity", "content:"+content);
		ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
		activity.showLongToast(responseError.getRETURN_MSG());
		activity.emptyView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
	}
	
	
	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		// Ends the pull-to-refresh before the status check, so the spinner stops for every status
		// passed to onSuccess.
		activity.jobListView.onRefreshComplete();
		LogUtil.error("MyCollectionActivity", "statusCode:"+statusCode+",content:"+content);
		activity.emptyView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
		if(statusCode == 200){
			LogUtil.error("MyCollectionActivity", "content="+content);
			try{
				// The lists are emptied and the adapter notified before loadJobList refetches, so
				// old rows and stale selections do not linger; editMode true goes with the "编辑"
				// label and a hidden delete bar.
				activity.selectedIds.clear();
				activity.jobs.clear();
				activity.jobAdapter.notifyDataSetChanged();
				activity.jobIds.clear();
				activity.editButton.setText("编辑");
				activity.editMode = true;
				activity.deleteLayout.setVisibility(View.GONE);
				activity.loadJobList();
			}catch (Exception e) {}
		}
	}
}
