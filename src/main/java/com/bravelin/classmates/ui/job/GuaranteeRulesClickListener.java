package com.bravelin.classmates.ui.job;

import android.view.View;

/**
 * Forwards the click to openUserRules and holds no state of its own.
 */
class GuaranteeRulesClickListener implements View.OnClickListener {

    final JobDetailActivity_ activity;

    GuaranteeRulesClickListener(JobDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openUserRules();
    }
}
