package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class JobItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final NearbyJobActivity activity;

    JobItemClickListener(NearbyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        if (position - 1 >= activity.jobs.size()) {
            return;
        }

        Intent intent = new Intent(activity,
                JobDetailActivity_.class);
        // Row 0 has no job entry, so position maps to jobs.get(position - 1). Example: the second
        // row, position = 2, opens jobs[1].
        intent.putExtra("jobid", activity.jobs
                .get(position - 1).getJID());
        activity.startActivity(intent);
    }
}
