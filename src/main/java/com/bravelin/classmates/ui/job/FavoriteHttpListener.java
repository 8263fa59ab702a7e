/*
 * Receives the server reply to a favorite or unfavorite request for the job shown in the detail
 * activity and mirrors the result in the UI. The cancelFavorite flag is fixed when the request is
 * sent and picks which state to show on success. Both callbacks log the status and body, then
 * close the activity's loading dialog. On failure the server's message is shown; on success with
 * status 200 the job's ISFAVORITE flag is set and collectView is restyled to match.
 */
package com.bravelin.classmates.ui.job;

import android.graphics.drawable.Drawable;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;

class FavoriteHttpListener extends MeStringHttpResponseListener {

    final JobDetailActivity activity;
    /**
     * True when the request removed the favorite: success then sets ISFAVORITE to "0" with the
     * plain icon, otherwise to "1" with the orange selected icon.
     */
    final boolean cancelFavorite;

    FavoriteHttpListener(JobDetailActivity activity, boolean cancelFavorite) {
        super();
        this.activity = activity;
        this.cancelFavorite = cancelFavorite;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "statusCode:").append(statusCode).toString());
        LogUtil.debug(JobDetailActivity.TAG, (new StringBuilder()).append(
                "content:").append(content).toString());
        activity.mLoading.dismiss();
        // The error body goes through ResponseError.toJsonString before parsing, and its
        // RETURN_MSG is what the user sees as a short toast.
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
        // Any other success code only logs and closes the loading dialog, leaving the favorite
        // flag and the button unchanged.
        if (statusCode == 200) {
            if (cancelFavorite) {
                activity.showToastMsgShort("取消收藏");
                activity.jobDetail.setISFAVORITE("0");
                activity.collectView.setText("收藏");
                activity.collectView.setTextColor(activity.getResources()
                        .getColor(R.color.theme_black));
                Drawable drawable = activity.getResources().getDrawable(
                        R.mipmap.ico_sc);
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size before it is placed above the text.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                        .getMinimumHeight());
                activity.collectView.setCompoundDrawables(null, drawable, null,
                        null);
            } else {
                activity.showToastMsgShort("收藏成功");
                activity.jobDetail.setISFAVORITE("1");
                activity.collectView.setText("已收藏");
                activity.collectView.setTextColor(activity.getResources()
                        .getColor(R.color.theme_orange));
                Drawable drawable = activity.getResources().getDrawable(
                        R.mipmap.icon_sc_sel);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                        .getMinimumHeight());
                activity.collectView.setCompoundDrawables(null, drawable, null,
                        null);
            }
        }
    }
}
