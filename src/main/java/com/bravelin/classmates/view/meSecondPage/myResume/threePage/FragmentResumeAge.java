/*
 * Despite the Fragment name, this is an activity that edits the resume age. It fills an EditText
 * from the AGE extra and checks the typed value on save. If the value passes, it posts PROPERTY
 * AGE with that value to ApiUrls.UPDATE_RESUME_PROPERTY, and ResumeAgeCallback receives the reply.
 * Pressing on the outer layout hides the soft keyboard, and the clear icon empties the field.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyActivity;
import com.umeng.analytics.MobclickAgent;

public class FragmentResumeAge extends MyActivity implements OnClickListener,
		OnTouchListener {
	private MeHttpUtil httpUtil;
	private UserManager userSession;
	String age;
	private EditText ageEdit;
	private LinearLayout backLayout;
	private Button saveButton;
	private ImageView clearView;

	Handler handler = new ResumeAgeHandler(this);

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.age_back_lin:
			finish();
			break;
		case R.id.age_save_btn:
			boolean success = false;
			// The text is trimmed before checking, so input made only of spaces counts as empty.
			age = ageEdit.getText().toString().trim();

			// A value passes only if it has one to three characters and parses below 130. For
			// example, "25" passes, "1000" fails on length before any parsing, and "130" has three
			// characters but fails the bound.
			if (age.length() > 0) {
				if (age.length() < 4) {
					if (Integer.parseInt(age) < 130) {
						success = true;
					} else {
						ageEdit.requestFocus();
						ageEdit.setError(Html
								.fromHtml("<font color=\"red\">年龄不合法</font>"));
					}
				} else {
					ageEdit.requestFocus();
					ageEdit.setError(Html
							.fromHtml("<font color=\"red\">年龄不合法</font>"));
				}
			} else {
				ageEdit.requestFocus();
				ageEdit.setError(Html
						.fromHtml("<font color=\"red\">年龄不能为空</font>"));
			}

			// On any failure the field gets focus and shows a red inline error, and no request is
			// sent.
			if (success) {
				MeRequestParams params = new MeRequestParams();
				MeRequestParams uuidParams = new MeRequestParams();
				// Without a logged-in user, both ids are sent as empty strings.
				if (this.userSession.getCurrentUser() != null) {
					uuidParams.put("UUID", this.userSession.getCurrentUser().getUUID());
					params.put("UID", this.userSession.getCurrentUser().getUID());
				} else {
					uuidParams.put("UUID", "");
					params.put("UID", "");
				}
				params.put("PROPERTY", "AGE");
				// The trimmed text is sent as typed, so "025" is sent as "025", not "25".
				params.put("VALUE", age);
				this.httpUtil.post(ApiUrls.UPDATE_RESUME_PROPERTY, RequestHeaders.create(), uuidParams, params,
						new ResumeAgeCallback(this));
			}
			break;
		case R.id.age_clear_iv:
			ageEdit.setText("");
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fragment_resume_age);

		httpUtil = MeHttpUtil.getInstance(this);
		userSession = UserManager.getInstance(this);
		// The extra is shown unchanged, and a missing extra leaves the field empty.
		age = getIntent().getStringExtra("AGE");
		LinearLayout linear = (LinearLayout) findViewById(R.id.ageAllLinear);
		backLayout = (LinearLayout) findViewById(R.id.age_back_lin);
		saveButton = (Button) findViewById(R.id.age_save_btn);
		ageEdit = (EditText) findViewById(R.id.age_et);
		ageEdit.setText(age);
		clearView = (ImageView) findViewById(R.id.age_clear_iv);

		backLayout.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		clearView.setOnClickListener(this);
		// Touches on the whole outer layout reach onTouch, which hides the keyboard.
		linear.setOnTouchListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with onPageStart and onResume below so MobclickAgent records both the page and
		// the session.
		MobclickAgent.onPageEnd("FragmentResumeAge");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FragmentResumeAge");
		MobclickAgent.onResume(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (view.getId()) {
		case R.id.ageAllLinear:
			// Only ACTION_DOWN hides the keyboard. Returning false leaves the touch unconsumed, so
			// the layout's other handling still runs.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				KeyboardUtil.hideKeyboard(this);
			}
			break;
		}
		return false;
	}

}
