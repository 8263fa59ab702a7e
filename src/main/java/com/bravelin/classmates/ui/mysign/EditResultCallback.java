/*
 * Reports the result of saving an edited sign letter with a short toast. Success also closes the
 * edit screen; failure keeps it open.
 */
package com.bravelin.classmates.ui.mysign;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;

/**
 * 修改信息回调
 */
class EditResultCallback extends MeStringHttpResponseListener {
    private final MySignLetterEditActivity activity;

    EditResultCallback(MySignLetterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String responseString) {
        super.onSuccess(statusCode, responseString);
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        // Finishing only on success leaves the user's edits on screen after a failure, so the same
        // values can be submitted again.
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable error) {
        super.onFailure(statusCode, responseString, error);
        Toast.makeText(activity, "信息修改失败，请重新再试", Toast.LENGTH_SHORT).show();
    }
}
