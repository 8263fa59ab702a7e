/*
 * Forwards a pull-to-refresh gesture to MySignFragment.loadSignList, which clears the list and
 * asks the server again.
 */
package com.bravelin.classmates.ui.mysign;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class MySignRefreshListener implements PullRefreshListener {
    private final MySignFragment fragment;

    MySignRefreshListener(MySignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadSignList();
    }
}
