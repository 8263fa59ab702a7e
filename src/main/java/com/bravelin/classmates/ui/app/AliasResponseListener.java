package com.bravelin.classmates.ui.app;

import com.bravelin.classmates.common.utils.LogUtil;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

/** The push alias was cleared on logout; the result is only logged. */
class AliasResponseListener implements TagAliasCallback {

    final SetActivity activity;

    AliasResponseListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        LogUtil.debug("SetActivity", "clear alias code:" + code);
    }
}
