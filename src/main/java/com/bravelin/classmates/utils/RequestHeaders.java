package com.bravelin.classmates.utils;

import com.bravelin.classmates.common.network.HttpsUtil;

import org.apache.http.client.HttpClient;

/** The client the older screens send their requests with. */
public class RequestHeaders {

    public static HttpClient create() {
        return HttpsUtil.getNewHttpClient();
    }

    public static HttpClient getHeaders() {
        return create();
    }
}
