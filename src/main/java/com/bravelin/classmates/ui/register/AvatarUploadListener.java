/*
 * Handles the server reply to an avatar upload for PerfResumeActivity. Both paths hide the
 * activity's loading view first. A failure shows the server's RETURN_MSG. A 200 success deletes
 * the file at the OSS path stored in preferences, then copies HEADIMG_OSS from the reply into the
 * current user and stores that user back.
 */
package com.bravelin.classmates.ui.register;

import com.alibaba.fastjson.JSON;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadListener extends MeStringHttpResponseListener {

    final PerfResumeActivity activity;

    AvatarUploadListener(PerfResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);

        activity.mLoading.hide();
        // The body goes through ResponseError.toJsonString before fastjson maps it onto
        // ResponseError, whose RETURN_MSG becomes the toast.
        ResponseError re = JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(re.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);

        activity.mLoading.hide();

        // Any other success status only hides the loader and shows no toast.
        if (statusCode == 200){
            activity.showToastMsgShort("上传成功");
            // The old file is deleted before the reply is parsed. If parsing then throws
            // JSONException, a failure toast follows the success toast already shown. Any other
            // exception is only printed.
            try {
                String path = Sharedprences.getAvatorOSSPath(activity.getApplicationContext());
                activity.ossUtil.deleteFile(path);
                UserInfo uInfo = CurrentUserManager.getCurrentUser();
                JSONObject json = new JSONObject(content);
                uInfo.setHEADIMG_OSS(Tools.getJsonString(json, "HEADIMG_OSS"));
                CurrentUserManager.setCurrentUser(uInfo);
            } catch (JSONException e) {
                activity.showToastMsgShort("上传失败");
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
