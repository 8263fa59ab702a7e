/*
 * Closes the resume's gender popup on click, without changing the selected gender.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
    final MyInformationResumeActivity activity;

    PopupDismissClickListener(MyInformationResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sexPopupWindow.dismiss();
    }
}
