/*
 * Handles the HTTP response for one job-trace request and copies the result into the views and
 * fields of the given SendTrackActivity. The activity's loading dialog is shown in onStart and
 * hidden in onFinish. On failure the error body is turned into a ResponseError and its message is
 * shown as a toast. On success the parsed JobTraceEntity is stored on the activity. Its fields
 * then drive the icon, title, income text, three progress images, the log list, the sign-button
 * visibility and, for one state, a follow-up dialog.
 */
package com.bravelin.classmates.ui.mywork;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.JobTraceEntity;

import java.util.Collections;

import com.alibaba.fastjson.JSON;

class JobTraceResponseListener extends MeStringHttpResponseListener {
    final SendTrackActivity activity;

    JobTraceResponseListener(SendTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable throwable) {
        super.onFailure(statusCode, responseString, throwable);
        // The raw response is first wrapped by ResponseError.toJsonString before parsing, so the
        // toast text comes from RETURN_MSG in the wrapped JSON.
        ResponseError error = JSON.parseObject(ResponseError.toJsonString(responseString), ResponseError.class);
        Toast.makeText(activity, error.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // This runs after the request ends, whether it succeeded or failed, so the dialog opened
        // in onStart is always closed.
        activity.mLoading.hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.mLoading.showLoading("请稍后...");
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // The entity is kept on the activity so that code there can read it later, not only this
        // method.
        activity.jobTrace = JSON.parseObject(content, JobTraceEntity.class);
        Log.e("dev", activity.jobTrace.toString());
        // The job-trace ID is used as the key into the local category table, and that category's
        // icon path picks the image.
        CategoryEntity categoryEntity = CategoryDBManager.queryCategoryById(activity.jobTrace.getJTID());
        if (categoryEntity != null) {
            Picasso.with(activity)
                    .load(ImageUtil.getImagePath(categoryEntity.getICON_IMAGEPATH()))
                    .fit()
                    .placeholder(R.mipmap.default_image)
                    .into(activity.workImage);
        } else {
            Picasso.with(activity)
                    .load("")
                    .fit()
                    .placeholder(R.mipmap.default_image)
                    .into(activity.workImage);
        }
        activity.jobTitleText.setText(activity.jobTrace.getJTITLE());
        // The INCOMEUNIT codes 1 to 4 append a per-hour, per-day, per-month or per-time suffix to
        // the income. For example, INCOME 100 with unit "2" shows "100元/天". Any other code leaves
        // the text as it was.
        if ("1".equals(activity.jobTrace.getINCOMEUNIT())) {
            activity.incomeText.setText(activity.jobTrace.getINCOME() + "元/时");
        } else if ("2".equals(activity.jobTrace.getINCOMEUNIT())) {
            activity.incomeText.setText(activity.jobTrace.getINCOME() + "元/天");
        } else if ("3".equals(activity.jobTrace.getINCOMEUNIT())) {
            activity.incomeText.setText(activity.jobTrace.getINCOME() + "元/月");
        } else if ("4".equals(activity.jobTrace.getINCOMEUNIT())) {
            activity.incomeText.setText(activity.jobTrace.getINCOME() + "元/次");
        }
        activity.orderTimeText.setText(activity.jobTrace.getPUBTIME());
        // Each known STATE sets all three progress images together. States "2" and "3" set the
        // same pattern. Any state not listed leaves the images unchanged.
        if (activity.jobTrace.getSTATE().equals("1")) {
            activity.oneImage.setImageResource(R.mipmap.track1);
            activity.twoImage.setImageResource(R.mipmap.track1);
            activity.threeImage.setImageResource(R.mipmap.track5);
        } else if (activity.jobTrace.getSTATE().equals("2")) {
            activity.oneImage.setImageResource(R.mipmap.track1);
            activity.twoImage.setImageResource(R.mipmap.track5);
            activity.threeImage.setImageResource(R.mipmap.track5);
        } else if (activity.jobTrace.getSTATE().equals("3")) {
            activity.oneImage.setImageResource(R.mipmap.track1);
            activity.twoImage.setImageResource(R.mipmap.track5);
            activity.threeImage.setImageResource(R.mipmap.track5);
        } else if (activity.jobTrace.getSTATE().equals("14")) {
            activity.oneImage.setImageResource(R.mipmap.track1);
            activity.twoImage.setImageResource(R.mipmap.track4);
            activity.threeImage.setImageResource(R.mipmap.track2);
        } else if (activity.jobTrace.getSTATE().equals("15")) {
            activity.oneImage.setImageResource(R.mipmap.track1);
            activity.twoImage.setImageResource(R.mipmap.track4);
            activity.threeImage.setImageResource(R.mipmap.track3);
        } else if (activity.jobTrace.getSTATE().equals("16")) {
            activity.oneImage.setImageResource(R.mipmap.track5);
            activity.twoImage.setImageResource(R.mipmap.track5);
            activity.threeImage.setImageResource(R.mipmap.track5);
        } else if (activity.jobTrace.getSTATE().equals("17")) {
            activity.oneImage.setImageResource(R.mipmap.track1);
            activity.twoImage.setImageResource(R.mipmap.track4);
            activity.threeImage.setImageResource(R.mipmap.track5);
        }
        if (activity.jobTrace.getUSERJOBLOGLIST() != null && activity.jobTrace.getUSERJOBLOGLIST().size() > 0) {
            // This reverses the entity's own list in place before copying it, so the logs are
            // appended in the opposite order from the response.
            Collections.reverse(activity.jobTrace.getUSERJOBLOGLIST());
            activity.logs.addAll(activity.jobTrace.getUSERJOBLOGLIST());
        }
        // The adapter is notified even when no logs were added.
        activity.adapter.notifyDataSetChanged();

        // Only the exact value "0" hides the sign button. Any other value, including null, shows
        // it.
        if ("0".equals(activity.jobTrace.getISJOBCONTRACT())) {
            activity.signLetterButton.setVisibility(View.GONE);
        } else {
            activity.signLetterButton.setVisibility(View.VISIBLE);
        }
        // STATE "3" also triggers the profile-completion dialog, after all the views have been
        // filled in.
        if ("3".equals(activity.jobTrace.getSTATE())) {
            activity.showCompleteProfileDialog();
        }
    }
}
