/*
 * Click handler that ignores the tapped view and switches the held detail activity to its middle
 * tab through showMiddleTab.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class BusinessDetailThirdClickListener implements View.OnClickListener {

    final BusinessDetailActivity_ activity;

    BusinessDetailThirdClickListener(BusinessDetailActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showMiddleTab();
    }
}
