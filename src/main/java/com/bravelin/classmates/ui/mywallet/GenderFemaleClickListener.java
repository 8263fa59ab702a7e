/*
 * Female choice in the gender picker: closes sexDialog, shows 女 in sexTv and stores the code in
 * the activity's sexCode field.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

class GenderFemaleClickListener implements View.OnClickListener {
    final ActivityIdentificationValidate activity;

    GenderFemaleClickListener(ActivityIdentificationValidate activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sexDialog.dismiss();
        activity.sexTv.setText("女");
        // The male choice stores 1, so 0 here marks female.
        activity.sexCode = 0;
    }
}
