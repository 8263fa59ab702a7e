package com.bravelin.classmates.ui.job;

import android.view.View;

/**
 * Forwards the click to callContact and holds no state of its own.
 */
class CallClickListener implements android.view.View.OnClickListener {

    final JobDetailActivity_ activity;

    CallClickListener(JobDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.callContact();
    }
}
