/*
 * Drives the submit button of VerifyCodeActivity during a countdown. Each tick disables the
 * button, greys it and shows the seconds left. The finish restores the button's orange background
 * and label and enables it again.
 */
package com.bravelin.classmates.ui.register;

import android.os.CountDownTimer;

import com.bravelin.classmates.R;

class VerifyCodeCountDownTimer extends CountDownTimer
{
  final VerifyCodeActivity activity;

  public VerifyCodeCountDownTimer(VerifyCodeActivity activity, long millisInFuture, long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  public void onFinish()
  {
    this.activity.submitBtn.setText("获取");
    this.activity.submitBtn.setBackground(this.activity.getResources().getDrawable(R.drawable.pub_right_round_orange_bg));
    this.activity.submitBtn.setEnabled(true);
  }

  public void onTick(long millisUntilFinished)
  {
    this.activity.submitBtn.setEnabled(false);
    this.activity.submitBtn.setBackground(this.activity.getResources().getDrawable(R.drawable.pub_right_round_gray_bg));
    // round the remaining time to the nearest second
    long seconds = millisUntilFinished % 1000L > 500L ? 1L + millisUntilFinished / 1000L : millisUntilFinished / 1000L;
    // At 4600 ms left, the remainder 600 is over 500, so 5 is shown; at exactly 4500 ms, 4 is
    // shown.
    this.activity.submitBtn.setText(String.valueOf(seconds));
  }
}
