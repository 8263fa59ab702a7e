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

	CDkeyExchangeListener(ActivityMeCDkeyCodeExchange paramActivityMeCDkeyCodeExchange) {
		this.activity = paramActivityMeCDkeyCodeExchange;
	}

	@Override
	public void onFailure(int paramInt, String paramString,
			Throwable paramThrowable) {
		super.onFailure(paramInt, paramString, paramThrowable);
		try {
			// The error body is wrapped by ResponseError.toJsonString before parsing. Any
			// exception while parsing or showing the message is shown as the toast text instead.
			String str = ResponseError.toJsonString(paramString);
			ResponseError localResponseError = com.alibaba.fastjson.JSON
					.parseObject(str, ResponseError.class);
			Toast.makeText(this.activity, localResponseError.getRETURN_MSG(),
					Toast.LENGTH_SHORT).show();
		} catch (Exception localException) {
			Toast.makeText(this.activity, localException.toString(),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	public void onSuccess(int paramInt, String paramString) {
		super.onSuccess(paramInt, paramString);
		// The success body is parsed as MyResumeEntity and only logged. The activity is not
		// updated here.
		MyResumeEntity localMyResumeEntity = com.alibaba.fastjson.JSON.parseObject(
				paramString, MyResumeEntity.class);
		Log.e("uie", localMyResumeEntity.toString());
	}
}
