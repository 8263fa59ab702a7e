/*
 * Opens the job detail screen for a tapped row in the job list, passing the job's JID under the
 * "jobid" extra.
 */
package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class EnsureJobItemClickListener implements AdapterView.OnItemClickListener {

    final EnsureJobActivity activity;

    EnsureJobItemClickListener(EnsureJobActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View rl_job, int position,
                            long id) {
        // List positions run one ahead of jobList indexes, so position 1 opens jobList.get(0).
        // With 10 jobs, position 11 gives 10 >= 10 and is ignored, which skips rows past the data
        // such as a footer.
        if (position - 1 >= activity.jobList.size()) {
            return;
        }
        Intent intent = new Intent(activity, JobDetailActivity_.class);
        intent.putExtra("jobid", activity.jobList.get(position-1).getJID());
        activity.startActivity(intent);
    }
}
