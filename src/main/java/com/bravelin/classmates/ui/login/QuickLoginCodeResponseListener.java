/*
 * Handles the HTTP reply to a quick-login code request for a QuickLoginActivity. Both outcomes log
 * the status and body under the activity's tag and dismiss its loading dialog. After that, a
 * failure shows the server's error message, and a 200 success shows a toast saying the code was
 * sent.
 */
package com.bravelin.classmates.ui.login;

import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class QuickLoginCodeResponseListener extends MeStringHttpResponseListener {
    final QuickLoginActivity activity;

    QuickLoginCodeResponseListener(QuickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(QuickLoginActivity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(QuickLoginActivity.TAG, "content:" + content);
        activity.mLoading.dismiss();
        // The failure body goes through ResponseError.toJsonString before parsing, and the
        // resulting RETURN_MSG is the text the user sees.
        ResponseError re = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(re.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(QuickLoginActivity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(QuickLoginActivity.TAG, "content:" + content);
        activity.mLoading.dismiss();
        // Any other status that reaches onSuccess closes the dialog but shows no message.
        if (statusCode == 200) {
            activity.showToastMsgShort("验证码信息已发送至你的手机");
        }
    }
}
