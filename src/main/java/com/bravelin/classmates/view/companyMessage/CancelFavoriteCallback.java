/*
 * Turns the server's reply to a remove-favourite request into a handler message. On success the
 * body is parsed as ResponseError, and message 3 carries its RETURN_MSG. On failure the body is
 * first wrapped by ResponseError.toJsonString, and message 0 carries the text, which the handler
 * shows as a toast.
 */
package com.bravelin.classmates.view.companyMessage;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.minonex.http.MeStringHttpResponseListener;

/** The business is no longer a favourite: the handler turns the star; a refusal is shown. */
class CancelFavoriteCallback extends MeStringHttpResponseListener {

    final ActivityCompanyMessage message;

    CancelFavoriteCallback(ActivityCompanyMessage message) {
        this.message = message;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        message.handler.obtainMessage(3, JSON.parseObject(content, ResponseError.class).getRETURN_MSG()).sendToTarget();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        message.handler.obtainMessage(0, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG()).sendToTarget();
    }
}
