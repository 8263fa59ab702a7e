/*
 * Male choice in the gender picker: closes sexDialog, shows 男 in sexTv and stores the code in the
 * activity's sexCode field.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

class GenderMaleClickListener implements View.OnClickListener {
    final ActivityIdentificationValidate activity;

    GenderMaleClickListener(ActivityIdentificationValidate activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sexDialog.dismiss();
        activity.sexTv.setText("男");
        // The female choice stores 0, so 1 here marks male.
        activity.sexCode = 1;
    }
}
