/*
 * Handles the HTTP reply that loads collected jobs into MyCollectionActivity. It mirrors the
 * business listener but works on jobListView, jobs, jobAdapter and jobLayout. Both callbacks end
 * the refresh and hide the loading indicator. A 200 reply with at least one JobEntity replaces the
 * jobs list and redraws it. An empty reply shows the empty layout only when no jobs are loaded.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.JobEntity;

import java.util.ArrayList;
import java.util.List;

class CollectionJobResponseListener extends MeStringHttpResponseListener {

	final MyCollectionActivity activity;

	CollectionJobResponseListener(MyCollectionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug("MyCollectionActivity", "statusCode:" + statusCode);
		LogUtil.debug("MyCollectionActivity", "content:" + content);
		ResponseError errorEntity = JSON.parseObject(
				ResponseError.toJsonString(content), ResponseError.class);
		activity.showLongToast(errorEntity.getRETURN_MSG());
        // The refresh header and the loading indicator are reset on failure as well as on success.
        activity.jobListView.onRefreshComplete();
        activity.emptyView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.error("MyCollectionActivity", "statusCode:" + statusCode + ",content:" + content);
        activity.jobListView.onRefreshComplete();
        activity.emptyView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
		if (statusCode == 200) {
			LogUtil.error("MyCollectionActivity", "content=" + content);
			try {
				// JobListTypeToken gives the generic List type for parsing. A parse failure or a
				// null result raises an exception that the empty catch absorbs, so the list stays
				// as it was.
				List<JobEntity> received = GetGsondata.toList(content, new JobListTypeToken(this).getType());
				if (received.size() > 0) {
					activity.jobLayout.setVisibility(View.GONE);
					ArrayList<JobEntity> copy = new ArrayList<JobEntity>();
					for (JobEntity entity : received) {
						copy.add(entity);
					}
					// Clear then addAll replaces the jobs entirely; the list object itself is
					// kept, and the adapter is pointed at it again.
					activity.jobs.clear();
					activity.jobs.addAll(copy);
					activity.jobAdapter.setJobs(activity.jobs);

					activity.jobAdapter.notifyDataSetChanged();
				} else {
					// An empty reply never removes rows already shown.
					if(activity.jobs.size() == 0){
						activity.jobLayout.setVisibility(View.VISIBLE);
					}
				}
			} catch (Exception e) {
			}
		}
	}
}
