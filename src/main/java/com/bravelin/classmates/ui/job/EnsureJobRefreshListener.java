/*
 * Pull-to-refresh handler that always reloads the job list from page 1.
 */
package com.bravelin.classmates.ui.job;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class EnsureJobRefreshListener implements PullRefreshListener {

    final EnsureJobActivity activity;

    EnsureJobRefreshListener(EnsureJobActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadJobs(1);
    }
}
