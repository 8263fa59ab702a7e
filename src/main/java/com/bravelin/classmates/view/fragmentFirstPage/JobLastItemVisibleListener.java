package com.bravelin.classmates.view.fragmentFirstPage;

import android.view.View;

import com.bravelin.classmates.ui.viewwidget.pullrefresh.LoadMoreListener;

/** At the end of the list, loads the next page while there may be more. */
class JobLastItemVisibleListener implements LoadMoreListener {

    final JobListActivity activity;

    JobLastItemVisibleListener(JobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (activity.hasMore) {
            activity.footerView.setVisibility(View.VISIBLE);
            activity.loadPage(activity.loadedPage + 1);
        }
    }
}
