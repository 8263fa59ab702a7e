package com.bravelin.classmates.ui.app;

import android.os.CountDownTimer;

/** Counts the ad's seconds down on the page, then goes on as a tap on the ad does. */
class SplashCountDownTimer extends CountDownTimer {

    final AdActivity activity;

    SplashCountDownTimer(AdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timeText.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        new AdClickListener(activity).onClick(activity.timeText);
    }
}
