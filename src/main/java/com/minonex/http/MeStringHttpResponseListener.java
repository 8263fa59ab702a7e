/*
 * Reads a successful answer's body into a string on the worker thread and passes it to onSuccess
 * on the main thread.
 */
package com.minonex.http;

import android.os.Handler;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/** Receives the answer's body as text (UTF-8 unless the answer names another charset). */
public class MeStringHttpResponseListener extends MeHttpResponseListener {

    public void onSuccess(int statusCode, String content) {
    }

    @Override
    Runnable read(final int statusCode, HttpEntity entity, Handler main) throws IOException {
        // A missing body becomes "" rather than null. UTF-8 applies only when the answer's
        // Content-Type names no charset.
        final String content = entity == null ? "" : EntityUtils.toString(entity, "UTF-8");
        return new Runnable() {
            @Override
            public void run() {
                onSuccess(statusCode, content);
            }
        };
    }
}
