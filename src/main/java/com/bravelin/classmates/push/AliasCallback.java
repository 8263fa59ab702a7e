/*
 * Receives JPush's result for an alias change and only logs the result code and alias; the tags
 * are not used.
 */
package com.bravelin.classmates.push;

import cn.jpush.android.api.TagAliasCallback;

import com.bravelin.classmates.common.utils.LogUtil;

import java.util.Set;

final class AliasCallback implements TagAliasCallback {

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        LogUtil.debug("TagAliasCallback:", "code:" + code + ", alias:" + alias);
    }
}
