/*
 * Relays a click to LoginActivity_'s switchToFastLogin handler. The view that was clicked is never
 * read.
 */
package com.bravelin.classmates.ui.login;

import android.view.View;

class SwitchToFastLoginClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    SwitchToFastLoginClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.switchToFastLogin();
    }
}
