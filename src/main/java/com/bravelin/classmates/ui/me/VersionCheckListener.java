/*
 * Runs the version check for ActivityMeIndexSet. onStart shows a loading dialog, onFinish
 * dismisses it, and onSuccess parses an UpdateEntity. When HAS_NEW is "1" it builds a message from
 * the description, size and update time and asks the activity to show the update dialog with the
 * download URL; otherwise it reports that the app is current.
 */
package com.bravelin.classmates.ui.me;

import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.ui.entity.UpdateEntity;
import com.json.util.JsonUtil;

/**
 * 版本检查的回调
 */
class VersionCheckListener extends MeStringHttpResponseListener {

	final ActivityMeIndexSet settings;
	
	VersionCheckListener(ActivityMeIndexSet settings) {
		this.settings = settings;
	}
	
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
    	super.onFailure(statusCode, content, error);
        settings.showToastMsgShort("版本检查失败");
    }
    
	@Override
	public void onFinish() {
		super.onFinish();
        settings.mLoading.dismissDialog();
	}
	
	@Override
	public void onStart() {
		super.onStart();
        settings.mLoading.showWithMessage("检查版本中...");
	}
    
    @Override
    public void onSuccess(int statusCode, String content) {
    	super.onSuccess(statusCode, content);
        UpdateEntity entity = JsonUtil.fromJson(content, UpdateEntity.class);
        // A reply that parses to null, or any HAS_NEW other than "1", counts as no update.
        if (entity != null && entity.getHAS_NEW().equals("1")) {
            String message = entity.getDESCRIPTION() + "\n软件大小:" + entity.getSIZE() + "\n更新时间:" + entity.getUPDATETIME();
            settings.showUpdateDialog(message, entity.getDOWNLOAD_URL());
        } else {
            settings.showToastMsgShort("当前已经是最新版本");
        }
    }
}
