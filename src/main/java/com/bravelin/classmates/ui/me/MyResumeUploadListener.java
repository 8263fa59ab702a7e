/*
 * Handles the reply to uploading resume pictures. On success it parses the body as a JSON object
 * and, for each of HEADIMG_OSS and IMG1_OSS to IMG3_OSS that is present, saves the returned
 * display path in Sharedprences. On failure it toasts the parsed server message.
 */
package com.bravelin.classmates.ui.me;

import android.content.Context;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Sharedprences;

import org.json.JSONException;
import org.json.JSONObject;

class MyResumeUploadListener extends MeStringHttpResponseListener {

	final MyResumeActivity activity;
	final Context context;

	MyResumeUploadListener(MyResumeActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		ResponseError respon = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content),
				ResponseError.class);
		activity.showToastMsgShort(respon.getRETURN_MSG());
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
		LogUtil.error("MyResumeActivity", "content=" + content);
		try {
			JSONObject jsonObject = new JSONObject(content);
			activity.showToastMsgShort("上传成功");
			if (jsonObject.has("HEADIMG_OSS")) {
				// The old avatar path is read before it is overwritten so the old file can be
				// deleted. The fixed host prefix is stripped and everything from the first "@" on
				// is dropped, so "a/b.jpg@100w" becomes the key "a/b.jpg".
				String lasteOSSPath = Sharedprences.getAvatorOSSPath(context);
				Sharedprences.saveAvatorOSSPath(context, jsonObject.getString("HEADIMG_OSS"));
				lasteOSSPath = lasteOSSPath.replaceAll("http://img.photohost.example/", "");
				String[] strings = lasteOSSPath.split("@");
				activity.ossUtil.deleteFile(strings[0]);
			}
			if (jsonObject.has("IMG1_OSS")) {
				Sharedprences.saveIMG1OSSPath(context, jsonObject.getString("IMG1_OSS"));
			}
			if (jsonObject.has("IMG2_OSS")) {
				Sharedprences.saveIMG2OSSPath(context, jsonObject.getString("IMG2_OSS"));
			}
			if (jsonObject.has("IMG3_OSS")) {
				Sharedprences.saveIMG3OSSPath(context, jsonObject.getString("IMG3_OSS"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}catch(Exception e){
			LogUtil.error("MyResumeActivity",e.getMessage());
		}
	}

}
