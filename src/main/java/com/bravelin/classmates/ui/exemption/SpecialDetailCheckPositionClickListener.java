/*
 * Forwards any click on its view to the activity's openColumnList method.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class SpecialDetailCheckPositionClickListener implements View.OnClickListener {
    /**
     * The activity whose openColumnList runs.
     */
    private final SpecialDetailActivity_ activity;

    SpecialDetailCheckPositionClickListener(SpecialDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openColumnList();
    }
}
