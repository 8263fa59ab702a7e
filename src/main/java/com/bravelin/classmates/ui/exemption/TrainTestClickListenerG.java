/*
 * Click handler that records option C for the current question by calling chooseOptionC on any
 * click.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class TrainTestClickListenerG implements View.OnClickListener {
    final TrainTestActivity_ activity;
    
    TrainTestClickListenerG(TrainTestActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.chooseOptionC();
    }
}
