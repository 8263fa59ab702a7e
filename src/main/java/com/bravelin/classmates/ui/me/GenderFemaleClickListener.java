/*
 * Sets the resume's gender to female: the label shows 女, the stored code becomes "0", and the
 * gender popup closes.
 */
package com.bravelin.classmates.ui.me;

import android.view.View;

class GenderFemaleClickListener implements View.OnClickListener {
    final MyInformationResumeActivity activity;

    GenderFemaleClickListener(MyInformationResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sexText.setText("女");
        activity.sex = "0";
        activity.sexPopupWindow.dismiss();
    }

}
