/*
 * Forwards each pull-down refresh to MyWorkFragment.loadWorkList, which clears and reloads the
 * list.
 */
package com.bravelin.classmates.ui.mywork;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class MyWorkRefreshListener implements PullRefreshListener {
    final MyWorkFragment fragment;

    MyWorkRefreshListener(MyWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadWorkList();
    }
}
