/*
 * Runs a LoginActivity's get-code button through a countdown. Each tick disables the button, greys
 * it and shows the seconds left. On finish the button gets back its label, its orange background
 * and its enabled state. The timer touches only getCodeButton, so that field must be set before
 * start.
 */
package com.bravelin.classmates.ui.login;

import android.os.CountDownTimer;

import com.bravelin.classmates.R;

class LoginCountDownTimer extends CountDownTimer {
    final LoginActivity activity;

    public LoginCountDownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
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
        // Rounds the remaining time to the nearest second. For example, 4600 ms gives 4 + 1 = 5,
        // and 4400 ms gives 4. Exactly 500 ms past a second rounds down, because the test is
        // strictly greater than 500.
        long s = (millisUntilFinished % 1000) > 500 ? (millisUntilFinished / 1000) + 1 : millisUntilFinished / 1000;
        activity.getCodeButton.setText(String.valueOf(s + "秒"));
    }
}
