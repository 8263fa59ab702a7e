/*
 * A pull-down asks for page 1 again. When it arrives, JobListHandler clears the rows before adding
 * it, so the list is replaced rather than extended.
 */
package com.bravelin.classmates.view.fragmentFirstPage;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

/** A pull-down loads the first page again. */
class JobRefreshListener implements PullRefreshListener {

    final JobListActivity activity;

    JobRefreshListener(JobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(1);
    }
}
