/*
 * Forwards any click on the attached view to the nearby-jobs activity's onBackClick handler.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class NearbyJobActivityClickListener implements View.OnClickListener{
    final NearbyJobActivity_ activity;
    NearbyJobActivityClickListener(NearbyJobActivity_ activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackClick();
    }
}
