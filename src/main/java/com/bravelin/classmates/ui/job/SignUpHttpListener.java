/*
 * Handles the reply to a sign-up request for the job shown in the detail activity. Both callbacks
 * log the status and body and close the loading dialog, and a failure shows the server's
 * RETURN_MSG as a toast. On status 200 the sign-up button is disabled and restyled as signed up.
 * The body's SignUpResult then decides which EnrollSuccessActivity_ screen opens and with which
 * request code.
 */
package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.text.TextUtils;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.SignUpResult;
import com.bravelin.classmates.ui.exemption.EnrollSuccessActivity_;

class SignUpHttpListener extends MeStringHttpResponseListener {

    final JobDetailActivity activity;

    SignUpHttpListener(JobDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(statusCode).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(content).toString());
        activity.mLoading.dismiss();
        ResponseError responseError =
                com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        activity.showToastMsgShort(responseError.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(statusCode).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(content).toString());
        activity.mLoading.dismiss();
        if (statusCode == 200) {
            // The button is locked before the result is examined, so it stays disabled on every
            // 200 reply, whichever screen follows.
            activity.signUpView.setEnabled(false);
            activity.signUpView.setText("已报名");
            activity.signUpView.setBackgroundColor(activity.getResources()
                    .getColor(R.color.theme_gray));
            activity.signUpView.setTextColor(activity.getResources()
                    .getColor(R.color.theme_black));
            SignUpResult result =
                    com.alibaba.fastjson.JSON.parseObject(content, SignUpResult.class);
            // STATE "3" opens the noresume screen for result 0x203; the null check comes first so
            // getSTATE is never called when parsing yields no object.
            if (result != null
                    && result.getSTATE().equals("3")) {
                Intent intent = new Intent(activity,
                        EnrollSuccessActivity_.class);
                intent.putExtra("type", "noresume");
                intent.putExtra("jobId", activity.jobDetail
                        .getJID());
                activity.startActivityForResult(intent, 0x203);
            } else
            if (result != null && result.getSTATE().equals("18") && !TextUtils.isEmpty(result.getFAILELABEL())) {
                Intent intent = new Intent(activity,
                        EnrollSuccessActivity_.class);
                intent.putExtra("type", "noauth");
                intent.putExtra("jobId", activity.jobDetail
                        .getJID());
                intent.putExtra("label", result.getFAILELABEL());
                activity.startActivityForResult(intent, 0x204);
            } else
            {
                Intent intent = new Intent(activity,
                        EnrollSuccessActivity_.class);
                // Any other result, including a null one, opens the screen with no result code.
                // IS_AUDITION "1" selects type notest, and any other value selects general.
                if (activity.jobDetail.getIS_AUDITION().equals("1")) {
                    intent.putExtra("type", "notest");
                } else {
                    intent.putExtra("type",
                            "general");
                }
                intent.putExtra("jobId",
                        activity.jobDetail.getJID());
                activity.startActivity(intent);
            }
        }
    }
}
