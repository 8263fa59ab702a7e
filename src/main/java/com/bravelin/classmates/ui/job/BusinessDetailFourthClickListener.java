/*
 * Click handler that ignores the tapped view and simply asks the held detail activity to close
 * itself through closeActivity.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class BusinessDetailFourthClickListener implements View.OnClickListener {

    final BusinessDetailActivity_ activity;

    BusinessDetailFourthClickListener(BusinessDetailActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeActivity();
    }
}
