package com.bravelin.classmates.ui.job;

import android.app.Activity;
import android.view.View;

/**
 * Back button handler: closes the activity, as the goBack of EnsureJobActivity_ and
 * JobDetailActivity_ does.
 */
public class BackClickListener implements View.OnClickListener {
    final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
