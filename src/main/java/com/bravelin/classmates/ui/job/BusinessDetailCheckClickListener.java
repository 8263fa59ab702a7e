/*
 * Passes the favorite checkbox's current checked state to the detail activity's setFavorite
 * whenever the attached view is clicked.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class BusinessDetailCheckClickListener implements View.OnClickListener{
    final BusinessDetailActivity activity;
    BusinessDetailCheckClickListener(BusinessDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.setFavorite(activity.favoriteCheckBox.isChecked());
    }
}
