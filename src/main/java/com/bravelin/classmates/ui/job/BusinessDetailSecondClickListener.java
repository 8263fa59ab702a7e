/*
 * Click handler that ignores the tapped view and switches the held detail activity to its left tab
 * through showLeftTab.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class BusinessDetailSecondClickListener implements View.OnClickListener {

    final BusinessDetailActivity_ activity;

    BusinessDetailSecondClickListener(BusinessDetailActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLeftTab();
    }
}
