/*
 * Runs the resend countdown on the purse-password screen's getMessageButton. On every tick it
 * keeps the button unclickable, colours it blackBody and shows the whole seconds left. When the
 * countdown ends it makes the button clickable again in zRed with the 获取验证码 label.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.CountDownTimer;

import com.bravelin.classmates.R;

class PursePassCountDownTimer extends CountDownTimer {
    final ActivityPursePass activity;

    public PursePassCountDownTimer(ActivityPursePass activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.getMessageButton.setClickable(true);
        activity.getMessageButton.setTextColor(activity.getResources().getColor(R.color.zRed));
        activity.getMessageButton.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.getMessageButton.setClickable(false);
        activity.getMessageButton.setTextColor(activity.getResources().getColor(R.color.blackBody));
        // Integer division truncates: 45500 ms left shows 45s, and 999 ms shows 0s.
        activity.getMessageButton.setText(millisUntilFinished / 1000 + "s");
    }
}
