/*
 * Shows the job-category layout and does nothing else.
 */
package com.bravelin.classmates.ui.myresume;

import android.app.Activity;
import android.os.Bundle;

import com.bravelin.classmates.R;

public class ResumeJobCategoryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resume_job_category);
	}
	 

}
