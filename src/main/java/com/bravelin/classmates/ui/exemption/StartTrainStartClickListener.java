/*
 * Forwards any click on its view to the activity's startTraining method.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class StartTrainStartClickListener implements View.OnClickListener {
    /**
     * The activity whose startTraining runs.
     */
    private final StartTrainActivity_ activity;

    StartTrainStartClickListener(StartTrainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startTraining();
    }
}
