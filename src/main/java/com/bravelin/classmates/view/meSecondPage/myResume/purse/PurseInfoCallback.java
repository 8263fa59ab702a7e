/*
 * Handles the wallet request for ActivityMyPurse. On success the JSON is parsed into a Wallet,
 * stored on the activity, and drawn by the activity's static showWallet. On failure the
 * ResponseError's RETURN_MSG is shown as a toast.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import com.alibaba.fastjson.JSON;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.modle.Wallet;
import com.minonex.http.MeStringHttpResponseListener;

/** Shows the wallet's balance and counts. */
class PurseInfoCallback extends MeStringHttpResponseListener {

    final ActivityMyPurse activity;

    PurseInfoCallback(ActivityMyPurse activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The field is set first because showWallet receives only the activity.
        activity.wallet = JSON.parseObject(content, Wallet.class);
        ActivityMyPurse.showWallet(activity);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.showToast(activity, JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class).getRETURN_MSG(), 1500);
    }
}
