/*
 * Shows training content and leads on to a test. onCreate reads train_id and exam_id, and initView
 * sets the title and posts TRAIN_ID to /train/detail, leaving the reply to
 * TrainContentResponseListener. startTest passes exam_id to TrainTestActivity_ under request code
 * 544. A RESULT_OK reply for that code is returned to this screen's caller before it closes.
 */
package com.bravelin.classmates.ui.exemption;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;

public class TrainContentActivity
  extends BaseActivity
{
  static final String TAG = TrainTestActivity.class.getSimpleName();

  TextView titleView;
  WebView webView;
  private Intent intent;
  private String trainId;
  private String examId;
  String content;

  private void loadDetail()
  {
    MeRequestParams params = new MeRequestParams();
    params.put("TRAIN_ID", this.trainId);
    AppConfig.getHttpUtil().post(AppConfig.buildUrl("/train/detail"), HttpsUtil.getNewHttpClient(), params, new TrainContentResponseListener(this));
  }

  public void initView()
  {
    this.titleView.setText("培训内容");
    loadDetail();
  }

  public void goBack()
  {
    finish();
  }

  public void startTest()
  {
    Intent testIntent = new Intent(this, TrainTestActivity_.class);
    testIntent.putExtra("exam_id", this.examId);
    // 544 must match the case in onActivityResult; only examId is passed to the test, not trainId.
    startActivityForResult(testIntent, 544);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Test passed: pass the result on to the caller
    if (resultCode == RESULT_OK) {
      switch (requestCode)
      {
      // Any other request code, or a non-OK result, leaves this screen open.
      case 544: 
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
