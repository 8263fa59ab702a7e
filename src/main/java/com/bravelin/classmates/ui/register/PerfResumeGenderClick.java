/*
 * Click listener that calls openGenderSelect on the PerfResumeActivity_ it was built with,
 * whatever view was clicked.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class PerfResumeGenderClick implements View.OnClickListener {

    final PerfResumeActivity_ activity;

    PerfResumeGenderClick(PerfResumeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openGenderSelect();
    }
}
