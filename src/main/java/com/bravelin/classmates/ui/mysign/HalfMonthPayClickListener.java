/*
 * Handles the half-month settlement choice: closes the settlement dialog, shows its label and
 * stores PAYDAY code "15", alongside the sibling codes 0, 1, 7 and 30.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;

class HalfMonthPayClickListener implements View.OnClickListener {
    private final MySignLetterEditActivity activity;

    HalfMonthPayClickListener(MySignLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.accountDialog.dismiss();
        activity.payDayTv.setText("半月结");
        activity.signLetter.setPAYDAY("15");
    }
}
