/*
 * When its dialog button is pressed, starts downloading the url given at construction through
 * WelcomeActivity.fetchUrl.
 */
package com.bravelin.classmates.ui.app;

import android.content.DialogInterface;

/** Downloads the new version. */
class UpdatePositiveListener implements DialogInterface.OnClickListener {

    final WelcomeActivity activity;
    final String url;

    UpdatePositiveListener(WelcomeActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialog and which are not read, so any button wired to this listener starts the download.
        activity.fetchUrl(url);
    }
}
