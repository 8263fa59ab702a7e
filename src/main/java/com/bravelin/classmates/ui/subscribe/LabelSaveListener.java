/*
 * Handles the server reply to a label save for SubscribeLabelActivity. A failure shows a short
 * toast and keeps the screen open. Success returns result code 6001 to the caller and closes the
 * activity.
 */
package com.bravelin.classmates.ui.subscribe;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;

class LabelSaveListener extends MeStringHttpResponseListener {
    final SubscribeLabelActivity activity;

    LabelSaveListener(SubscribeLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error)
    {
        super.onFailure(statusCode, content, error);
        Toast.makeText(activity, "标签更改失败", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onFinish()
    {
        super.onFinish();
    }
    
    @Override
    public void onSuccess(int statusCode, String content)
    {
        super.onSuccess(statusCode, content);
        // The result has to be set before finish() so that the caller receives 6001.
        activity.setResult(6001);
        activity.finish();
    }
}
