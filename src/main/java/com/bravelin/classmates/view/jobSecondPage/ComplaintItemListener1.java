/*
 * Closes the complaint dialog first, then passes this button's fixed reason to
 * ActivityJobDetails.sendComplaint.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.view.View;

/** Reports the job as "虚假职位". */
class ComplaintItemListener1 implements View.OnClickListener {

    final ActivityJobDetails details;

    ComplaintItemListener1(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.complaintDialog.dismiss();
        ActivityJobDetails.sendComplaint(details, "虚假职位");
    }
}
