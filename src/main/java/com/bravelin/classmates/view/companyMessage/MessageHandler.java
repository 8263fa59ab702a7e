/*
 * Runs the company screen's results on the main thread. Each message code either draws the loaded
 * business, flips the favourite star, swaps in the default logo, or shows a toast.
 */
package com.bravelin.classmates.view.companyMessage;

import android.os.Handler;
import android.os.Message;

import com.bravelin.classmates.R;
import com.bravelin.classmates.utils.ImageUtils;

/**
 * 1: shows the loaded business; 2 / 3: the business became / stopped being a favourite; a logo
 * that could not be loaded shows the default image; 0: shows the refusal.
 */
class MessageHandler extends Handler {

    final ActivityCompanyMessage message;

    MessageHandler(ActivityCompanyMessage message) {
        this.message = message;
    }

    @Override
    public void handleMessage(Message msg) {
        // Until the detail is loaded, only message 0 gets through. The other cases read
        // businessDetail or the views it fills.
        if (message.businessDetail == null && msg.what != 0) {
            return;
        }
        switch (msg.what) {
            case 1:
                ActivityCompanyMessage.updateBusinessView(message);
                break;
            case 2:
            case 3:
                // Message 2 means favourite and 3 means not. The flag, the detail's ISFAVORITE
                // value ("1" or "0") and the star image are kept in step.
                message.isFavorite = msg.what == 2;
                message.businessDetail.setISFAVORITE(message.isFavorite ? "1" : "0");
                message.protectView.setImageResource(message.isFavorite ? R.drawable.collection : R.drawable.five_star);
                message.showToast(message, String.valueOf(msg.obj), 1500);
                break;
            // As a case label, IMAGE_FAILED must be a constant different from 0, 1, 2 and 3.
            case ImageUtils.IMAGE_FAILED:
                message.headView.setImageResource(R.drawable.default_image);
                break;
            case 0:
                message.showToast(message, String.valueOf(msg.obj), 1500);
                break;
            default:
                break;
        }
    }
}
