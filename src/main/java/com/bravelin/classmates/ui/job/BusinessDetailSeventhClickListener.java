/*
 * Click handler that ignores the tapped view and switches the held detail activity to its right
 * tab through showRightTab.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class BusinessDetailSeventhClickListener implements View.OnClickListener {

    final BusinessDetailActivity_ activity;

    BusinessDetailSeventhClickListener(BusinessDetailActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRightTab();
    }
}
