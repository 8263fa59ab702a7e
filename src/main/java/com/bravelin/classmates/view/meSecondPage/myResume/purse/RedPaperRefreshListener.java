package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

/** A pull-down loads the first page of unopened red envelopes again. */
class RedPaperRefreshListener implements PullRefreshListener {

    final ActivityRedPaperList list;

    RedPaperRefreshListener(ActivityRedPaperList list) {
        this.list = list;
    }

    @Override
    public void onRefresh() {
        list.isRefreshing = true;
        list.loadPage(1);
    }
}
