/*
 * Relays a click to LoginActivity_'s onFastGetCodeClick handler. The clicked view is ignored, so
 * one instance can serve several views.
 */
package com.bravelin.classmates.ui.login;

import android.view.View;

class FastGetCodeClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    FastGetCodeClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onFastGetCodeClick();
    }
}
