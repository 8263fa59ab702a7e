/*
 * Handles the server reply to deleting one of the three resume pictures, chosen by index "1", "2"
 * or "3". On failure it parses the error body with fastjson and toasts the server's message. On
 * success it resets the matching image view to the add-picture placeholder and clears that slot's
 * has-flag, so the activity treats the slot as empty again.
 */
package com.bravelin.classmates.ui.me;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class DeletePicResponseListener extends MeStringHttpResponseListener {

	final MyResumeActivity activity;
	final String index;

	DeletePicResponseListener(MyResumeActivity activity, String index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		LogUtil.error("MyResumeActivity", "delPic-onFailure():statusCode:" + statusCode + ",content=" + content);
		ResponseError respon = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content),
				ResponseError.class);
		activity.showToastMsgShort(respon.getRETURN_MSG());
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.error("MyResumeActivity", "delPic()-statusCode:" + statusCode + ",content:" + content);
		activity.showToastMsgShort("删除成功");
		// An index other than these three strings leaves every slot unchanged, although the
		// success toast has already been shown.
		if (index.equals("1")) {
			activity.imgOne.setImageResource(R.mipmap.add_pic);
			activity.hasImgOne = false;
		} else if (index.equals("2")) {
			activity.imgTwo.setImageResource(R.mipmap.add_pic);
			activity.hasImgTwo = false;
		} else if (index.equals("3")) {
			activity.imgThree.setImageResource(R.mipmap.add_pic);
			activity.hasImgThree = false;
		}
	}
}
