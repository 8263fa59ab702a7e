/*
 * Runs a 60-second countdown that ticks once a second on ActivityMeForgetPwd's get-code button. It
 * keeps the button disabled and showing the seconds left, then re-enables it when time runs out.
 */
package com.bravelin.classmates.ui.me;

import android.os.CountDownTimer;

/**
 * 忘记密码的计数器
 */
 
class ForgetPwdCountDownTimer extends CountDownTimer {
	
	ActivityMeForgetPwd activity;

	@Override
	public void onFinish() {
		activity.gainCdkeyView.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.gainCdkeyView.setEnabled(false);
		// Rounds to the nearest second. For example, 58999 ms has remainder 999 and shows 59,
		// while 58400 ms has remainder 400 and shows 58.
		if (millisUntilFinished % 1000 > 500) {
			millisUntilFinished = millisUntilFinished / 1000 + 1;
		} else {
			millisUntilFinished = millisUntilFinished / 1000;
		}
		activity.gainCdkeyView.setText(String.valueOf(millisUntilFinished + "秒"));
	}
	
	ForgetPwdCountDownTimer(ActivityMeForgetPwd activity) {
		// 60000 ms in total, with a tick every 1000 ms.
		super(60000, 1000);
		this.activity = activity;
	}
}
