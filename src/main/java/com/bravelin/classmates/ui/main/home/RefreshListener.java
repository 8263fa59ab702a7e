/*
 * On pull-down refresh, requests page 1 of whichever tab is active, which clears jobList first;
 * the response handlers end the refresh animation.
 */
package com.bravelin.classmates.ui.main.home;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class RefreshListener implements PullRefreshListener{
	
	final PositionFragment positionFragment;

	RefreshListener(PositionFragment positionFragment) {
		this.positionFragment = positionFragment;
	}
	@Override
	public void onRefresh() {
		if(positionFragment.tabIndex==0){
			positionFragment.requestJobs(1);
		}else if(positionFragment.tabIndex==1){
			positionFragment.requestEmergencyJobs(1);
		}
	}
}
