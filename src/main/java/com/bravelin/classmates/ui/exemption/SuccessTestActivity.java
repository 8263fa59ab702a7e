/*
 * Shows the string from the score extra. confirm returns RESULT_OK to the caller and closes; close
 * finishes without setting a result, so the caller gets the default cancelled result.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bravelin.classmates.ui.base.BaseActivity;

public class SuccessTestActivity
  extends BaseActivity
{
  private static final String TAG = SuccessTestActivity.class.getSimpleName();

  TextView scoreView;
  private Intent intent;
  private String score;

  public void showScore()
  {
    // If the score extra was absent, score is null and the concatenation shows the word null.
    this.scoreView.setText("得分：" + this.score + "分");
  }

  public void close()
  {
    finish();
  }

  public void confirm()
  {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.intent = getIntent();
    this.score = this.intent.getStringExtra("score");
  }
}
