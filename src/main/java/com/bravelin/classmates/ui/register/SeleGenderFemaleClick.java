/*
 * Click listener that calls selectFemale on the SeleGenderActivity_ it was built with, whatever
 * view was clicked.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SeleGenderFemaleClick implements View.OnClickListener {

    final SeleGenderActivity_ activity;

    SeleGenderFemaleClick(SeleGenderActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectFemale();
    }
}
