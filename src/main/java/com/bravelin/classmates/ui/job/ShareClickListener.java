package com.bravelin.classmates.ui.job;

import android.view.View;

/**
 * Forwards the click to shareJob and holds no state of its own.
 */
class ShareClickListener implements android.view.View.OnClickListener {

    final JobDetailActivity_ activity;

    ShareClickListener(JobDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareJob();
    }
}
