package com.bravelin.classmates.common.network;

import android.content.Context;

import com.minonex.http.MeHttpUtil;

/**
 * MyHttpUtil's own client: the library's MeHttpUtil with its own timeout setting.
 */
class MyHttpClient extends MeHttpUtil {

	MyHttpClient(Context context) {
		super(context);
	}
}
