/*
 * Click handler that ignores the tapped view and asks the held detail activity to load its next
 * page of ended jobs.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class BusinessDetailSixthClickListener implements View.OnClickListener {

    final BusinessDetailActivity_ activity;

    BusinessDetailSixthClickListener(BusinessDetailActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadMoreEndJobs();
    }
}
