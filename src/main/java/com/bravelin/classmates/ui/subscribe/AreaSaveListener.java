package com.bravelin.classmates.ui.subscribe;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;

class AreaSaveListener extends MeStringHttpResponseListener {
    final SubscribeAreaActivity activity;

   

    AreaSaveListener(SubscribeAreaActivity subscribeAreaActivity) {
        activity = subscribeAreaActivity;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable)
    {
        super.onFailure(i, s, throwable);
        Toast.makeText(activity, "标签更改失败", 0).show();
    }

 

    @Override
    public void onFinish()
    {
        super.onFinish();
    }


    @Override
    public void onSuccess(int i, String s)
    {
        super.onSuccess(i, s);
        // Result code 2001 tells the caller the area setting changed. On failure the screen stays
        // open.
        activity.setResult(2001);
        activity.finish();
    }
}
