/*
 * Any click calls startTest on the TrainContentActivity_ given at construction; the clicked view
 * is ignored and the listener keeps no other state.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class TrainContentStartTestClickListener implements View.OnClickListener {
    final TrainContentActivity_ activity;
    
    TrainContentStartTestClickListener(TrainContentActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.startTest();
    }
}
