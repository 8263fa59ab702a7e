/*
 * Closes the picture popup without sending any message to its handler.
 */
package com.bravelin.classmates.ui.register;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final SelectPicPopup popup;

    CancelClickListener(SelectPicPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
