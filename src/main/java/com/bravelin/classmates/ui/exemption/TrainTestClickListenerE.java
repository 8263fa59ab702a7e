/*
 * Click handler that records option A for the current question by calling chooseOptionA on any
 * click.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class TrainTestClickListenerE implements View.OnClickListener {
    final TrainTestActivity_ activity;
    
    TrainTestClickListenerE(TrainTestActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.chooseOptionA();
    }
}
