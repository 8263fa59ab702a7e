package com.bravelin.classmates.control.classlib;

import android.app.Dialog;
import android.content.Context;

import com.bravelin.classmates.R;

/** The reasons a job can be reported for, one row each (complaintLin1 to complaintLin4). */
public class ComplaintDialog extends Dialog {

    public ComplaintDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_complaint);
    }
}
