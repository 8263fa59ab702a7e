/*
 * Runs one job-list request for SubScribeActivity. onStart clears the card adapter and shows the
 * loader. onSuccess parses the DATA array into SubscribeJobEntity objects, appends them to the
 * activity's jobs list and switches the empty layout. onFinish hides the loader, and a failure
 * turns the body into a ResponseError whose message is shown as a toast.
 */
package com.bravelin.classmates.ui.subscribe;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.SubscribeJobEntity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JobListLoadListener extends MeStringHttpResponseListener {
    final SubScribeActivity activity;

    JobListLoadListener(SubScribeActivity activity) {
        this.activity = activity;
    }       

    @Override
    public void onFailure(int statusCode, String content, Throwable error)
    {
        super.onFailure(statusCode, content, error);
        ResponseError responseError;        
        try
        {
            // Any exception while converting or parsing the error body is caught and ignored, so
            // no toast appears in that case.
            responseError = JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
            Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
       } catch(Exception e) {}
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.mLoading.dismissLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.cardAdapter.clear();
        activity.mLoading.showLoading("请稍后...");
    }

    @Override
    public void onSuccess(int statusCode, String response) {
        super.onSuccess(statusCode, response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray dataArray = jsonObject.optJSONArray("DATA");
            List<SubscribeJobEntity> newJobs = JSON.parseArray(dataArray.toString(), SubscribeJobEntity.class);
            // New jobs are appended to the list rather than replacing it. The empty layout becomes
            // visible only when the list ends up with no entries.
            activity.jobs.addAll(newJobs);
            activity.cardAdapter.notifyDataSetChanged();
            if (activity.jobs.size() != 0) {
                activity.emptyLayout.setVisibility(View.INVISIBLE);
            } else {
                activity.emptyLayout.setVisibility(View.VISIBLE);
            }
            activity.cardAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
