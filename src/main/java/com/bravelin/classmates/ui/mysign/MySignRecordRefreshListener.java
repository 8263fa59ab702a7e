/*
 * Forwards a pull-to-refresh gesture on MySignListFragment's list to its loadList method, which
 * sends a fresh request.
 */
package com.bravelin.classmates.ui.mysign;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class MySignRecordRefreshListener implements PullRefreshListener {
    private final MySignListFragment fragment;

    MySignRecordRefreshListener(MySignListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadList();
    }
}
