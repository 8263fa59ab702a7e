package com.minonex.http;

import android.os.Handler;

import org.apache.http.HttpEntity;

import java.io.IOException;

/**
 * The answer to one request, delivered on the main thread: onStart, then onSuccess (a 2xx answer,
 * in the form of the subclass) or onFailure, then onFinish.
 */
public abstract class MeHttpResponseListener {

    public void onStart() {
    }

    /** A non-2xx answer (with its body), or no answer at all (statusCode 0, content null). */
    public void onFailure(int statusCode, String content, Throwable error) {
    }

    public void onFinish() {
    }

    /**
     * Runs on the worker thread: reads a 2xx answer's body and returns what delivers it on the
     * main thread (main lets a subclass report progress while reading).
     */
    abstract Runnable read(int statusCode, HttpEntity entity, Handler main) throws IOException;
}
