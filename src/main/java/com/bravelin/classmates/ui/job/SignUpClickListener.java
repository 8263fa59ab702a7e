/*
 * Forwards each click on the view it is set on to onSignUpClick on the detail activity, and keeps
 * no state of its own.
 */
package com.bravelin.classmates.ui.job;

import android.view.View;

class SignUpClickListener implements android.view.View.OnClickListener {

    final JobDetailActivity_ activity;

    SignUpClickListener(JobDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.onSignUpClick();
    }
}
