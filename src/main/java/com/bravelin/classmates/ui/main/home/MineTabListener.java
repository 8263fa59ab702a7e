/*
 * Handles the login dialog's cancel button: it closes the shared static dialog and calls
 * MainActivity.selectTab with index 0 and the view found by the tab_mine id.
 */
package com.bravelin.classmates.ui.main.home;

import android.view.View;

import com.bravelin.classmates.R;

class MineTabListener implements View.OnClickListener {
    final MineFragment fragment;

    MineTabListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MineFragment.loginDialog.dismiss();
        fragment.mainActivity.selectTab(0, fragment.mainActivity.findViewById(R.id.tab_mine));
    }
}
