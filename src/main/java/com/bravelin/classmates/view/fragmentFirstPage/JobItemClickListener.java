/*
 * Opens the job detail screen for the tapped row. It passes the job's ids and the list screen's
 * type and area arrays, and waits for a result.
 */
package com.bravelin.classmates.view.fragmentFirstPage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.view.jobSecondPage.ActivityJobDetails;

/** Opens the tapped job's detail (the list's first row is the refresh header). */
class JobItemClickListener implements AdapterView.OnItemClickListener {

    final JobListActivity activity;

    JobItemClickListener(JobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the refresh header, so position 1 maps to job 0. The header (index -1) and any
        // row past the jobs, such as a footer, are ignored.
        int index = position - 1;
        if (index < 0 || index >= activity.models.size()) {
            return;
        }
        Intent intent = new Intent(activity, ActivityJobDetails.class);
        intent.putExtra("JID", activity.models.get(index).getJID());
        intent.putExtra("JTID", activity.models.get(index).getJTID());
        intent.putExtra("LOOK", activity.look);
        intent.putExtra("ALL_TYPE_ID", activity.allTypeIds);
        intent.putExtra("ALL_TYPE_NAME", activity.allTypeNames);
        intent.putExtra("IMAGE_NAME", activity.imageNames);
        intent.putExtra("TYPE_LIST_ID", activity.typeListIds);
        intent.putExtra("AREALISTID", activity.areaListIds);
        intent.putExtra("AREALISTNAME", activity.areaListNames);
        // Request code 1000 marks this launch when the detail screen returns its result.
        activity.startActivityForResult(intent, 1000);
    }
}
