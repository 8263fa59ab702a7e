/*
 * Dismisses the complaint dialog and then sends this last option's fixed reason through
 * ActivityJobDetails.sendComplaint.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.view.View;

/** Reports the job as "其他". */
class ComplaintItemListener4 implements View.OnClickListener {

    final ActivityJobDetails details;

    ComplaintItemListener4(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.complaintDialog.dismiss();
        ActivityJobDetails.sendComplaint(details, "其他");
    }
}
