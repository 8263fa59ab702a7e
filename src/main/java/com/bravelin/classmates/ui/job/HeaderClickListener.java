package com.bravelin.classmates.ui.job;

import android.view.View;

/**
 * Forwards the click to openBusinessDetail and holds no state of its own.
 */
class HeaderClickListener implements android.view.View.OnClickListener {

    final JobDetailActivity_ activity;

    HeaderClickListener(JobDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openBusinessDetail();
    }
}
