/*
 * Pull-to-refresh handler that asks the task column activity to load page 1 again through
 * loadJobs.
 */
package com.bravelin.classmates.ui.exemption;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class TaskColumnRefreshListener implements PullRefreshListener {
    private final TaskColumnListActivity activity;

    TaskColumnRefreshListener(TaskColumnListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadJobs(1);
    }
}
