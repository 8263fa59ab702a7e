package com.bravelin.classmates.control.classlib;

import android.app.Dialog;
import android.content.Context;

import com.bravelin.classmates.R;

/** A message dialog without a title; the caller sets its layout and buttons. */
public class HintDialog extends Dialog {

    public HintDialog(Context context) {
        super(context, R.style.MyDialog);
    }
}
