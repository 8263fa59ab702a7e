package com.bravelin.classmates.ui.job;

import android.view.View;

/**
 * Forwards the click to reportComplaint and holds no state of its own.
 */
class ComplaintClickListener implements View.OnClickListener {

    final JobDetailActivity_ activity;

    ComplaintClickListener(JobDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reportComplaint();
    }
}
