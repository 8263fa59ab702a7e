package com.bravelin.classmates.ui.exemption;

import android.view.View;
import android.widget.AbsListView;

import com.bravelin.classmates.R;

class ExemptionRecruitsScrollListener implements AbsListView.OnScrollListener {
    final ExemptionRecruitsActivity activity;
    
    ExemptionRecruitsScrollListener(ExemptionRecruitsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // lastItem is the last visible position. With 5 first and 6 visible, lastItem is 10, which
        // matches a total of 11.
        int lastItem = (firstVisibleItem + visibleItemCount) - 1;
        // load the next page once the last item is visible and no load is in progress
        if (!activity.squareJobs.isEmpty() && lastItem > 0 && lastItem == totalItemCount - 1 && activity.hasMore && activity.footerView.findViewById(R.id.layout_loading).getVisibility() == View.GONE) {
            // Showing the footer blocks further triggers until a response hides it again.
            activity.footerView.findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
            activity.loadSquareMissions(1 + activity.page);
        }
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
