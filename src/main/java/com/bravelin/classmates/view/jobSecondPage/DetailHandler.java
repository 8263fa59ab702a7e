/*
 * Runs the job detail screen's results on the main thread. Each message code starts loading, draws
 * the job, flips the favourite star, offers the contract steps, or shows a toast.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.os.Handler;
import android.os.Message;

import com.bravelin.classmates.R;

/**
 * 10: loading starts; 1: shows the loaded job; 2 / 3: the job became / stopped being a favourite;
 * 4: applied, so the contract steps are offered; 0: shows the refusal.
 */
class DetailHandler extends Handler {

    final ActivityJobDetails details;

    DetailHandler(ActivityJobDetails details) {
        this.details = details;
    }

    @Override
    public void handleMessage(Message msg) {
        // Until titleTv exists, only message 10 is handled, so results that arrive before the
        // views are set up are dropped.
        if (details.titleTv == null && msg.what != 10) {
            return;
        }
        switch (msg.what) {
            case 10:
                details.showLoading("加载中...", details);
                break;
            case 1:
                ActivityJobDetails.showJobDetail(details);
                break;
            case 2:
            case 3:
                details.isFavorite = msg.what == 2;
                // The flag, the detail's ISFAVORITE value ("1" or "0") and the star image are kept
                // in step.
                details.jobDetail.setISFAVORITE(details.isFavorite ? "1" : "0");
                details.protectImg.setImageResource(details.isFavorite ? R.drawable.collection : R.drawable.five_star);
                details.showToast(details, String.valueOf(msg.obj), 1500);
                break;
            case 4:
                details.showContractFlow(msg.obj + "，商家录用后请在“签约函”中确认签约，详见签约流程。", 0);
                break;
            // Message 0 and any code without its own case end up here as a toast of msg.obj.
            default:
                details.showToast(details, String.valueOf(msg.obj), 1500);
                break;
        }
    }
}
