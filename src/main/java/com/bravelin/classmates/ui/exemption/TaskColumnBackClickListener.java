/*
 * Any click calls goBack on the TaskColumnListActivity_ given at construction and ignores which
 * view was clicked, keeping no other state.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class TaskColumnBackClickListener implements View.OnClickListener {
    final TaskColumnListActivity_ activity;
    
    TaskColumnBackClickListener(TaskColumnListActivity_ activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
