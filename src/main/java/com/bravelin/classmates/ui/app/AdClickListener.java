package com.bravelin.classmates.ui.app;

import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.ui.main.MainActivity;

/** A tap on the ad goes on to the main screen at once. */
class AdClickListener implements View.OnClickListener {

    final AdActivity activity;

    AdClickListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
