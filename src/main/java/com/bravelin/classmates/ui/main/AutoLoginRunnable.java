/*
 * Decides at launch whether to try auto-login: login is called only when the network is up, the
 * activity's isAutoLogin flag is set, and its stored mobile and password pass format checks;
 * otherwise LoginActivity_ opens with type launch and the welcome screen finishes.
 */
package com.bravelin.classmates.ui.main;

import android.content.Intent;

import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.login.LoginActivity_;

class AutoLoginRunnable implements Runnable
{
	final WelcomeActivity activity;
	AutoLoginRunnable(WelcomeActivity activity){
		this.activity = activity;
	}

	@Override
	public void run(){
		if(MeAppUtil.isNetworkAvailable(activity.getApplicationContext()) && activity.isAutoLogin && Tools.isAvailableMobile(activity.mobile) && Tools.isAvailablePassword(activity.password)){
			//自动登录
			activity.login(activity.password, activity.mobile);
		}else{
			Intent intent = new Intent(activity, LoginActivity_.class);
			intent.putExtra("type", "launch");
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
