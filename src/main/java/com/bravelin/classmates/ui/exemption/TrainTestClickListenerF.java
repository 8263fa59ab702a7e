/*
 * Click handler that records option B for the current question by calling chooseOptionB on any
 * click.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class TrainTestClickListenerF implements View.OnClickListener {
    final TrainTestActivity_ activity;
    
    TrainTestClickListenerF(TrainTestActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.chooseOptionB();
    }
}
