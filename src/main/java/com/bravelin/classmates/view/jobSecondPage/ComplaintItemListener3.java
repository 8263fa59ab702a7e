/*
 * Closes the complaint dialog, then hands this option's fixed reason text to
 * ActivityJobDetails.sendComplaint.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.view.View;

/** Reports the job as "与描述不符". */
class ComplaintItemListener3 implements View.OnClickListener {

    final ActivityJobDetails details;

    ComplaintItemListener3(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.complaintDialog.dismiss();
        ActivityJobDetails.sendComplaint(details, "与描述不符");
    }
}
