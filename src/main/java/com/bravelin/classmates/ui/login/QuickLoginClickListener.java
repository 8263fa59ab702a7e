/*
 * Relays a click to QuickLoginActivity_'s onLoginClick handler, ignoring the clicked view and
 * keeping only that activity.
 */
package com.bravelin.classmates.ui.login;

import android.view.View;

class QuickLoginClickListener implements View.OnClickListener {
    final QuickLoginActivity_ activity;

    QuickLoginClickListener(QuickLoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLoginClick();
    }
}
