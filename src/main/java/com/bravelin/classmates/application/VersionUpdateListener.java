/*
 * Handles the reply to the version check. Status and body are logged on both success and failure.
 * On success the JSON is parsed into UpdateEntity. When HAS_NEW is "1", a message is stored under
 * update_msg and the download URL under update_url. Otherwise both keep the empty values
 * VersionChecker set before the request.
 */
package com.bravelin.classmates.application;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.ui.entity.UpdateEntity;

final class VersionUpdateListener extends MeStringHttpResponseListener {
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        LogUtil.debug("version_update", "statusCode:" + statusCode);
        LogUtil.debug("version_update", "content:" + content);

    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.debug("version_update", "statusCode:" + statusCode);
        LogUtil.debug("version_update", "content:" + content);
        UpdateEntity updateEntity = com.alibaba.fastjson.JSON.parseObject(content, UpdateEntity.class);
        if (updateEntity != null) {
            if (updateEntity.getHAS_NEW().equals("1")) {
                StringBuilder builder = new StringBuilder();
                // The message has three lines: the description, then a size label with the size,
                // then an update-time label with the time.
                builder.append(updateEntity.getDESCRIPTION()).append("\n软件大小:").append(updateEntity.getSIZE()).append("\n更新时间:").append(updateEntity.getUPDATETIME());
                SharedPreferencesUtil.setParam("update_msg", builder.toString());
                SharedPreferencesUtil.setParam("update_url", updateEntity.getDOWNLOAD_URL());
            }
        }
    }
}
