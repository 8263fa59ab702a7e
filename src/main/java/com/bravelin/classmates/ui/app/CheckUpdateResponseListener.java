/*
 * Handles the settings screen's version check. It parses the answer into an UpdateBean and offers
 * the update when HAS_NEW is "1". A failed request shows a short toast. The loading dialog is
 * closed in onFinish.
 */
package com.bravelin.classmates.ui.app;

import com.bravelin.classmates.model.UpdateBean;
import com.minonex.http.MeStringHttpResponseListener;

/** A newer version offers the update; otherwise the screen says it is the latest. */
class CheckUpdateResponseListener extends MeStringHttpResponseListener {

    final SetActivity activity;

    CheckUpdateResponseListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // Calls the base listener's handling first, then this screen's.
        super.onSuccess(statusCode, content);
        UpdateBean update = com.alibaba.fastjson.JSON.parseObject(content, UpdateBean.class);
        // The null check covers an answer that parses to no object, which is then treated as
        // having no update.
        if (update != null && "1".equals(update.getHAS_NEW())) {
            activity.showUpdateDialog(update.getDESCRIPTION() + "\n软件大小:" + update.getSIZE() + "\n更新时间:"
                    + update.getUPDATETIME(), update.getDOWNLOAD_URL());
        } else {
            // The screen reuses its clear-cache dialog to show this message.
            activity.showClearCacheDialog("更新版本");
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.showToastMsgShort("版本检查失败");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closing mLoading here, not in onSuccess or onFailure, keeps it in one place for both
        // outcomes.
        activity.mLoading.dismiss();
    }
}
