/*
 * Click listener that calls goToPerfResume on the PerfectInfoTipsActivity_ it was built with,
 * whatever view was clicked.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class PerfectInfoTipsResumeClick implements View.OnClickListener {

    final PerfectInfoTipsActivity_ activity;

    PerfectInfoTipsResumeClick(PerfectInfoTipsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goToPerfResume();
    }
}
