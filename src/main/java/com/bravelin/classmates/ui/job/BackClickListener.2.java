package com.bravelin.classmates.ui.job;

import android.view.View;

/**
 * Forwards the click to onBackClick and holds no state of its own.
 */
class BackClickListener implements android.view.View.OnClickListener {

    final JobDetailActivity_ activity;

    BackClickListener(JobDetailActivity_ jobdetailactivity_) {
        this.activity = jobdetailactivity_;
    }

    @Override
    public void onClick(View view){
        activity.onBackClick();
    }
}
