package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.os.CountDownTimer;

/** Keeps the "get code" button off for a minute after a code was asked for, showing the seconds left. */
class CodeCountDownTimer extends CountDownTimer {

    final ActivityPursePass activity;

    CodeCountDownTimer(ActivityPursePass activity) {
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.getMessageBtn.setEnabled(false);
        activity.getMessageBtn.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        activity.getMessageBtn.setEnabled(true);
        activity.getMessageBtn.setText("获取验证码");
    }
}
