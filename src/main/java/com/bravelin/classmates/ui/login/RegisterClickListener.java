/*
 * Relays a click to LoginActivity_'s openRegister handler, ignoring the clicked view.
 */
package com.bravelin.classmates.ui.login;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    RegisterClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openRegister();
    }
}
