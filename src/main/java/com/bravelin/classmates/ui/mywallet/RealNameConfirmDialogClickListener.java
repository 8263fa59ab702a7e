/*
 * Button handler for the identification screen's hint dialog. It always dismisses hintDialog. For
 * actionType 1 it also saves activity.trueName as the real name, sets result 521 and closes the
 * screen.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

import com.bravelin.classmates.common.utils.Sharedprences;

class RealNameConfirmDialogClickListener implements View.OnClickListener {
    final int actionType;
    final ActivityIdentificationValidate activity;

    RealNameConfirmDialogClickListener(ActivityIdentificationValidate activity, int actionType) {
        this.activity =  activity;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View v) {
        activity.hintDialog.dismiss();
        // Any value other than 1 only closes the dialog.
        if(actionType == 1) {
            //成功
            Sharedprences.saveRealName(activity, activity.trueName);
            // The result is set before finish so the caller receives 521.
            activity.setResult(521);
            activity.finish();
        }
    }
}
