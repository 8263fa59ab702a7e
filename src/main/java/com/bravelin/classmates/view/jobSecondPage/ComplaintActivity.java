/*
 * Lets a user report a job: the job id arrives in the intent, the user types a reason, and the
 * save button posts it to the complaint endpoint. onCreate looks up the HTTP helper and user
 * manager and wires the views; onClick checks the text length before building the request, and the
 * reply goes to a ComplaintCallback given this activity. Touches on the root layout hide the soft
 * keyboard, and resume and pause report page start and end to the analytics agent.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 功 能：举报<br/>
 */
public class ComplaintActivity extends MyFragmentActivity implements OnClickListener,
		OnTouchListener {

	private LinearLayout backLinear;
	private LinearLayout complaintAllLinear;
	private Button saveButton;
	private EditText contentEdit;
	private UserManager userManager;
	/**
	 * Job id read once from the "JID" extra in onCreate and sent unchanged with each complaint.
	 */
	private String jobId;

	Handler handler = new ComplaintHandler(this);
	private MeHttpUtil httpUtil;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title bar is requested before setContentView, because window features must be
		// requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complaint_activity);
		httpUtil = MeHttpUtil.getInstance(ComplaintActivity.this);
		userManager = UserManager.getInstance(ComplaintActivity.this);
		jobId = getIntent().getStringExtra("JID");
		complaintAllLinear = (LinearLayout) findViewById(R.id.complaintAllLinear);
		backLinear = (LinearLayout) findViewById(R.id.back_lin);
		saveButton = (Button) findViewById(R.id.acComplaintSaveBtn);
		contentEdit = (EditText) findViewById(R.id.edit);
		backLinear.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		complaintAllLinear.setOnTouchListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_lin:
			finish();
			overridePendingTransition(R.anim.remove_out, R.anim.remove_in);
			break;
		case R.id.acComplaintSaveBtn:
			// flag becomes true only for trimmed text of 1 to 139 characters; for example 140
			// characters shows the length toast and nothing is sent.
			boolean flag = false;
			String contentS = contentEdit.getText().toString().trim();
			if (contentS.length() > 0) {
				if (contentS.length() < 140) {
					flag = true;
				} else {
					showToast(ComplaintActivity.this, "举报内容不能多余140个字", 1000);
				}
			} else {
				showToast(ComplaintActivity.this, "举报内容不能为空", 1000);
			}
			if (flag) {
				String content = contentEdit.getText().toString().trim();
				MeRequestParams params = new MeRequestParams();
				MeRequestParams headers = new MeRequestParams();
				// Logged-in users send their UUID as a header and their UID as a parameter;
				// otherwise both keys are still added, with blank values.
				if (userManager.isLoggedIn()) {
					headers.put("UUID", userManager.getUserInfo().getUUID());
					params.put("UID", userManager.getUserInfo().getUID());
				} else {
					headers.put("UUID", "");
					params.put("UID", "");
				}
				params.put("JID", jobId);
				params.put("CONTENT", content);
				// The reply is handed to a ComplaintCallback that receives this activity.
				httpUtil.post(ApiUrls.complaintUrl, RequestHeaders.getHeaders(),
						headers, params,
						new ComplaintCallback(ComplaintActivity.this));
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ComplaintActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ComplaintActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.complaintAllLinear:
			// Only ACTION_DOWN hides the keyboard, so one gesture triggers it once rather than on
			// every move event.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				KeyboardUtil.hideKeyboard(ComplaintActivity.this);
			}
			break;

		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the layout and its children still handle
		// the touch.
		return false;
	}
}
