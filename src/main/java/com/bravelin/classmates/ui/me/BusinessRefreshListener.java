/*
 * A pull-down refresh on the favorite business list simply asks the hosting activity to reload the
 * business list.
 */
package com.bravelin.classmates.ui.me;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

class BusinessRefreshListener implements PullRefreshListener {
    final BusinessFavoriteFragment fragment;

    BusinessRefreshListener(BusinessFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.activity.loadBusinessList();
    }
}
