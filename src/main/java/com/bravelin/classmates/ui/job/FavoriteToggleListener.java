/*
 * Handles the server reply to a favorite or unfavorite request from the business detail screen.
 * The favorite flag records the state that was requested. On failure the checkbox goes back to the
 * other state and the server's message is shown. On a 200 success the cached ISFAVORITE is updated
 * to match.
 */
package com.bravelin.classmates.ui.job;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.json.util.JsonUtil;

class FavoriteToggleListener extends MeStringHttpResponseListener {

    final BusinessDetailActivity activity;
    /**
     * Set to true when adding a favorite and false when removing one.
     */
    final boolean favorite;

    FavoriteToggleListener(BusinessDetailActivity activity, boolean favorite){
        this.activity = activity;
        this.favorite = favorite;
    }

    @Override
    public void onFailure(int statusCode, String responseBody, Throwable throwable) {
        super.onFailure(statusCode, responseBody, throwable);
        LogUtil.debug(BusinessDetailActivity.TAG, "statusCode:"+statusCode);
        LogUtil.debug(BusinessDetailActivity.TAG, "content:"+responseBody);
        // Either outcome dismisses the loading dialog first.
        activity.mLoading.dismiss();
        // Reverts the checkbox, which was already toggled before the request, so the UI matches
        // the unchanged server state.
        activity.favoriteCheckBox.setChecked(!favorite);
        ResponseError error = JsonUtil.parseObject(ResponseError.toJsonString(responseBody),
                ResponseError.class);
        activity.showToastMsgShort(error.getRETURN_MSG());
    }

    @Override
    public void onSuccess(final int statusCode, String responseBody) {
        super.onSuccess(statusCode, responseBody);

        LogUtil.debug(BusinessDetailActivity.TAG, "statusCode:"+statusCode);
        LogUtil.debug(BusinessDetailActivity.TAG, "content:"+responseBody);
        activity.mLoading.dismiss();
        // Only status 200 updates businessDetail. Any other success code just dismisses the dialog
        // and leaves the flag as it was.
        if(statusCode == 200){
            if (!favorite) {
                activity.showToastMsgShort("取消收藏");
                activity.businessDetail.setISFAVORITE("0");
            } else {
                activity.showToastMsgShort("收藏成功");
                activity.businessDetail.setISFAVORITE("1");
            }
        }
    }
}
