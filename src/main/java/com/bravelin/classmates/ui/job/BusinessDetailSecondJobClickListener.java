/*
 * Opens the job detail screen for a tapped row of the activity's second list, reading the job id
 * from endJobs rather than jobs.
 */
package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BusinessDetailSecondJobClickListener implements AdapterView.OnItemClickListener{
    final BusinessDetailActivity activity;
    BusinessDetailSecondJobClickListener(BusinessDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity,JobDetailActivity_.class);
        // The position maps straight to endJobs with no offset, so row 0 is endJobs[0].
        intent.putExtra("jobid", activity.endJobs.get(position).getJID());
        activity.startActivity(intent);
    }
}
