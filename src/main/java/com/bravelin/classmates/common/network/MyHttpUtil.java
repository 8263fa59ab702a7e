/*
 * Keeps one shared instance that forwards every GET and POST call to a single MyHttpClient. The
 * MyHttpClient is built from the context given on the first getInstance call. Each overload only
 * chooses the listener type, and for some posts the parameters or HttpClient, before delegating
 * unchanged. Because the wrapper is shared, a timeout set by any caller stays on the client that
 * all holders of the instance use.
 */
package com.bravelin.classmates.common.network;

import android.content.Context;

import com.minonex.http.MeBinaryHttpResponseListener;
import com.minonex.http.MeFileHttpResponseListener;
import com.minonex.http.MeHttpResponseListener;
import com.minonex.http.MeRequestParams;

import org.apache.http.client.HttpClient;

/**
 * 网络请求工具类
 *
 */
public class MyHttpUtil {

	/**
	 * Static, so one instance exists per loaded class; it is created lazily by getInstance.
	 */
	private static MyHttpUtil mWfHttpUtil;
	private Context mContext;
	private MyHttpClient client;

	/**
	 * Only the first call's context is used to build the instance; contexts passed on later calls
	 * are ignored.
	 */
	public static MyHttpUtil getInstance(Context context) {

		if (null == mWfHttpUtil) {
			mWfHttpUtil = new MyHttpUtil(context);
		}
		return mWfHttpUtil;
	}

	private MyHttpUtil(Context context) {
		this.mContext = context;
		client = new MyHttpClient(context);
	}


	public void get(String uri, MeHttpResponseListener listener) {

		client.get(uri, listener);

	}

	public void get(String uri, MeRequestParams params,
					 MeHttpResponseListener listener) {
		client.get(uri, params, listener);

	}

	public void get(String uri, MeBinaryHttpResponseListener listener) {
		client.get(uri, listener);
	}

	public void get(String uri, MeRequestParams params,
					 MeFileHttpResponseListener listener) {
		client.get(uri, params, listener);
	}

	public void post(String url, MeHttpResponseListener listener) {
		client.post(url,listener);
	}

	public void post(String uri, MeRequestParams params,
					  MeHttpResponseListener listener) {
		client.post(uri, params, listener);
	}

	/**
	 * The HttpClient parameter shadows the field, so this.client is needed to reach the wrapper;
	 * the passed client is handed on to MyHttpClient.post.
	 */
	public void post(String uri, HttpClient client, MeRequestParams params,
					  MeHttpResponseListener listener) {

		this.client.post(uri, client, params, listener);
	}

	/**
	 * extraParams travel beside params to the wrapper's five-argument post; this method does not
	 * merge them.
	 */
	public void post(String uri, HttpClient client, MeRequestParams params, MeRequestParams extraParams,
					  MeHttpResponseListener listener) {

		this.client.post(uri, client, params, extraParams, listener);
	}


	public void post(String url, MeRequestParams params, MeRequestParams pathParams,
					  MeHttpResponseListener listener) {

		client.post(url, params, pathParams, listener);

	}

	public void post(String uri, MeRequestParams params,
					  MeFileHttpResponseListener listener) {
		client.post(uri, params, listener);
	}

	/**
	 * The timeout is set on the one shared client rather than for a single request.
	 */
	public void setTimeout(int timeout) {
		client.setTimeout(timeout);
	}


}
