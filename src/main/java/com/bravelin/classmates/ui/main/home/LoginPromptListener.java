/*
 * Handles the confirm button of the login dialog that MineFragment.onResume shows when no user is
 * signed in: it closes the shared static dialog and starts the login screen from the fragment.
 */
package com.bravelin.classmates.ui.main.home;

import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.ui.login.LoginActivity_;

class LoginPromptListener implements View.OnClickListener {
    final MineFragment fragment;

    LoginPromptListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MineFragment.loginDialog.dismiss();
        Intent intent = new Intent(fragment.getActivity(), LoginActivity_.class);
        fragment.startActivity(intent);
    }
}
