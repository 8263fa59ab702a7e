/*
 * Click handler that moves the test activity back one question by calling previousQuestion on any
 * click.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class TrainTestClickListenerC implements View.OnClickListener {
    final TrainTestActivity_ activity;
    
    TrainTestClickListenerC(TrainTestActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.previousQuestion();
    }
}
