package com.bravelin.classmates.control.classlib;

import android.app.Dialog;
import android.content.Context;

import com.bravelin.classmates.R;

/** The dialog that asks before calling a number; the caller sets its layout and buttons. */
public class CallDialog extends Dialog {

    public CallDialog(Context context) {
        super(context, R.style.MyDialog);
    }
}
