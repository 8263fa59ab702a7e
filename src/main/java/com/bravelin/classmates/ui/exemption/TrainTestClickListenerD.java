/*
 * Click handler that moves the test activity on to the next question by calling nextQuestion on
 * any click.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class TrainTestClickListenerD implements View.OnClickListener {
    final TrainTestActivity_ activity;
    
    TrainTestClickListenerD(TrainTestActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.nextQuestion();
    }
}
