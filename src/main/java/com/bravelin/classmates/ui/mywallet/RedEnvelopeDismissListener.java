/*
 * Click handler that only dismisses MyRedEnvelopeActivity's redPaperDialog.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;

class RedEnvelopeDismissListener implements View.OnClickListener {
    final MyRedEnvelopeActivity activity;
    RedEnvelopeDismissListener(MyRedEnvelopeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.redPaperDialog.dismiss();
    }
}
