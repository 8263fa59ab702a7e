/*
 * Only sets the activity_resume_job_category layout; it attaches no listeners and loads no data.
 */
package com.bravelin.classmates.ui.me;

import android.app.Activity;
import android.os.Bundle;

import com.bravelin.classmates.R;

/**
 * 职位类型分类的Activity
 */
public class ResumeJobCategoryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resume_job_category);
	}

}
