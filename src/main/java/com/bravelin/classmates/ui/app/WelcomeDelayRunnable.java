/*
 * Continues the launch. If auto-login is on and the stored mobile and password pass Tools' checks,
 * it signs in through activity.login. Otherwise it opens the login screen with type "launch" and
 * finishes the welcome activity.
 */
package com.bravelin.classmates.ui.app;

import android.content.Intent;

import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.login.LoginActivity_;

/** Signs in again with the stored credentials, or opens the login screen. */
class WelcomeDelayRunnable implements Runnable {

    final WelcomeActivity activity;

    WelcomeDelayRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // All three must hold; a false autoLogin goes straight to the login screen without
        // checking the formats.
        if (activity.autoLogin && Tools.isAvailableMobile(activity.mobile) && Tools.isAvailablePassword(activity.pwd)) {
            activity.login(activity.pwd, activity.mobile);
        } else {
            Intent intent = new Intent(activity, LoginActivity_.class);
            intent.putExtra("type", "launch");
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
