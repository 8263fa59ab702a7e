package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.LoadMoreListener;

/** At the end of the list, loads the next page while the server says there is more. */
class RedPaperUsedLastItemListener implements LoadMoreListener {

    final ActivityUsedRedPaper activity;

    RedPaperUsedLastItemListener(ActivityUsedRedPaper activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (activity.hasMore && activity.autoLoadEnabled) {
            activity.listView.getRefreshableView().addFooterView(activity.loadingFooter);
            activity.loadPage(activity.pageNum + 1);
        }
    }
}
