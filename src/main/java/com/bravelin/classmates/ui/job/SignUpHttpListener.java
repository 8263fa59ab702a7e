package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.text.TextUtils;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.entity.SignUpResult;
import com.bravelin.classmates.ui.exemption.EnrollSuccessActivity_;

/**
 * On 200 the sign-up button is locked into its signed-up state first, whichever follow-up screen
 * opens afterwards.
 */
class SignUpHttpListener extends MeStringHttpResponseListener {

    final JobDetailActivity activity;

    SignUpHttpListener(JobDetailActivity jobdetailactivity) {
        super();
        activity = jobdetailactivity;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(i).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(s).toString());
        activity.mLoading.dismiss();
        ResponseError responseerror =
                com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(s), ResponseError.class);
        activity.showToastMsgShort(responseerror.getRETURN_MSG());
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(i).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(s).toString());
        activity.mLoading.dismiss();
        if (i == 200) {
            activity.signUpView.setEnabled(false);
            activity.signUpView.setText("已报名");
            activity.signUpView.setBackgroundColor(activity.getResources()
                    .getColor(R.color.theme_gray));
            activity.signUpView.setTextColor(activity.getResources()
                    .getColor(R.color.theme_black));
            SignUpResult signupresult =
                    com.alibaba.fastjson.JSON.parseObject(s, SignUpResult.class);
            // Checked in order: STATE "3" opens the no-resume screen. STATE "18" with a non-empty
            // FAILELABEL opens the no-auth screen. Anything else, including a null result, opens
            // the general or test screen.
            if (signupresult != null
                    && signupresult.getSTATE().equals("3")) {
                Intent intent = new Intent(activity,
                        EnrollSuccessActivity_.class);
                intent.putExtra("type", "noresume");
                intent.putExtra("jobId", activity.jobDetail
                        .getJID());
                // Request codes 0x203 and 0x204 are also used by OpenResumeListener and
                // IdentificationClickListener, so results from both paths arrive under the same
                // code.
                activity.startActivityForResult(intent, 0x203);
            } else
            if (signupresult != null && signupresult.getSTATE().equals("18") && !TextUtils.isEmpty(signupresult.getFAILELABEL())) {
                Intent intent1 = new Intent(activity,
                        EnrollSuccessActivity_.class);
                intent1.putExtra("type", "noauth");
                intent1.putExtra("jobId", activity.jobDetail
                        .getJID());
                intent1.putExtra("label", signupresult.getFAILELABEL());
                activity.startActivityForResult(intent1, 0x204);
            } else
            {
                Intent intent2 = new Intent(activity,
                        EnrollSuccessActivity_.class);
                // IS_AUDITION "1" sends type "notest" and any other value sends "general". This
                // screen is started without a request code, so no result comes back.
                if (activity.jobDetail.getIS_AUDITION().equals("1")) {
                    intent2.putExtra("type", "notest");
                } else {
                    intent2.putExtra("type",
                            "general");
                }
                intent2.putExtra("jobId",
                        activity.jobDetail.getJID());
                activity.startActivity(intent2);
            }
        }
    }
}
