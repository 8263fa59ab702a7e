/*
 * Applies page results to the job list on the main thread. It resets the refresh and footer
 * indicators, then either shows the refusal or merges the page into models.
 */
package com.bravelin.classmates.view.fragmentFirstPage;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bravelin.classmates.modle.RJSModel;

import java.util.List;

/** 1: puts the arrived page in the list (page 1 replaces the rows; a short page is the last); 0: shows the refusal. */
class JobListHandler extends Handler {

    final JobListActivity activity;

    JobListHandler(JobListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        // With no models list there is nothing to fill, so the message is dropped before any view
        // is touched.
        if (activity.models == null) {
            return;
        }
        // Both the pull-down indicator and the load-more footer are reset on every result, success
        // or failure.
        activity.listView.onRefreshComplete();
        activity.footerView.setVisibility(View.GONE);
        if (msg.what != 1) {
            activity.showToast(activity, String.valueOf(msg.obj), 1500);
            return;
        }
        List<RJSModel> page = (List<RJSModel>) msg.obj;
        if (msg.arg1 == 1) {
            activity.models.clear();
        }
        activity.models.addAll(page);
        activity.loadedPage = msg.arg1;
        // A page of 20 or more rows means another may follow. For example, 20 rows set hasMore,
        // while 7 rows clear it so load-more stops.
        activity.hasMore = page.size() >= 20;
        activity.adapter.notifyDataSetChanged();
        activity.emptyView.setVisibility(activity.models.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
