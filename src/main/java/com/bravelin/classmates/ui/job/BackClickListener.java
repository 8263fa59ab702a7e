package com.bravelin.classmates.ui.job;

import android.view.View;

/**
 * Back button handler that delegates to the activity's goBack.
 */
class BackClickListener implements View.OnClickListener {
    final EnsureJobActivity_ activity;

    BackClickListener(EnsureJobActivity_ activity_) {
        this.activity = activity_;
    }

    @Override
    public void onClick(View view) {

        activity.goBack();
    }
}
