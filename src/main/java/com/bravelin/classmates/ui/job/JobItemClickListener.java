package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class JobItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final NearbyJobActivity activity;

    JobItemClickListener(NearbyJobActivity nearbyjobactivity) {
        activity = nearbyjobactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i,
            long l) {
        if (i - 1 >= activity.jobs.size()) {
            return;
        }

        Intent intent = new Intent(activity,
                JobDetailActivity_.class);
        // Row 0 has no job entry, so position i maps to jobs.get(i - 1). Example: the second row,
        // i = 2, opens jobs[1].
        intent.putExtra("jobid", activity.jobs
                .get(i - 1).getJID());
        activity.startActivity(intent);
    }
}
