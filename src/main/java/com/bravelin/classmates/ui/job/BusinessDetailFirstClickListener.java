/*
 * Click handler that ignores the tapped view and asks the held detail activity to load its next
 * page of hiring entries.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class BusinessDetailFirstClickListener implements View.OnClickListener {

    final BusinessDetailActivity_ activity;

    BusinessDetailFirstClickListener(BusinessDetailActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadMoreHiring();
    }
}
