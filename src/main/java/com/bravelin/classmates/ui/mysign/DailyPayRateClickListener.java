/*
 * Handles the per-day pay choice: closes the time dialog, shows the per-day unit and stores
 * INCOMEUNIT code "2", which the detail screen renders as per day.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;

class DailyPayRateClickListener implements View.OnClickListener {
    private final MySignLetterEditActivity activity;

    DailyPayRateClickListener(MySignLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeDialog.dismiss();
        activity.incomeUnitTv.setText("元/天");
        activity.signLetter.setINCOMEUNIT("2");
    }
}
