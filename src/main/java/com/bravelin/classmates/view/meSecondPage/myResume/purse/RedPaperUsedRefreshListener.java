package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullRefreshListener;

/** A pull-down loads the first page of opened red envelopes again. */
class RedPaperUsedRefreshListener implements PullRefreshListener {

    final ActivityUsedRedPaper activity;

    RedPaperUsedRefreshListener(ActivityUsedRedPaper activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(1);
    }
}
