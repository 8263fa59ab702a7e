package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.LoadMoreListener;

/** At the end of the list, loads the next page while the server says there is more. */
class RedPaperLastItemListener implements LoadMoreListener {

    final ActivityRedPaperList list;

    RedPaperLastItemListener(ActivityRedPaperList list) {
        this.list = list;
    }

    @Override
    public void onLoadMore() {
        if (list.canLoadMore && !list.isRefreshing) {
            list.isRefreshing = true;
            list.redPaperListView.getRefreshableView().addFooterView(list.footerView);
            list.loadPage(list.pageIndex + 1);
        }
    }
}
