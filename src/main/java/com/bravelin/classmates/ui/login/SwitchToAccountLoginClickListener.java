/*
 * Relays a click to LoginActivity_'s switchToAccountLogin handler. The view that was clicked is
 * never read.
 */
package com.bravelin.classmates.ui.login;

import android.view.View;

class SwitchToAccountLoginClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    SwitchToAccountLoginClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.switchToAccountLogin();
    }
}
