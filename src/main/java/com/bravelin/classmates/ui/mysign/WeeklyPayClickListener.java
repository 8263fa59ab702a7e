/*
 * Handles the weekly settlement choice: closes the settlement dialog, shows the weekly label and
 * stores PAYDAY code "7" on the letter.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;

class WeeklyPayClickListener implements View.OnClickListener {
    private final MySignLetterEditActivity activity;

    WeeklyPayClickListener(MySignLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.accountDialog.dismiss();
        activity.payDayTv.setText("周结");
        activity.signLetter.setPAYDAY("7");
    }
}
