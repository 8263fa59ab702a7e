/*
 * Shows the score after a failed test and offers three exits: close, view the answer sheet, or
 * retake. onCreate reads the exam list and score from the intent, and showScore writes the score
 * once the view is bound. Checking results passes the exam list on to the answer-sheet screen,
 * while retaking returns RESULT_OK to the caller.
 */
package com.bravelin.classmates.ui.exemption;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.ExaminationEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FailTestTipsActivity extends BaseActivity {

	TextView scoreView;

	private Intent intent;
	private List<ExaminationEntity> examList = new ArrayList<ExaminationEntity>();
	private String score;

	public void showScore() {
		scoreView.setText("得分：" + score + "分");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();
		// Replaces the initial empty list with the examData extra as sent.
		examList = (List<ExaminationEntity>) intent.getSerializableExtra("examData");
		score = intent.getStringExtra("score");
	}

	public void test_result_imgv_close() {
		finish();
	}

	public void aveinter_enrsucc_tips_checkresu() {
		Intent intent = new Intent(FailTestTipsActivity.this, ScantronActivity_.class);
		intent.putExtra("examData", (Serializable) examList);
		startActivity(intent);
		finish();
	}

	public void aveinter_enrsucc_tips_retest() {
		// Only the retake path sets RESULT_OK; closing or checking results finishes without
		// setting a result.
		setResult(Activity.RESULT_OK);
		finish();
	}
}
