/*
 * Push-service callback for tag and alias registration from the notification switch. gotResult
 * ignores the code, alias and tags it receives.
 */
package com.bravelin.classmates.ui.me;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

/**
 * 设置中心->通知开关->通知回调，结果不做处理
 */
class PushTagAliasCallback implements TagAliasCallback {

	final ActivityMeIndexSet settings;

	PushTagAliasCallback(ActivityMeIndexSet settings) {
		this.settings = settings;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tag) {
	}
}
