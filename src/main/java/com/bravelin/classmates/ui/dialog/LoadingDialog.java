/*
 * Progress dialog in the MyProgressDialog style whose text view shows a wait message. show(String)
 * and its aliases display this dialog itself, while showWithMessage lazily creates and shows a
 * second, non-cancelable LoadingDialog held in the dialog field; dismiss closes both.
 */
package com.bravelin.classmates.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.minonex.util.MeStrUtil;
import com.bravelin.classmates.R;

public class LoadingDialog extends Dialog {

    /**
     * Set only by showWithMessage and reused on later calls; null until then.
     */
    public LoadingDialog dialog;

    private Context context;
    private String waitMessage = "请稍后...";

    private TextView waitText;

    public LoadingDialog(Context context) {
        super(context, R.style.MyProgressDialog);
        this.context = context;

        this.setContentView(R.layout.progress_dialog);
        this.setCanceledOnTouchOutside(false);

        // Looked up right after setContentView in the constructor, so setMessage works before the
        // dialog is shown.
        waitText = (TextView) this.findViewById(R.id.txt_wait);

    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Closes this dialog and the one showWithMessage shows, so either way of showing is closed. */
    @Override
    public void dismiss() {
        dismissDialog();
        super.dismiss();
    }

    /** Shows this dialog with the message; dismiss() closes it. */
    public void show(String message) {
        setMessage(message);
        show();
    }

    public void showLoading(String message) {
        show(message);
    }

    public void dismissLoading() {
        dismiss();
    }

    public void hideLoading() {
        dismiss();
    }

    public void setMessage(String message) {
        if (waitText != null) {
            waitText.setText(message);
        }
    }

    public void showWithMessage(String message) {

        // The context must be an Activity, as the cast requires; nothing is shown while that
        // activity is finishing.
        if (context != null && !((Activity) context).isFinishing()) {

            // An empty message reuses the last non-empty one, starting from "请稍后...".
            if (!MeStrUtil.isEmpty(message)) {
                waitMessage = message;
            }

            if (dialog == null) {
                dialog = new LoadingDialog(context);
            }

            dialog.setMessage(waitMessage);
            dialog.setCanceledOnTouchOutside(false);//点击dialog背景不消失
            dialog.setCancelable(false);//按返回键不消失
            dialog.show();
        }
    }

}
