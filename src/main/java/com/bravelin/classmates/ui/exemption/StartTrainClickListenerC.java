package com.bravelin.classmates.ui.exemption;

import android.view.View;

class StartTrainClickListenerC implements View.OnClickListener {
    private final StartTrainActivity_ activity;

    StartTrainClickListenerC(StartTrainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startTraining();
    }
}
