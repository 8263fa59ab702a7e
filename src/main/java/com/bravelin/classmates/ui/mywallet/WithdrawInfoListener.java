/*
 * Loads withdrawal info for WithdrawActivity. Loading is shown and hidden through handler codes 10
 * and 20. A failure toasts the server's RETURN_MSG. A success parses the body into a Cash stored
 * on activity.cash, copies its IDSTATE into the current user and then has the activity redraw its
 * cash state.
 */
package com.bravelin.classmates.ui.mywallet;

import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.Cash;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;
import com.json.util.JsonUtil;

class WithdrawInfoListener extends MeStringHttpResponseListener {
    final WithdrawActivity activity;

    WithdrawInfoListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ResponseError responseError = null;
        try {
            responseError = JsonUtil.fromJson(ResponseError.toJsonString(content), ResponseError.class);
            // Parse or toast errors are swallowed, so a malformed error body shows nothing.
            Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(20);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (activity.handler != null) {
            activity.handler.sendEmptyMessage(10);
        }
    }
    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        try {
            // cash is assigned first so that refreshCashState below reads the new response.
            activity.cash = GetGsondata.getgson(content, Cash.class);
            // The user is fetched, changed and set back so CurrentUserManager holds the new
            // IDSTATE. If getCurrentUser returns null, the setter throws and the empty catch skips
            // refreshCashState.
            UserInfo userInfo = CurrentUserManager.getCurrentUser();
            userInfo.setIDSTATE(activity.cash.getIDSTATE());
            CurrentUserManager.setCurrentUser(userInfo);
            activity.refreshCashState();
        } catch (Exception e) {
        }
    }
}
