/*
 * Any touch on the view this listener is attached to makes the gender popup unfocusable and then
 * closes it.
 */
package com.bravelin.classmates.ui.me;

import android.view.MotionEvent;
import android.view.View;

class ResumePopupTouchListener implements View.OnTouchListener {
    final MyInformationResumeActivity activity;

    ResumePopupTouchListener(MyInformationResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.sexPopupWindow.setFocusable(false);
        activity.sexPopupWindow.dismiss();
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }
}
