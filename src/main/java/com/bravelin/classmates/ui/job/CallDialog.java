/*
 * Asks for confirmation before dialing a phone number. A null or empty number, or the fixed
 * placeholder text, only gets a toast. Any other number opens a dialog whose OK button hands a tel
 * URI to the system dialer.
 */
package com.bravelin.classmates.ui.job;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bravelin.classmates.R;

public class CallDialog {


    /**
     * Each call keeps its dialog in a local variable; its cancel button dismisses that dialog.
     */
    static Dialog dialog;

    public static void showCallDialog(final Context context, final String tel) {
        // TextUtils.isEmpty covers both null and "", so a null tel is rejected here and never
        // reaches equals.
        if (TextUtils.isEmpty(tel) || tel.equals("报名后显示")) {
            Toast.makeText(context, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
        } else {
            final Dialog dialog = new Dialog(context, R.style.Dialog);
            dialog.setContentView(R.layout.dialog_jobdetail_dial);
            // Touches outside the dialog do not close it; the cancel button dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            Button cancelButton = (Button) dialog.findViewById(R.id.loginDialog);
            Button okButton = (Button) dialog.findViewById(R.id.loginDialogOk);
            TextView messageTv = (TextView) dialog.findViewById(R.id.dialogMessageTv);
            messageTv.setText("是否拨打:" + tel);

            //点击取消监听
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            //点击确定监听
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel://" + tel));
                    context.startActivity(intent);
                }
            });
        }
    }
}
