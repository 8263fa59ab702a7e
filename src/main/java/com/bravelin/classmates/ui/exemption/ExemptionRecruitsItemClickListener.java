package com.bravelin.classmates.ui.exemption;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.job.JobDetailActivity_;

class ExemptionRecruitsItemClickListener implements AdapterView.OnItemClickListener {
    final ExemptionRecruitsActivity activity;
    
    ExemptionRecruitsItemClickListener(ExemptionRecruitsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position - 1 >= activity.squareJobs.size()) {
            return;
        }
        Intent intent = new Intent(activity, JobDetailActivity_.class);
        // position - 1 assumes one row ahead of the data, so list position 1 maps to the first
        // entry in squareJobs.
        intent.putExtra("jobid", activity.squareJobs.get(position - 1).getJID());
        activity.startActivity(intent);
    }
}
