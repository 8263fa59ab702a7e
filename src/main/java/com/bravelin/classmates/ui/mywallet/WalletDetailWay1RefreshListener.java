/*
 * Pull-down refresh handler that reloads page 1 of the WAY "1" list; loadDetails clears the shown
 * entries first.
 */
package com.bravelin.classmates.ui.mywallet;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class WalletDetailWay1RefreshListener implements PullRefreshListener {
    final WalletDetailWay1Fragment fragment;

    WalletDetailWay1RefreshListener(WalletDetailWay1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageNum = 1;
        fragment.loadDetails(1);
    }
}
