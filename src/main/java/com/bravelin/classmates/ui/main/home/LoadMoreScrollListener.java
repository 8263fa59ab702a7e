/*
 * Starts loading the next page when the job list is scrolled to its last row, using the footer's
 * loading layout as a busy flag so repeated scroll callbacks don't send the same request again.
 */
package com.bravelin.classmates.ui.main.home;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class LoadMoreScrollListener implements AbsListView.OnScrollListener{
	
	final PositionFragment positionFragment;

	LoadMoreScrollListener(PositionFragment positionFragment) {
		this.positionFragment = positionFragment;
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// With firstVisibleItem 10 and 6 rows visible the last row is 15, which triggers loading
		// when totalItemCount is 16.
		int lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
		if (!positionFragment.jobList.isEmpty() && lastVisibleItem > 0 && lastVisibleItem == totalItemCount - 1) {
			//加载更多岗位
			if(positionFragment.hasMore){
				if(positionFragment.loadingFooter.findViewById(R.id.layout_loading).getVisibility()==View.GONE){
					positionFragment.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
					// The next page is pageNum + 1, and pageNum only advances when a reply is
					// parsed.
					if(positionFragment.tabIndex==0){
						positionFragment.requestJobs(positionFragment.pageNum+1);
					}else if(positionFragment.tabIndex==1){
						positionFragment.requestEmergencyJobs(positionFragment.pageNum+1);
					}
				}
			}
		}
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
}
