/*
 * Click listener that calls saveProfile on the PerfResumeActivity_ it was built with, whatever
 * view was clicked.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class PerfResumeSaveClick implements View.OnClickListener {

    final PerfResumeActivity_ activity;

    PerfResumeSaveClick(PerfResumeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveProfile();
    }
}
