/*
 * Opens the job detail screen for a tapped row in the task column list, passing the selected job's
 * JID as the "jobid" extra.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.job.JobDetailActivity_;

class TaskColumnItemClickListener implements AdapterView.OnItemClickListener {
    private final TaskColumnListActivity activity;

    TaskColumnItemClickListener(TaskColumnListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are offset by one from jobs, so position p shows jobs[p-1]; taps past the
        // end of jobs, such as on the footer, are ignored.
        if (position - 1 >= activity.jobs.size()) {
            return;
        }
        // Position 1 maps to jobs[0], which after the first page is the placeholder entry carrying
        // the mission image rather than a real job, so it opens nothing.
        if (position == 1) {
            return;
        }
        Intent intent = new Intent(activity, JobDetailActivity_.class);
        // Worked example: a tap at position 3 sends the JID of jobs[2].
        intent.putExtra("jobid", activity.jobs.get(position - 1).getJID());
        activity.startActivity(intent);
    }
}
