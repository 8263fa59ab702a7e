/*
 * Handles the server reply to a code exchange sent from ActivityMeCDkeyCodeExchange. A failure
 * body goes through ResponseError.toJsonString and fastjson, and its RETURN_MSG is toasted; if
 * that throws, the exception text is toasted instead. A success body is parsed as MyResumeEntity
 * and only logged.
 */
package com.bravelin.classmates.ui.me;

import android.util.Log;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.MyResumeEntity;

/**
 * 兑换码兑换接口
 */
class CDkeyExchangeListener extends MeStringHttpResponseListener {

	final ActivityMeCDkeyCodeExchange activity;

	CDkeyExchangeListener(ActivityMeCDkeyCodeExchange activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content,
			Throwable error) {
		super.onFailure(statusCode, content, error);
		try {
			ResponseError responseError = com.alibaba.fastjson.JSON
					.parseObject(ResponseError.toJsonString(content), ResponseError.class);
			Toast.makeText(this.activity, responseError.getRETURN_MSG(),
					Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(this.activity, e.toString(),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		MyResumeEntity myResumeEntity = com.alibaba.fastjson.JSON.parseObject(
				content, MyResumeEntity.class);
		Log.e("uie", myResumeEntity.toString());
	}
}
