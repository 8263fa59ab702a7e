/*
 * Forwards any click on the attached view to the simple job list activity's onBackClick handler.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class SimpleJobListClickListener implements View.OnClickListener{
    final SimpleJobListActivity_ activity;
    SimpleJobListClickListener(SimpleJobListActivity_ activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackClick();
    }
}
