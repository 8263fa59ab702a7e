/*
 * Handles a tap on the daily-settlement option: closes the settlement dialog, shows the daily
 * label and stores PAYDAY code "1" on the letter being edited.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;

/**
 * 每天结算点击事件
 */
class DailyPayClickListener implements View.OnClickListener {
    private final MySignLetterEditActivity activity;

    DailyPayClickListener(MySignLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.accountDialog.dismiss();
        activity.payDayTv.setText("日结");
        activity.signLetter.setPAYDAY("1");
    }
}
