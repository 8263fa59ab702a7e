/*
 * Handles a request made from the purse-password screen. It posts 10 on start and 20 on finish to
 * activity.handler to show and hide loading. A failure toasts the server's RETURN_MSG. A success
 * opens SesameCreditCertifiActivity and closes the current screen.
 */
package com.bravelin.classmates.ui.mywallet;

import android.content.Intent;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.json.util.JsonUtil;

class SesameCreditAuthListener extends MeStringHttpResponseListener {
    final ActivityPursePass activity;

    SesameCreditAuthListener(ActivityPursePass activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ResponseError responseError = null;
        try {
            responseError = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
            // Parse or toast errors are swallowed, so a malformed error body shows nothing.
            Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // A null handler skips the message and leaves the loading dialog as it is.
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
            Intent intent = new Intent(activity,SesameCreditCertifiActivity.class);
            activity.startActivity(intent);
            // Finishing after startActivity removes this screen from the back stack, so pressing
            // Back in the new screen does not return here.
            activity.finish();
        } catch (Exception e) {
        }
    }
}
