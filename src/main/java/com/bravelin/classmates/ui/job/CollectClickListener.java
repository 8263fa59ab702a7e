package com.bravelin.classmates.ui.job;

import android.view.View;

/**
 * Forwards the click to toggleFavorite and holds no state of its own.
 */
class CollectClickListener implements android.view.View.OnClickListener {

    final JobDetailActivity_ activity;

    CollectClickListener(JobDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.toggleFavorite();
    }
}
