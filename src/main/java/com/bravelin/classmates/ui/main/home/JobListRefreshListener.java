/*
 * On pull-down refresh, turns off banner auto-play for later resumes and reloads the home job
 * list.
 */
package com.bravelin.classmates.ui.main.home;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class JobListRefreshListener implements PullRefreshListener {
	final HomeFragment fragment;
	
	JobListRefreshListener(HomeFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.bannerAutoPlay = false;
		fragment.loadJobs();
	}
}
