/*
 * Relays a click to LoginActivity_'s goToMain handler. It keeps only the activity reference given
 * at construction.
 */
package com.bravelin.classmates.ui.login;

import android.view.View;

class GoToMainClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    GoToMainClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goToMain();
    }
}
