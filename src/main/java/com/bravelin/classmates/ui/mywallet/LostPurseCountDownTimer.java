/*
 * Runs the resend countdown on the lost-password screen's validateCodeButton. On every tick it
 * keeps the button unclickable, colours it blackBody and shows the whole seconds left. When the
 * countdown ends it makes the button clickable again, colours it zRed and restores the 获取验证码
 * label.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.CountDownTimer;

import com.bravelin.classmates.R;

class LostPurseCountDownTimer extends CountDownTimer {
    final ActivityLostPursePass activity;

    public LostPurseCountDownTimer(ActivityLostPursePass activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.validateCodeButton.setClickable(true);
        activity.validateCodeButton.setTextColor(activity.getResources().getColor(R.color.zRed));
        activity.validateCodeButton.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.validateCodeButton.setClickable(false);
        activity.validateCodeButton.setTextColor(activity.getResources().getColor(R.color.blackBody));
        // Integer division truncates: 59999 ms left shows 59s, and 999 ms shows 0s.
        activity.validateCodeButton.setText(millisUntilFinished / 1000 + "s");
    }
}
