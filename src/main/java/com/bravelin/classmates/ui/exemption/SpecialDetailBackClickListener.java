/*
 * Forwards any click on its view to the activity's close method.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class SpecialDetailBackClickListener implements View.OnClickListener {
    /**
     * The activity whose close runs, fixed at construction.
     */
    private final SpecialDetailActivity_ activity;

    SpecialDetailBackClickListener(SpecialDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.close();
    }
}
