/*
 * Album button listener: it posts message 8196 to the handler it was given, then dismisses the
 * popup. TakePhotoClickListener sends 8197 for its button instead.
 */
package com.bravelin.classmates.ui.register;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class OpenAlbumClickListener implements View.OnClickListener {

    final SelectPicPopup popup;

    final Handler handler;

    OpenAlbumClickListener(SelectPicPopup popup, Handler handler) {
        this.popup = popup;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        Message msg = new Message();
        msg.what = 8196;
        handler.sendMessage(msg);
        popup.dismiss();
    }
}
