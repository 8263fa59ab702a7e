/*
 * Handles the HTTP reply that loads collected businesses into MyCollectionActivity. Both callbacks
 * end the pull-to-refresh and hide the loading indicator, and failure also toasts the server
 * message. A 200 success parses the body into BusinesDetailEntity objects. When any arrive, they
 * replace the activity's businesses list and the adapter is refreshed. An empty reply leaves the
 * list as it is and shows the empty layout only if nothing is loaded yet.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.BusinesDetailEntity;

import java.util.ArrayList;
import java.util.List;

class CollectionBusinessResponseListener extends MeStringHttpResponseListener {

	final MyCollectionActivity activity;

	CollectionBusinessResponseListener(MyCollectionActivity activity) {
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
        activity.businessListView.onRefreshComplete();
        activity.emptyView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.error("MyCollectionActivity", "statusCode:" + statusCode + ",content:" + content);
        activity.businessListView.onRefreshComplete();
        activity.emptyView.findViewById(R.id.layout_loading).setVisibility(View.GONE);
        
		if (statusCode == 200) {
			LogUtil.error("MyCollectionActivity", "content=" + content);
			try {
				// BusinessListTypeToken supplies the generic List type. An exception from parsing,
				// or from calling size on a null result, is swallowed by the catch below and
				// leaves the UI unchanged.
				List<BusinesDetailEntity> received = GetGsondata.toList(content, new BusinessListTypeToken(this).getType());
				if (received.size() > 0) {
					activity.businessLayout.setVisibility(View.GONE);
					ArrayList<BusinesDetailEntity> copy = new ArrayList<BusinesDetailEntity>();
					for (BusinesDetailEntity entity : received) {
						copy.add(entity);
					}
					// Clearing before addAll makes each load a full replacement, not an append;
					// for example, 3 shown items followed by a reply of 2 leaves 2.
					activity.businesses.clear();
					activity.businesses.addAll(copy);
					activity.businessAdapter.setItems(activity.businesses);
					activity.businessAdapter.notifyDataSetChanged();
				} else {
					// An empty reply keeps previously shown items, so the empty layout appears
					// only when the list already holds nothing.
					if(activity.businesses.size() == 0){
					activity.businessLayout.setVisibility(View.VISIBLE);
					}
				}
			} catch (Exception e) {
			}
		}
	}
}
