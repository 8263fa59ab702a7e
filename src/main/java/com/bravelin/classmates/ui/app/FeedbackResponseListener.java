/*
 * When the submit is answered with success, shows the me_advice_success string and closes
 * FeedBackActivity; the base listener handles failures.
 */
package com.bravelin.classmates.ui.app;

import com.bravelin.classmates.R;
import com.minonex.http.MeStringHttpResponseListener;

/** The feedback was stored: thanks, and back. (sendRequest shows a refusal's message.) */
class FeedbackResponseListener extends MeStringHttpResponseListener {

    final FeedBackActivity activity;

    FeedbackResponseListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // The content is not read, so any success answer counts as stored.
        activity.showToastMsgShort(activity.getString(R.string.me_advice_success));
        activity.finish();
    }
}
