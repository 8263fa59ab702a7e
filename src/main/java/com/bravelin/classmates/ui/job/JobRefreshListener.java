/*
 * Makes a pull-to-refresh gesture reload the job list from page 1 through the activity's loadJobs.
 */
package com.bravelin.classmates.ui.job;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class JobRefreshListener implements PullRefreshListener {

    final NearbyJobActivity activity;

    JobRefreshListener(NearbyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadJobs(1);
    }
}
