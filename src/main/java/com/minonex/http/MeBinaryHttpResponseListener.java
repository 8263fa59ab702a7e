/*
 * Reads a successful answer's whole body into memory on the worker thread, then passes the bytes
 * to onSuccess on the main thread. A missing body arrives as an empty array, not null.
 */
package com.minonex.http;

import android.os.Handler;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/** Receives the answer's body as bytes. */
public class MeBinaryHttpResponseListener extends MeHttpResponseListener {

    public void onSuccess(int statusCode, byte[] content) {
    }

    @Override
    Runnable read(final int statusCode, HttpEntity entity, Handler main) throws IOException {
        final byte[] content = entity == null ? new byte[0] : EntityUtils.toByteArray(entity);
        return new Runnable() {
            @Override
            public void run() {
                onSuccess(statusCode, content);
            }
        };
    }
}
