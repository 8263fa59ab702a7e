/*
 * Pull-down refresh handler that reloads page 1 of the WAY "2" list; loadDetails clears the shown
 * entries first.
 */
package com.bravelin.classmates.ui.mywallet;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class WalletDetailWay2RefreshListener implements PullRefreshListener {
    final WalletDetailWay2Fragment fragment;

    WalletDetailWay2RefreshListener(WalletDetailWay2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageNum = 1;
        fragment.loadDetails(1);
    }
}
