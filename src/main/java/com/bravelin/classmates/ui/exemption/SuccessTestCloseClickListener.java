/*
 * Forwards any click on its view to the activity's close method.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class SuccessTestCloseClickListener implements View.OnClickListener {
    /**
     * The activity whose close runs.
     */
    private final SuccessTestActivity_ activity;

    SuccessTestCloseClickListener(SuccessTestActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.close();
    }
}
