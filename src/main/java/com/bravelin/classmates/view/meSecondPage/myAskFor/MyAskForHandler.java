/*
 * Colours the tab of the page the application pager shows: after resetTabColors, the tab matching
 * what turns zRed.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor;

import android.os.Handler;
import android.os.Message;

import com.bravelin.classmates.R;

/** Highlights the tab of the page the pager shows (what: 0 to 2 the tabs, 3 "all"). */
class MyAskForHandler extends Handler {

    final MyAskForActivity activity;

    MyAskForHandler(MyAskForActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Skips messages that arrive before the tab views are bound.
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
            // Every other what, 3 included, lights allButton.
            activity.allButton.setTextColor(red);
        }
    }
}
