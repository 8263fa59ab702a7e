/*
 * Click listener that calls showSchoolPopup on the SeleSchoolActivity_ it was built with, whatever
 * view was clicked.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SeleSchoolPopupClick implements View.OnClickListener {

    final SeleSchoolActivity_ activity;

    SeleSchoolPopupClick(SeleSchoolActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSchoolPopup();
    }
}
