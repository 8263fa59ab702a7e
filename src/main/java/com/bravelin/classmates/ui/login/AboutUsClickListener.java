/*
 * Relays a click from whatever view it is set on to LoginActivity_'s openAboutUs handler, ignoring
 * the clicked view.
 */
package com.bravelin.classmates.ui.login;

import android.view.View;

class AboutUsClickListener implements View.OnClickListener {
    final LoginActivity_ activity;

    AboutUsClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAboutUs();
    }
}
