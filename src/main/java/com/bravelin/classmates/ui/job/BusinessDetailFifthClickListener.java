/*
 * Click handler that ignores which view was tapped and asks the held detail activity to load its
 * next page of comments.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class BusinessDetailFifthClickListener implements View.OnClickListener {

    final BusinessDetailActivity_ activity;

    BusinessDetailFifthClickListener(BusinessDetailActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadMoreComments();
    }
}
