/*
 * Pull-down on the pending list calls the fragment's loadWorks, which clears the rows and fetches
 * the first page of up to 1000 again.
 */
package com.bravelin.classmates.ui.mywork;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

/**
 * 刷新数据监听
 */
class PendingWorkRefreshListener implements PullRefreshListener {
    final PendingWorkFragment fragment;

    PendingWorkRefreshListener(PendingWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadWorks();
    }
}
