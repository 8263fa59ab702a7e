package com.bravelin.classmates.ui.job;

import android.view.View;

/**
 * Forwards the click to callContact and holds no state of its own.
 */
class CallClickListener implements android.view.View.OnClickListener {

    final JobDetailActivity_ activity;

    CallClickListener(JobDetailActivity_ jobdetailactivity_) {
        this.activity = jobdetailactivity_;
    }

    @Override
    public void onClick(View view){
        activity.callContact();
    }
}
