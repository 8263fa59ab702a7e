/*
 * Reloads the done list on pull-down through the fragment's loadWorks, which clears the rows and
 * requests the first page again.
 */
package com.bravelin.classmates.ui.mywork;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

/**
 * 刷新数据监听
 */
class DoneWorkRefreshListener implements PullRefreshListener {
    final DoneWorkFragment fragment;

    DoneWorkRefreshListener(DoneWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadWorks();
    }
}
