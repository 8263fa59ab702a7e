/*
 * Fetches the next page of jobs when the user scrolls to the bottom of the task column list. It
 * shows the footer spinner and then calls loadJobs with pageNum + 1.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class TaskColumnScrollListener implements AbsListView.OnScrollListener {
    private final TaskColumnListActivity activity;

    TaskColumnScrollListener(TaskColumnListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Index of the last visible row; for example, firstVisibleItem 10 with 5 visible rows
        // gives 14, which matches the end when totalItemCount is 15.
        int lastItem = firstVisibleItem + visibleItemCount - 1;
        // A load starts only when jobs is non-empty, the last visible row is the final row and not
        // row 0, the server reported more pages, and the footer spinner is hidden. The spinner
        // check keeps repeated scroll callbacks from sending duplicate requests until the response
        // hides it again.
        if (activity.jobs.isEmpty() || lastItem <= 0 || lastItem != totalItemCount - 1 || !activity.loading || activity.footerView.findViewById(R.id.layout_loading).getVisibility() != View.GONE) {
            return;
        }
        activity.footerView.findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
        activity.loadJobs(activity.pageNum + 1);
    }
}
