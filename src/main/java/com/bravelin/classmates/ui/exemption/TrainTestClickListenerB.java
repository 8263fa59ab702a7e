/*
 * Click handler that asks the test activity to close by calling exitActivity, whatever view was
 * clicked.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class TrainTestClickListenerB implements View.OnClickListener {
    final TrainTestActivity_ activity;
    
    TrainTestClickListenerB(TrainTestActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.exitActivity();
    }
}
