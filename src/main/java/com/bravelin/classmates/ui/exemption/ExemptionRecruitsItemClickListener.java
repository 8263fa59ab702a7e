package com.bravelin.classmates.ui.exemption;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.job.JobDetailActivity_;

class ExemptionRecruitsItemClickListener implements AdapterView.OnItemClickListener {
    final ExemptionRecruitsActivity activity;
    
    ExemptionRecruitsItemClickListener(ExemptionRecruitsActivity exemptionrecruitsactivity) {
        activity = exemptionrecruitsactivity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        if (i - 1 >= activity.squareJobs.size()) {
            return;
        }
        Intent intent = new Intent(activity, JobDetailActivity_.class);
        // i - 1 assumes one row ahead of the data, so list position 1 maps to the first entry in
        // squareJobs.
        intent.putExtra("jobid", activity.squareJobs.get(i - 1).getJID());
        activity.startActivity(intent);
    }
}
