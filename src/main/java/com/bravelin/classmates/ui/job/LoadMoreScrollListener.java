package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class LoadMoreScrollListener implements android.widget.AbsListView.OnScrollListener {

    final NearbyJobActivity activity;

    LoadMoreScrollListener(NearbyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // lastItem is the last visible index; for example, first 5 with 8 visible gives 12. A load
        // needs lastItem == totalItemCount - 1, meaning the final row is on screen.
        int lastItem = firstVisibleItem + visibleItemCount - 1;
        if (!activity.jobs.isEmpty() && lastItem > 0 && lastItem == totalItemCount - 1
                && activity.hasMore
                && activity.loadingFooter
                .findViewById(R.id.layout_loading)
                .getVisibility() == View.GONE) {
            // Showing the footer first marks a load in flight, so repeated scroll callbacks skip
            // until it is hidden again.
            activity.loadingFooter
                    .findViewById(R.id.layout_loading)
                    .setVisibility(View.VISIBLE);
            activity.loadJobs(1 + activity.page);
        }
    }
}
