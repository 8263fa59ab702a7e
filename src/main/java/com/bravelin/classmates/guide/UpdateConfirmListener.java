/*
 * Holds the download URL from the update dialog, and a click on the confirm button hands it to
 * WelcomeActivity.downloadFile.
 */
package com.bravelin.classmates.guide;

import android.content.DialogInterface;

/** Downloads the new version. */
class UpdateConfirmListener implements DialogInterface.OnClickListener {

    final WelcomeActivity activity;
    final String downloadUrl;

    UpdateConfirmListener(WelcomeActivity activity, String downloadUrl) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WelcomeActivity.downloadFile(activity, downloadUrl);
    }
}
