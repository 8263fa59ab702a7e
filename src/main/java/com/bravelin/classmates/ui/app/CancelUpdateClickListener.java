/*
 * Closes the settings screen's update dialog when its cancel button is tapped, with nothing
 * downloaded.
 */
package com.bravelin.classmates.ui.app;

import android.view.View;

class CancelUpdateClickListener implements View.OnClickListener {

    final SetActivity activity;

    CancelUpdateClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
    }
}
