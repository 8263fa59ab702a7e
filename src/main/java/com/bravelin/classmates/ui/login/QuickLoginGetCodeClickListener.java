/*
 * Relays a click to QuickLoginActivity_'s onGetCodeClick handler, ignoring the clicked view.
 */
package com.bravelin.classmates.ui.login;

import android.view.View;

class QuickLoginGetCodeClickListener implements View.OnClickListener {
    final QuickLoginActivity_ activity;

    QuickLoginGetCodeClickListener(QuickLoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onGetCodeClick();
    }
}
