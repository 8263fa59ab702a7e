package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.CountDownTimer;

/** Keeps the "get code" button off for a minute after a code was asked for, showing the seconds left. */
class ResendCountDown extends CountDownTimer {

    final ActivityLostPursePass activity;

    ResendCountDown(ActivityLostPursePass activity) {
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.codeButton.setEnabled(false);
        activity.codeButton.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        activity.codeButton.setEnabled(true);
        activity.codeButton.setText("获取验证码");
    }
}
