/*
 * Drives the activity's message button through a countdown: each tick makes it unclickable and
 * shows the whole seconds left, and the finish makes it clickable again in red with its idle
 * label.
 */
package com.bravelin.classmates.ui.mywallet;

import android.os.CountDownTimer;

import com.bravelin.classmates.R;

class PassCodeCountDownTimer extends CountDownTimer {

    final ActivitySetPursePass activity;

    public PassCodeCountDownTimer(ActivitySetPursePass activity, long millisInFuture,
                                  long countDownInterval) {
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
        // Integer division drops the fraction, so 4,999 ms left shows as 4s.
        activity.getMessageButton.setText((millisUntilFinished / 1000) + "s");
    }
}
