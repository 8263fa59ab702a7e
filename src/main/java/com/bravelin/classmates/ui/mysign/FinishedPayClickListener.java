/*
 * Handles the on-completion settlement choice: closes the settlement dialog, shows its label and
 * stores PAYDAY code "0", the first code the detail screen checks.
 */
package com.bravelin.classmates.ui.mysign;

import android.view.View;

/**
 * 完工点击事件
 */
class FinishedPayClickListener implements View.OnClickListener {
    private final MySignLetterEditActivity activity;

    FinishedPayClickListener(MySignLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.accountDialog.dismiss();
        activity.payDayTv.setText("完工结");
        activity.signLetter.setPAYDAY("0");
    }
}
