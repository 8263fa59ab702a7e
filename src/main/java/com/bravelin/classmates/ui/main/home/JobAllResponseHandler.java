/*
 * Applies the reply to a request for one page of the full job list to the fragment. Either
 * callback dismisses the progress dialog, hides the footer loading layout, which
 * LoadMoreScrollListener checks before requesting another page, and completes the pull-refresh. On
 * a 200 reply a HAS_MORE of "1" sets hasMore, the DATA jobs are appended to jobList, and pageNum
 * takes this handler's page; clearing for page 1 happens in the request method.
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

class JobAllResponseHandler extends MeStringHttpResponseListener {
	final PositionFragment positionFragment;
	/**
	 * Page number given at request time; written to pageNum only when the reply parses, so a
	 * failed page is requested again on the next scroll.
	 */
	final int page;

	JobAllResponseHandler(PositionFragment positionFragment,int page) {
		this.positionFragment = positionFragment;
		this.page = page;
	}
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug(PositionFragment.TAG, "statusCode:"+statusCode);
		LogUtil.debug(PositionFragment.TAG, "content:"+content);
		positionFragment.progressDialog.dismissDialog();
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
				// Inside a 200 reply this runs even when parsing throws, so the adapter still gets
				// jobList, including after a page-1 clear with nothing appended.
				positionFragment.jobAdapter.setData(positionFragment.jobList);
			}
		}
	}
}
