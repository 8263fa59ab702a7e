package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class LoadMoreScrollListener implements android.widget.AbsListView.OnScrollListener {

    final NearbyJobActivity activity;

    LoadMoreScrollListener(NearbyJobActivity nearbyjobactivity) {
        activity = nearbyjobactivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i) {
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k) {
        // l is the last visible index; for example, first 5 with 8 visible gives 12. A load needs
        // l == k - 1, meaning the final row is on screen.
        int l = i + j - 1;
        if (!activity.jobs.isEmpty() && l > 0 && l == k - 1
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
