/*
 * Handles the reply to submitting the chosen school. Both outcomes hide the loading view, and a
 * failure toasts the server's RETURN_MSG. A 200 reply opens PerfectInfoTipsActivity_ with the
 * school as the "school" extra and finishes the selection screen.
 */
package com.bravelin.classmates.ui.register;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class SchoolSubmitListener extends MeStringHttpResponseListener {

    final SeleSchoolActivity activity;
    /**
     * The school passed on to the next screen. It is captured at construction because the reply
     * arrives later.
     */
    final String school;

    SchoolSubmitListener(SeleSchoolActivity activity, String school) {
        this.activity = activity;
        this.school = school;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(activity.TAG, "statusCode:" + statusCode);
        LogUtil.debug(activity.TAG, "content:" + content);

        activity.mLoading.hide();
        ResponseError re = JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(re.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(activity.TAG, "statusCode: " + statusCode);
        LogUtil.debug(activity.TAG, "content: " + content);

        activity.mLoading.hide();

        // Any other success status leaves the user on this screen with the loader hidden.
        if(statusCode==200){
            Intent mainInfoTips = new Intent(activity,PerfectInfoTipsActivity_.class);
            mainInfoTips.putExtra("school",school);
            activity.startActivity(mainInfoTips);
            activity.finish();
        }

    }
}
