/*
 * Opens the resume screen for a result, then dismisses the dialog it was created with.
 */
package com.bravelin.classmates.ui.mywork;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.ui.me.MyResumeActivity;

class ResumeClickListener implements View.OnClickListener {
    final SendTrackActivity activity;
    final Dialog dialog;

    ResumeClickListener(SendTrackActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity,
                MyResumeActivity.class);
        // Request code 1000 identifies this launch when the activity receives the result.
        activity.startActivityForResult(intent, 1000);
        dialog.dismiss();
    }
}
