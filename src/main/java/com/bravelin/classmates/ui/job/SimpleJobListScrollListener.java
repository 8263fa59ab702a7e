/*
 * Loads the next page of the simple job list when the last row comes into view. The footer's
 * loading view serves as an in-progress flag, shared with the response listener that hides it
 * again.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class SimpleJobListScrollListener implements AbsListView.OnScrollListener{
    final SimpleJobListActivity activity;
    SimpleJobListScrollListener(SimpleJobListActivity activity){
        this.activity=activity;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This is the index of the last visible row. For example, first 10 with 6 visible gives
        // 15, which equals totalItemCount-1 when the total is 16.
        int lastItem = firstVisibleItem + visibleItemCount - 1;
        if (!activity.jobs.isEmpty() && lastItem > 0 && lastItem == totalItemCount - 1) {
            if (activity.hasMore) {
                //是否正在加载
                if (activity.loadingFooter.findViewById(R.id.layout_loading).getVisibility() == View.GONE) {
                    // Making the view visible blocks repeat loads during further scroll events
                    // until a response listener hides it.
                    activity.loadingFooter.findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
                    // The next page is requested only when the activity's type equals "business".
                    if(activity.type.equals("business")){
                        activity.loadJobs(activity.page+1);
                    }

                }
            }
        }
    }
}
