/*
 * Any click calls goBack on the TrainContentActivity_ given at construction and ignores which view
 * was clicked, keeping no other state.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class TrainContentBackClickListener implements View.OnClickListener {
    final TrainContentActivity_ activity;
    
    TrainContentBackClickListener(TrainContentActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
