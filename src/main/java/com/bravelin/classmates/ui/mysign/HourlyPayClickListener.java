/*
 * Handles the hourly pay choice: closes the time dialog, shows the per-hour unit and stores
 * INCOMEUNIT code "1", which the detail screen renders with a per-hour suffix.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;

/**
 * 每小时点击事件
 */
class HourlyPayClickListener implements View.OnClickListener {
    private final MySignLetterEditActivity activity;

    HourlyPayClickListener(MySignLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeDialog.dismiss();
        activity.incomeUnitTv.setText("元/时");
        activity.signLetter.setINCOMEUNIT("1");
    }
}
