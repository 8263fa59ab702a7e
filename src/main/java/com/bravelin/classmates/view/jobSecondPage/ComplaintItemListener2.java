/*
 * Dismisses the complaint dialog before sending, then passes this button's fixed reason to
 * ActivityJobDetails.sendComplaint.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.view.View;

/** Reports the job as "收取费用". */
class ComplaintItemListener2 implements View.OnClickListener {

    final ActivityJobDetails details;

    ComplaintItemListener2(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.complaintDialog.dismiss();
        ActivityJobDetails.sendComplaint(details, "收取费用");
    }
}
