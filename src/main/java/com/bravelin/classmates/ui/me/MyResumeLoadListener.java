/*
 * Handles the reply to loading a resume into MyResumeActivity. On success it parses the body into
 * a MyResumeEntity kept on the activity and caches the avatar upload path plus each picture's
 * upload and display paths in Sharedprences. It then loads the avatar with Picasso and passes the
 * entity to showResumeImages and fillResumeData. On failure it shows the server's message.
 */
package com.bravelin.classmates.ui.me;

import android.text.TextUtils;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.ui.entity.MyResumeEntity;

class MyResumeLoadListener extends MeStringHttpResponseListener {

	final MyResumeActivity activity;

	MyResumeLoadListener(MyResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		// Parsing is guarded here, so a body that cannot be parsed toasts the exception text
		// instead of throwing.
		try {
			ResponseError respon = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
			Toast.makeText(activity, respon.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.error("MyResumeActivity", "getData():content=" + content);
		activity.resumeEntity = com.alibaba.fastjson.JSON.parseObject(content, MyResumeEntity.class);
		// 保存信息到本地
		Sharedprences.saveAvatorUploadOSSPath(activity, activity.resumeEntity.getUPLOAD_HEADIMG_URL());
		// The cached upload paths are what DeletePicRunnable later reads to find the file to
		// delete for a slot.
		Sharedprences.saveIMG1OSSUPLOADPath(activity, activity.resumeEntity.getUPLOAD_IMG1_URL());
		Sharedprences.saveIMG1OSSPath(activity, activity.resumeEntity.getIMG1_OSS());
		Sharedprences.saveIMG2OSSUPLOADPath(activity, activity.resumeEntity.getUPLOAD_IMG2_URL());
		Sharedprences.saveIMG2OSSPath(activity, activity.resumeEntity.getIMG2_OSS());
		Sharedprences.saveIMG3OSSUPLOADPath(activity, activity.resumeEntity.getUPLOAD_IMG3_URL());
		Sharedprences.saveIMG3OSSPath(activity, activity.resumeEntity.getIMG3_OSS());
		// A null head image leaves the avatar without a click listener. An empty but non-null
		// value still makes the avatar clickable, but loads no image.
		if (activity.resumeEntity.getHEADIMG_OSS() != null) {
			if (!TextUtils.isEmpty(activity.resumeEntity.getHEADIMG_OSS())) {
				com.squareup.picasso.Picasso.with(activity).load(activity.resumeEntity.getHEADIMG_OSS()).fit()
						.placeholder(R.mipmap.image_user).into(activity.userAvatarImg);
			}
			activity.userAvatarImg.setOnClickListener(activity);
		}

		activity.showResumeImages(activity.resumeEntity, activity.isViewingOther());
		activity.fillResumeData();
	}

}
