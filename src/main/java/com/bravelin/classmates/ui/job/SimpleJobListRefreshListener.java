/*
 * On a pull to refresh, reloads the simple job list from page 1 through the activity's loadJobs.
 */
package com.bravelin.classmates.ui.job;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class SimpleJobListRefreshListener implements PullRefreshListener{
    final SimpleJobListActivity activity;
    SimpleJobListRefreshListener(SimpleJobListActivity activity){
        this.activity=activity;
    }
    @Override
    public void onRefresh() {
        activity.loadJobs(1);
    }
}
