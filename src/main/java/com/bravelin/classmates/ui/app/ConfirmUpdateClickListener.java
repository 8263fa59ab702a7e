/*
 * On a click, closes SetActivity's update dialog and passes the url given at construction to
 * fetchUrl, which starts the download.
 */
package com.bravelin.classmates.ui.app;

import android.view.View;

/** Downloads the new version. */
class ConfirmUpdateClickListener implements View.OnClickListener {

    final SetActivity activity;
    final String url;

    ConfirmUpdateClickListener(SetActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The prompt is dismissed before the download starts.
        activity.updateDialog.dismiss();
        activity.fetchUrl(url);
    }
}
