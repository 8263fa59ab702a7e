/*
 * When its dialog button is pressed, runs WelcomeDelayRunnable to continue to the automatic
 * sign-in or the login screen.
 */
package com.bravelin.classmates.ui.app;

import android.content.DialogInterface;

/** No update now: the launch goes on. */
class UpdateNegativeListener implements DialogInterface.OnClickListener {

    final WelcomeActivity activity;

    UpdateNegativeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // run is called directly, not posted, so it executes at once on this thread.
        new WelcomeDelayRunnable(activity).run();
    }
}
