/*
 * Handles the exchange-code lookup for ActivityExchangeCode. onStart and onFinish post empty
 * messages 10 and 20 to the activity's handler, skipping the post when the handler is null; the
 * handler decides what those messages do. Failure toasts RETURN_MSG from the error body. Success
 * shows the message layout, hides the empty one, parses a Code and calls showCodeInfo.
 */
package com.bravelin.classmates.ui.mywallet;

import android.view.View;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.Code;

class ExchangeCodeResponseListener extends MeStringHttpResponseListener{
    final ActivityExchangeCode activity;
    ExchangeCodeResponseListener(ActivityExchangeCode activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinish() {
        super.onFinish();
        if(activity.handler!=null){
            activity.handler.sendEmptyMessage(20);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(activity.handler!=null){

            activity.handler.sendEmptyMessage(10);
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Any exception from parsing or showCodeInfo is caught and dropped, so the layout switch
        // made just before it remains in place.
        try {
            activity.getMessageLayout.setVisibility(View.VISIBLE);
            activity.notMessageLayout.setVisibility(View.GONE);
            activity.code =  GetGsondata.getgson(content, Code.class);
            activity.showCodeInfo();
        } catch (Exception e) {
        }

    }
}
