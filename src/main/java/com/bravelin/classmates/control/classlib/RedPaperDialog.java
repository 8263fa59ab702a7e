package com.bravelin.classmates.control.classlib;

import android.app.Dialog;
import android.content.Context;

import com.bravelin.classmates.R;

/** The dialog that shows an opened red envelope; the caller sets its layout and button. */
public class RedPaperDialog extends Dialog {

    public RedPaperDialog(Context context) {
        super(context, R.style.MyDialog);
    }
}
