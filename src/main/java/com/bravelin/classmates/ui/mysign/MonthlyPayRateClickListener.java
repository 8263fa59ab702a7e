/*
 * Handles the per-month pay choice: closes the time dialog, shows the per-month unit and stores
 * INCOMEUNIT code "3", which the detail screen renders as per month.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;

class MonthlyPayRateClickListener implements View.OnClickListener {
    private final MySignLetterEditActivity activity;

    MonthlyPayRateClickListener(MySignLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeDialog.dismiss();
        // 显示按每月计算
        activity.incomeUnitTv.setText("元/月");
        activity.signLetter.setINCOMEUNIT("3");
    }
}
