/*
 * Click listener that calls close on the SeleGenderActivity_ it was built with, whatever view was
 * clicked.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class SeleGenderCloseClick implements View.OnClickListener {

    final SeleGenderActivity_ activity;

    SeleGenderCloseClick(SeleGenderActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.close();
    }
}
