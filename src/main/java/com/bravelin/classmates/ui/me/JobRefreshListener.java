/*
 * A pull-down refresh on the favorite job list reloads it through the hosting activity's
 * loadJobList.
 */
package com.bravelin.classmates.ui.me;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class JobRefreshListener implements PullRefreshListener {
    final JobFavoriteFragment fragment;

    JobRefreshListener(JobFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.activity.loadJobList();
    }
}
