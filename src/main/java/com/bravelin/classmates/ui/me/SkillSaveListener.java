/*
 * Handles the reply to saving the user's skills from ResumeSkillActivity. Both paths dismiss the
 * loading dialog. A failure shows the server's RETURN_MSG as a long toast and keeps the screen
 * open. A 200 success shows a toast, sets RESULT_OK and finishes.
 */
package com.bravelin.classmates.ui.me;

import android.app.Activity;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.json.util.JsonUtil;

/**
 * 保存技能特长的回调
 */
class SkillSaveListener extends MeStringHttpResponseListener {

	final ResumeSkillActivity skillActivity;
	
	SkillSaveListener(ResumeSkillActivity skillActivity) {
		this.skillActivity = skillActivity;
	}
	
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.debug("ResumeSkillActivity", "statusCode:"+statusCode);
		LogUtil.debug("ResumeSkillActivity", "content:"+content);
		skillActivity.mLoading.dismissDialog();
		ResponseError responseError = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
		skillActivity.showToastMsgLong(responseError.getRETURN_MSG());	
	}
	
	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.error("ResumeSkillActivity", "statusCode:"+statusCode+",content:"+content);
		skillActivity.mLoading.dismissDialog();
		if (statusCode == 200) {
			LogUtil.error("ResumeSkillActivity", "content="+content);
			skillActivity.showToastMsgShort("保存成功");
			// The result must be set before finish for the calling activity's onActivityResult to
			// receive RESULT_OK.
			skillActivity.setResult(Activity.RESULT_OK);
			skillActivity.finish();
		}
	}

}
