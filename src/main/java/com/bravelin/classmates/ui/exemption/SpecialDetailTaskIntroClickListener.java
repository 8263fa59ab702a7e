/*
 * Forwards any click on its view to the activity's selectIntroTab method.
 */
package com.bravelin.classmates.ui.exemption;

import android.view.View;

class SpecialDetailTaskIntroClickListener implements View.OnClickListener {
    /**
     * The activity whose selectIntroTab runs.
     */
    private final SpecialDetailActivity_ activity;

    SpecialDetailTaskIntroClickListener(SpecialDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.selectIntroTab();
    }
}
