/*
 * Click handler that closes MySesameCreditActivity by calling finish.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

class SesameCreditCloseListener implements View.OnClickListener{
    final MySesameCreditActivity activity;
    SesameCreditCloseListener(MySesameCreditActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
