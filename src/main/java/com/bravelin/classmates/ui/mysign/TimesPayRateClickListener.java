/*
 * Handles the per-time pay choice: closes the time dialog, shows the per-time unit and stores
 * INCOMEUNIT code "4", the last unit code the detail screen maps.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;

class TimesPayRateClickListener implements View.OnClickListener {
    private final MySignLetterEditActivity activity;

    TimesPayRateClickListener(MySignLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeDialog.dismiss();
        // 显示按次计算
        activity.incomeUnitTv.setText("元/次");
        activity.signLetter.setINCOMEUNIT("4");
    }
}
