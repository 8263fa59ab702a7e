/*
 * Handles the reply to a save request sent from JobTypeChoiceFragment. Failure logs the status and
 * body and toasts the server's message. A 200 success toasts a saved notice, sets RESULT_OK on the
 * host activity and finishes it, so the activity that started it can see the save succeeded.
 */
package com.bravelin.classmates.ui.me;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class JobTypeChoiceResponseListener extends MeStringHttpResponseListener {

    final JobTypeChoiceFragment fragment;

    JobTypeChoiceResponseListener(JobTypeChoiceFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug("JobTypeChoiceFragment", "statusCode:" + statusCode);
        LogUtil.debug("JobTypeChoiceFragment", "content:" + content);
        ResponseError errorEntity = JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        // The fragment may be detached when the reply arrives; getActivity then returns null and
        // the toast is skipped.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(),errorEntity.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("JobTypeChoiceFragment", "statusCode:" + statusCode + ",content:" + content);
        if (statusCode == 200) {
            LogUtil.error("JobTypeChoiceFragment", "content=" +content);
            Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
            // RESULT_OK is set before finish so the result is delivered to the activity that
            // started this one for a result.
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish(); 
        }
    }

}
