/*
 * Click listener that calls openNameEdit on the PerfResumeActivity_ it was built with, whatever
 * view was clicked.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class PerfResumeNameEditClick implements View.OnClickListener {

    final PerfResumeActivity_ activity;

    PerfResumeNameEditClick(PerfResumeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openNameEdit();
    }
}
