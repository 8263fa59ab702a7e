/*
 * Handles the reply to saving the chosen school. On failure it logs the status and body and toasts
 * the parsed server message. On a 200 success it returns selectedValues slot 1, the picked school
 * name, to the caller under the SCHOOL extra with RESULT_OK, then finishes.
 */
package com.bravelin.classmates.ui.me;

import android.app.Activity;
import android.content.Intent;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class SaveSchoolResponseListener extends MeStringHttpResponseListener {

	final ResumeChooseSchoolActivity activity;

	SaveSchoolResponseListener(ResumeChooseSchoolActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug("ResumeChooseSchoolActivity", "statusCode:" + statusCode);
		LogUtil.debug("ResumeChooseSchoolActivity", "content:" + content);
		ResponseError respon = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content),
				ResponseError.class);
		activity.showShortToast(respon.getRETURN_MSG());
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.debug("ResumeChooseSchoolActivity", "statusCode:" + statusCode);
		LogUtil.debug("ResumeChooseSchoolActivity", "content:" + content);
		// Any other success status is only logged, and the screen stays open.
		if (statusCode == 200) {
			// 返回所选学校
			Intent data = new Intent();
			data.putExtra("SCHOOL", activity.selectedValues[1]);
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
			// finish only schedules the close, so this toast still appears.
			activity.showShortToast("保存成功");
		}
	}

}
