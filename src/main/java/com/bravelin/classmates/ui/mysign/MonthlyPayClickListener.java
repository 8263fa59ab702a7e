/*
 * Handles the monthly settlement choice: closes the settlement dialog, shows the monthly label and
 * stores PAYDAY code "30", the last code the detail screen checks.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;

/**
 * 每月发工资点击事件
 */
class MonthlyPayClickListener implements View.OnClickListener {

    private final MySignLetterEditActivity activity;

    MonthlyPayClickListener(MySignLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.accountDialog.dismiss();
        activity.payDayTv.setText("月结");
        activity.signLetter.setPAYDAY("30");
    }
}
