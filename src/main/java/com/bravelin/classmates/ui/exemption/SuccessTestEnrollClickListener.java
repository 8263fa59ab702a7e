/*
 * Forwards any click on its view to the activity's confirm method.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class SuccessTestEnrollClickListener implements View.OnClickListener {
    /**
     * The activity whose confirm runs.
     */
    private final SuccessTestActivity_ activity;

    SuccessTestEnrollClickListener(SuccessTestActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.confirm();
    }
}
