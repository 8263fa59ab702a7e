/*
 * Runs a QuickLoginActivity's get-code button through a countdown. Each tick disables the button,
 * greys it and shows the seconds left. On finish the label, the orange background and the enabled
 * state come back. Only getCodeButton is touched, so it must be bound before the timer starts.
 */
package com.bravelin.classmates.ui.login;

import android.os.CountDownTimer;

import com.bravelin.classmates.R;

class QuickLoginCountDownTimer extends CountDownTimer {
    final QuickLoginActivity activity;

    public QuickLoginCountDownTimer(QuickLoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.getCodeButton.setText("获取");
        activity.getCodeButton.setBackground(activity.getResources().getDrawable(R.drawable.pub_right_round_orange_bg));
        activity.getCodeButton.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.getCodeButton.setEnabled(false);
        activity.getCodeButton.setBackground(activity.getResources().getDrawable(R.drawable.pub_right_round_gray_bg));
        // Rounds the remaining time to the nearest second. For example, 59800 ms gives 800 > 500,
        // so 59 + 1 = 60, and 59300 ms gives 59.
        long s = (millisUntilFinished % 1000) > 500 ? (millisUntilFinished / 1000) + 1 : millisUntilFinished / 1000;
        activity.getCodeButton.setText(String.valueOf(s + "秒"));
    }
}
