/*
 * Handles taps on favorite job rows: in one edit state a tap opens the job details, and in the
 * other it toggles the row's selection.
 */
package com.bravelin.classmates.ui.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.job.JobDetailActivity_;

class JobItemClickListener implements AdapterView.OnItemClickListener {
    final JobFavoriteFragment fragment;

    JobItemClickListener(JobFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (fragment.activity.editMode) {
            // The detail screen receives type "general" and the job's JID under "jobid". The data
            // index is position - 1, so position 1 opens jobs.get(0).
            Intent intent = new Intent(fragment.getActivity(), JobDetailActivity_.class);
            intent.putExtra("type", "general");
            intent.putExtra("jobid", fragment.activity.jobs.get(position - 1).getJID());
            fragment.startActivity(intent);
        } else {
            // A selection is stored as the index string, for example "0" for position 1, and a
            // repeat tap removes it.
            if (!fragment.activity.selectedIds.contains((position - 1) + "")) {
                fragment.activity.selectedIds.add((position - 1) + "");
            } else {
                fragment.activity.selectedIds.remove((position - 1) + "");
            }
            // Resetting the jobs and notifying the adapter redraws the checkboxes from
            // selectedIds.
            fragment.activity.jobAdapter.setJobs(fragment.activity.jobs);
            fragment.activity.jobAdapter.notifyDataSetChanged();
        }
    }
}
