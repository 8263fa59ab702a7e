package com.bravelin.classmates.common.network;

import com.minonex.http.MeHttpUtil;

import org.apache.http.client.HttpClient;

/**
 * Clients for the requests to the app's server.
 */
public class HttpsUtil {

	/** A new client for http and https (the platform's trusted certificates). */
	public static HttpClient getNewHttpClient() {
		return MeHttpUtil.newHttpClient();
	}
}
