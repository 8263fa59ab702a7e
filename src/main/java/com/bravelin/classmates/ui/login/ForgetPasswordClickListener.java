/*
 * Relays a click to LoginActivity_'s openForgetPassword handler without reading the clicked view,
 * so the activity holds all the logic.
 */
package com.bravelin.classmates.ui.login;

import android.view.View;

class ForgetPasswordClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    ForgetPasswordClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openForgetPassword();
    }
}
