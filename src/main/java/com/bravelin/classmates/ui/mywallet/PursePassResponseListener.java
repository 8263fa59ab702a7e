/*
 * Handles the reply to a request made from ActivitySetPursePass. It posts empty message 10 to the
 * activity's handler when the request starts and 20 when it finishes. On failure it shows the
 * RETURN_MSG parsed from the error body as a toast, and on success it closes the activity.
 */
package com.bravelin.classmates.ui.mywallet;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.json.util.JsonUtil;

class PursePassResponseListener extends MeStringHttpResponseListener {

    final ActivitySetPursePass activity;

    PursePassResponseListener(ActivitySetPursePass activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Any exception from parsing the error body or building the toast is caught here, so a bad
        // body does not end the callback with an exception.
        try {
            ResponseError response = JsonUtil.fromJson(
                    ResponseError.toJsonString(content), ResponseError.class);
            Toast.makeText(activity, response.getRETURN_MSG(),
                    Toast.LENGTH_SHORT).show();
            return;
        } catch (Exception e) {

        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Without a handler the start and finish messages are simply not sent.
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(20);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(10);
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        try {
            activity.finish();
            return;
        } catch (Exception e) {

        }
    }

}
