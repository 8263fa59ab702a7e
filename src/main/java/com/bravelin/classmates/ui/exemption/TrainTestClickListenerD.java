package com.bravelin.classmates.ui.exemption;

import android.view.View;

/**
 * Passes any click on its view to the activity's nextQuestion, ignoring the view.
 */
class TrainTestClickListenerD implements View.OnClickListener {
    final TrainTestActivity_ activity;
    
    TrainTestClickListenerD(TrainTestActivity_ traintestactivity_) {
        activity = traintestactivity_;
    }
    @Override
    public void onClick(View view) {
        activity.nextQuestion();
    }
}
