/*
 * Keeps activity.jobIds in step with a job row's checkbox: checking the box adds the job's JID,
 * and unchecking it removes the JID.
 */
package com.bravelin.classmates.ui.me;

import android.widget.CompoundButton;

class JobCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final JobListAdapter adapter;

    JobCheckChangeListener(JobListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag holds the row position set in JobListAdapter.getView, and that position indexes
        // activity.jobs.
        int index = Integer.parseInt(buttonView.getTag().toString());
        System.out.println("index------------" + index);
        if (isChecked) {
            // The contains checks keep each JID in jobIds at most once.
            if (!adapter.activity.jobIds.contains(adapter.activity.jobs.get(index).getJID())) {
                adapter.activity.jobIds.add(adapter.activity.jobs.get(index).getJID());
            }
        } else {
            if (adapter.activity.jobIds.contains(adapter.activity.jobs.get(index).getJID())) {
                adapter.activity.jobIds.remove(adapter.activity.jobs.get(index).getJID());
            }
        }
    }
}
