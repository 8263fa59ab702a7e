/*
 * Opens MyResumeActivity for a result with request code 0x203, then dismisses the dialog that
 * offered it.
 */
package com.bravelin.classmates.ui.job;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.ui.me.MyResumeActivity;

class OpenResumeListener implements android.view.View.OnClickListener {

    final Dialog dialog;
    final JobDetailActivity activity;

    OpenResumeListener(JobDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, MyResumeActivity.class);
        // 0x203 is also the code SignUpHttpListener uses when a sign-up reports state "3".
        activity.startActivityForResult(intent, 0x203);
        dialog.dismiss();
    }
}
