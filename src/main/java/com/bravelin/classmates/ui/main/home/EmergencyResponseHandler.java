/*
 * Receives the reply to an emergency-job page request and applies it to the fragment's shared list
 * state. Both callbacks first dismiss the progress dialog, hide the footer's loading layout and
 * end the pull-refresh; hiding that layout is what lets LoadMoreScrollListener start the next
 * page. A 200 reply appends its DATA jobs to jobList, sets hasMore from HAS_MORE and records the
 * page; page 1 requests have already cleared jobList before being sent.
 */
package com.bravelin.classmates.ui.main.home;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.json.util.JsonUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class EmergencyResponseHandler extends MeStringHttpResponseListener {
	final PositionFragment positionFragment;
	/**
	 * The page this request asked for; it becomes pageNum only after a 200 reply is parsed, so a
	 * failed load leaves the next scroll asking for the same page.
	 */
	final int page;
	EmergencyResponseHandler(PositionFragment positionFragment,int page) {
		this.positionFragment = positionFragment;
		this.page = page;
	}
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug(PositionFragment.TAG, "statusCode:"+statusCode);
		LogUtil.debug(PositionFragment.TAG, "content:"+content);
		positionFragment.progressDialog.dismissDialog();
		// The error body is converted through ResponseError and its RETURN_MSG is shown as a short
		// toast.
		ResponseError responseError = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
		Toast.makeText(positionFragment.mainActivity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
		positionFragment.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.GONE);
		positionFragment.pullRefreshListView.onRefreshComplete();
	}
	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.debug(PositionFragment.TAG, "statusCode:"+statusCode);
		LogUtil.debug(PositionFragment.TAG, "content:"+content);
		positionFragment.progressDialog.dismissDialog();
		positionFragment.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.GONE);
		positionFragment.pullRefreshListView.onRefreshComplete();
		if(statusCode==200){
			try {
				JSONObject jsonObject = new JSONObject(content);
				positionFragment.hasMore = "1".equals(Tools.getJsonString(jsonObject, "HAS_MORE"));
				//list append
				List<JobEntity> jobs = JsonUtil.fromJsonList(Tools.getJsonString(jsonObject, "DATA"), JobEntity.class);
				positionFragment.pageNum = page;
				for (JobEntity job : jobs) {
					positionFragment.jobList.add(job);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}finally{
				positionFragment.jobAdapter.setData(positionFragment.jobList);
			}
		}
	}
}
