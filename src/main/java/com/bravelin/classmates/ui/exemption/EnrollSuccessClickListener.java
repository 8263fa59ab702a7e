/*
 * Click listener that forwards every click on its view to the bound activity's testfree_imgv_close
 * method.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class EnrollSuccessClickListener implements View.OnClickListener {
    private final EnrollSuccessActivity_ activity;

    EnrollSuccessClickListener(EnrollSuccessActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.testfree_imgv_close();
    }
}
