/*
 * Sets the resume's gender to male: the label shows 男, the stored code becomes "1", and the gender
 * popup closes.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;

class GenderMaleClickListener implements View.OnClickListener {
    final MyInformationResumeActivity activity;

    GenderMaleClickListener(MyInformationResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sexText.setText("男");
        activity.sex = "1";
        activity.sexPopupWindow.dismiss();
    }

}
