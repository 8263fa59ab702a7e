/*
 * Opens a screen for a tapped column task, passing the task's MISSION_ID as mission_id. The first
 * tap on a task opens SpecialDetailActivity_ and later taps open TaskColumnListActivity_.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.TaskColuEntity;

class ExemptionRecruitsTaskItemClickListener implements AdapterView.OnItemClickListener {
    final ExemptionRecruitsActivity activity;
    
    ExemptionRecruitsTaskItemClickListener(ExemptionRecruitsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position - 1 maps list position 1 to columnTasks index 0, since the list has one row
        // before the data.
        TaskColuEntity task = activity.columnTasks.get(position - 1);
        if (task.isFirstCheck()) {
            intent.setClass(activity, com.bravelin.classmates.ui.exemption.SpecialDetailActivity_.class);
            intent.putExtra("mission_id", task.getMISSION_ID());
            // Clearing the flag on the stored entry sends the next tap on this task to the else
            // branch. The flag lives only in memory, and a new task reply replaces columnTasks
            // with fresh entries.
            activity.columnTasks.get(position - 1).setIsFirstCheck(false);
        } else {
            intent.setClass(activity, com.bravelin.classmates.ui.exemption.TaskColumnListActivity_.class);
            intent.putExtra("mission_id", task.getMISSION_ID());
        }
        activity.startActivity(intent);
    }
}
