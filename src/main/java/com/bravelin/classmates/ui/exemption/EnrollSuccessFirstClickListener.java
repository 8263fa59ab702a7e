/*
 * Forwards a click on whatever view it is attached to into the activity's
 * testfree_tips_btn_taskbag method, ignoring the clicked view.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class EnrollSuccessFirstClickListener implements View.OnClickListener {
    final EnrollSuccessActivity_ activity;
    
    EnrollSuccessFirstClickListener(EnrollSuccessActivity_ activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.testfree_tips_btn_taskbag();
    }
}
