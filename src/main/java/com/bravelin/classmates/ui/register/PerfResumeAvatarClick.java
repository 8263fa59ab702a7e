/*
 * Click listener that calls showAvatarDialog on the PerfResumeActivity_ it was built with,
 * whatever view was clicked.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class PerfResumeAvatarClick implements View.OnClickListener {

    final PerfResumeActivity_ activity;

    PerfResumeAvatarClick(PerfResumeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAvatarDialog();
    }
}
