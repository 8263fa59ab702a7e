/*
 * Click listener that calls exit on the PerfResumeActivity_ it was built with, whatever view was
 * clicked.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class PerfResumeExitClick implements View.OnClickListener {

    final PerfResumeActivity_ activity;

    PerfResumeExitClick(PerfResumeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exit();
    }
}
