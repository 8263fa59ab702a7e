/*
 * On click, dismisses the shared CallDialog and starts a phone call to the stored number through
 * an ACTION_CALL intent on a "tel:" URI.
 */
package com.bravelin.classmates.ui.job;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PhoneCallClickListener implements View.OnClickListener{
    final Context context;
    final String phone;
    PhoneCallClickListener(Context context,String phone){
        this.context=context;
        this.phone=phone;
    }
    @Override
    public void onClick(View v) {
        CallDialog.dialog.dismiss();
        // ACTION_CALL dials at once rather than opening the dialer, and Android allows it only
        // with the CALL_PHONE permission.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));

    }
}
