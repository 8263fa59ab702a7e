/*
 * Click handler that records option D for the current question by calling chooseOptionD on any
 * click.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class TrainTestClickListenerH implements View.OnClickListener {
    final TrainTestActivity_ activity;
    
    TrainTestClickListenerH(TrainTestActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.chooseOptionD();
    }
}
