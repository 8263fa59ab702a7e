/*
 * Relays a click to LoginActivity_'s onLoginClick handler, holding that activity from construction
 * and ignoring the view.
 */
package com.bravelin.classmates.ui.login;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    LoginClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLoginClick();
    }
}
