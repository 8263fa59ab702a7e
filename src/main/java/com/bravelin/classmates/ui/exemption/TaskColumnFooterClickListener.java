/*
 * Any click calls openSpecialDetail on the TaskColumnListActivity_ given at construction; the
 * clicked view is ignored and the listener keeps no other state.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class TaskColumnFooterClickListener implements View.OnClickListener {
    final TaskColumnListActivity_ activity;
    
    TaskColumnFooterClickListener(TaskColumnListActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.openSpecialDetail();
    }
}
