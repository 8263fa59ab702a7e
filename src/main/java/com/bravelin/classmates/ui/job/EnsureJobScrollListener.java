/*
 * Triggers loading of the next job page when the list is scrolled to its last row.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class EnsureJobScrollListener implements AbsListView.OnScrollListener {

    final EnsureJobActivity activity;

    EnsureJobScrollListener(EnsureJobActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(final AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // This is the index of the last row on screen. With firstVisibleItem 5 and
        // visibleItemCount 6 it is 10, which matches the end only when totalItemCount is 11.
        int lastInScreen = firstVisibleItem + visibleItemCount - 1;

        if (!activity.jobList.isEmpty() && lastInScreen > 0
                && lastInScreen == (totalItemCount - 1)
                && activity.hasMore) {

            // The footer's loading layout also works as a guard, because a request is made only
            // while the layout is GONE. That stops repeated onScroll calls at the bottom from
            // asking for the same page again.
            View loadingLayout = activity.loadingFooter.findViewById(R.id.layout_loading);
            // 0代表可见 8代表不可见
            if (loadingLayout.getVisibility() == View.GONE) {
                loadingLayout.setVisibility(View.VISIBLE);
                activity.loadJobs(activity.pageIndex + 1);
            }

        }
    }
}
