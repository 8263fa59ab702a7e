/*
 * Click listener that calls selectMale on the SeleGenderActivity_ it was built with, whatever view
 * was clicked.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SeleGenderMaleClick implements View.OnClickListener {

    final SeleGenderActivity_ activity;

    SeleGenderMaleClick(SeleGenderActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectMale();
    }
}
