/*
 * Opens the job detail screen for a tapped row of the simple job list, passing the job's id as
 * "jobid".
 */
package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SimpleJobListItemClickListener implements AdapterView.OnItemClickListener{
    final SimpleJobListActivity activity;
    SimpleJobListItemClickListener(SimpleJobListActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are offset by one, so position 1 maps to jobs[0]. With 5 jobs, position 6 or
        // higher returns without acting.
        if (position - 1 >= activity.jobs.size()) {
            return;
        }
        Intent intent = new Intent(activity,JobDetailActivity_.class);
        intent.putExtra("jobid", activity.jobs.get(position-1).getJID());
        activity.startActivity(intent);
    }
}
