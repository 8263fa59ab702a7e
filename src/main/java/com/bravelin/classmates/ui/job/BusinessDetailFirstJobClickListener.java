/*
 * Opens the job detail screen for a tapped row of the activity's first job list, passing that
 * job's id as the "jobid" extra.
 */
package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BusinessDetailFirstJobClickListener implements AdapterView.OnItemClickListener{
    final BusinessDetailActivity activity;
    BusinessDetailFirstJobClickListener(BusinessDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity,JobDetailActivity_.class);
        // The position indexes activity.jobs directly, with no offset, so row 0 is jobs[0].
        intent.putExtra("jobid", activity.jobs.get(position).getJID());
        activity.startActivity(intent);
    }
}
