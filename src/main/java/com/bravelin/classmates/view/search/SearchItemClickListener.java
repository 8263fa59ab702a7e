/*
 * Opens the job detail screen for the tapped search result. It passes the job's JID and JTID along
 * with the activity's look flag and type lists as extras.
 */
package com.bravelin.classmates.view.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.view.jobSecondPage.ActivityJobDetails;

/** Opens the tapped job's detail (the list starts with the refresh header and the hot-word header). */
class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final ActivitySearch search;

    SearchItemClickListener(ActivitySearch search) {
        this.search = search;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's positions count its header views first, so those are subtracted. With 2
        // headers, position 2 is the first job.
        int index = position - search.listView.getRefreshableView().getHeaderViewsCount();
        // Taps on a header, or past the last job, fall outside models and are ignored.
        if (index < 0 || index >= search.models.size()) {
            return;
        }
        Intent intent = new Intent(search, ActivityJobDetails.class);
        intent.putExtra("JID", search.models.get(index).getJID());
        intent.putExtra("JTID", search.models.get(index).getJTID());
        intent.putExtra("LOOK", search.look);
        intent.putExtra("ALL_TYPE_ID", search.allTypeIds);
        intent.putExtra("ALL_TYPE_NAME", search.allTypeNames);
        intent.putExtra("IMAGE_NAME", search.imageNames);
        intent.putExtra("TYPE_LIST_ID", search.typeListIds);
        search.startActivity(intent);
    }
}
