/*
 * Receives page indexes from ContractPageChangeListener and colours the matching tab: all tabs are
 * reset first, then one turns zRed.
 */
package com.bravelin.classmates.view.meSecondPage.letter;

import android.os.Handler;
import android.os.Message;

import com.bravelin.classmates.R;

/** Highlights the tab of the page the pager shows (what: 0 to 2 the tabs, 3 "all"). */
class ContractListHandler extends Handler {

    final ActivityContractList activity;

    ContractListHandler(ActivityContractList activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Null tab text means the views are not bound yet, so the message is dropped.
        if (activity.tabOneText == null) {
            return;
        }
        activity.resetTabColors();
        int red = activity.getResources().getColor(R.color.zRed);
        if (msg.what == 0) {
            activity.tabOneText.setTextColor(red);
        } else if (msg.what == 1) {
            activity.tabTwoText.setTextColor(red);
        } else if (msg.what == 2) {
            activity.tabThreeText.setTextColor(red);
        } else {
            // Any what other than 0 to 2, e.g. 3 or 7, lights allButton.
            activity.allButton.setTextColor(red);
        }
    }
}
