/*
 * Forwards any click on its view to the activity's goBack method.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class StartTrainBackClickListener implements View.OnClickListener {
    /**
     * The activity whose goBack runs.
     */
    private final StartTrainActivity_ activity;

    StartTrainBackClickListener(StartTrainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.goBack();
    }
}
