/*
 * Forwards each click on the view it is set on to onMoreUsersClick on the detail activity, and
 * keeps no state of its own.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class MoreUsersClickListener implements android.view.View.OnClickListener {

    final JobDetailActivity_ activity;

    MoreUsersClickListener(JobDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.onMoreUsersClick();
    }
}
