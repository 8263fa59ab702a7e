/*
 * Click handler for a dialog button: it opens the login screen with type "launch", finishes the
 * hosting activity, then dismisses the dialog within the same callback.
 */
package com.bravelin.classmates.ui.main.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bravelin.classmates.ui.login.LoginActivity_;

class LoginDialogClickListener implements View.OnClickListener {
    final Dialog dialog;
    final HomeFragment fragment;

    LoginDialogClickListener(HomeFragment fragment, Dialog dialog){
        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent=new Intent(fragment.getActivity(), LoginActivity_.class);
        intent.putExtra("type","launch");
        fragment.startActivity(intent);
        fragment.getActivity().finish();
        dialog.dismiss();
    }
}
