/*
 * Click listener that calls goToMain on the PerfectInfoTipsActivity_ it was built with, whatever
 * view was clicked.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class PerfectInfoTipsMainClick implements View.OnClickListener {

    final PerfectInfoTipsActivity_ activity;

    PerfectInfoTipsMainClick(PerfectInfoTipsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goToMain();
    }
}
