/*
 * Builds a dialog with no title entirely in code: a horizontal row holding a spinning progress bar
 * and a text message, whose text setMsg replaces.
 */
package com.minonex.view.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A "please wait" dialog: a spinning progress bar beside a message. */
public class MyProcessDialog extends Dialog {
    private final TextView message;

    public MyProcessDialog(Context context) {
        super(context);
        // Must come before setContentView, because the window rejects feature requests once its
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 16 dp to pixels, e.g. 32 px at density 2.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        // Left padding only, to space the text away from the spinner.
        message.setPadding(pad, 0, 0, 0);
        layout.addView(message);
        setContentView(layout);
    }

    public void setMsg(String msg) {
        message.setText(msg);
    }
}
