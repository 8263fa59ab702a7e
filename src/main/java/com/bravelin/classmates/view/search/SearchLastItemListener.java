package com.bravelin.classmates.view.search;

import android.view.View;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.LoadMoreListener;

/** At the end of the results, loads the next page while there may be more. */
class SearchLastItemListener implements LoadMoreListener {

    final ActivitySearch search;

    SearchLastItemListener(ActivitySearch search) {
        this.search = search;
    }

    @Override
    public void onLoadMore() {
        if (search.hasMore && !search.isFirstLoad) {
            search.footerView.setVisibility(View.VISIBLE);
            ActivitySearch.loadPage(search, search.currentPage + 1);
        }
    }
}
