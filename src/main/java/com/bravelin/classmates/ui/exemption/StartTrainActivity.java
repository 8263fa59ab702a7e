/*
 * Starts a training session. onCreate reads train_id and exam_id from the launching intent, and
 * startTraining forwards both to TrainContentActivity_ under request code 528. A RESULT_OK reply
 * for that code is passed on to this screen's caller, and the screen closes.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bravelin.classmates.ui.base.BaseActivity;

public class StartTrainActivity
  extends BaseActivity
{

  /**
   * Assigned by the subclass after the layout is set; initTitle dereferences it, so calling
   * initTitle earlier would throw.
   */
  TextView titleView;
  private Intent intent;
  private String trainId;
  private String examId;

  public void initTitle()
  {
    this.titleView.setText("开始培训");
  }

  public void goBack()
  {
    finish();
  }

  public void startTraining()
  {
    Intent launchIntent = new Intent(this, TrainContentActivity_.class);
    launchIntent.putExtra("exam_id", this.examId);
    launchIntent.putExtra("train_id", this.trainId);
    // 528 must match the case in onActivityResult, or a successful training is never passed back.
    startActivityForResult(launchIntent, 528);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Training finished successfully: pass the result on to the caller
    if (resultCode == RESULT_OK) {
      // A non-OK result, or any other request code, leaves this screen open.
      switch (requestCode)
      {
      case 528: 
        // Success is reported to whoever started this screen, and this screen closes.
        setResult(RESULT_OK);
        finish();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.intent = getIntent();
    this.trainId = this.intent.getStringExtra("train_id");
    this.examId = this.intent.getStringExtra("exam_id");
  }
}
