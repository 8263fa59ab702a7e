/*
 * Re-runs the current search when the job list is pulled down.
 */
package com.bravelin.classmates.ui.main;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class SearchRefreshListener implements PullRefreshListener {

    final SearchActivity activity;

    SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.searchJobs();
    }
}
