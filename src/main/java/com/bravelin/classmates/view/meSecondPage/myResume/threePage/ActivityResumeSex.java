/*
 * Lets the user pick a gender from a two-item dialog and saves it to the resume with one POST.
 * onCreate reduces the GENDER extra to "男" or "女" and shows it. The save button maps that to VALUE
 * "1" or "0" under PROPERTY SEX and sends it to ApiUrls.UPDATE_RESUME_PROPERTY. The response is
 * passed to ResumeSexCallback rather than handled in this class.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

public class ActivityResumeSex extends MyFragmentActivity implements
		OnClickListener {
	private MeHttpUtil httpUtil;
	String[] genderItems = { "男", "女" };
	TextView genderText;
	UserManager userSession;

	private LinearLayout backLayout;
	/**
	 * Holds the code last sent, "1" or "0", and stays "" until the save button is pressed.
	 */
	String selectedGender = "";
	private Button saveButton;

	String gender;
	Handler handler = new ResumeSexHandler(this);

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.gender_back_lin:
			finish();
			break;
		case R.id.fmResumeSexBtn:
			MeRequestParams params = new MeRequestParams();
			MeRequestParams uuidParams = new MeRequestParams();
			// Without a logged-in user, both ids go out as empty strings, and the request is still
			// sent.
			if (this.userSession.getCurrentUser() != null) {
				uuidParams.put("UUID", this.userSession.getCurrentUser().getUUID());
				params.put("UID", this.userSession.getCurrentUser().getUID());
			} else {
				uuidParams.put("UUID", "");
				params.put("UID", "");
			}
			
			// Only "男" maps to "1"; any other value, in practice "女", maps to "0".
			if(gender.equals("男")){
				params.put("PROPERTY", "SEX");
				params.put("VALUE", "1");
				selectedGender = "1";
			}else{
				params.put("PROPERTY", "SEX");
				params.put("VALUE", "0");
				selectedGender = "0";
			}
			
			// The UUID and the property fields travel as two separate parameter sets.
			this.httpUtil.post(ApiUrls.UPDATE_RESUME_PROPERTY, RequestHeaders.create(), uuidParams, params,
					new ResumeSexCallback(this));

			break;
		case R.id.gender_tv:
			// The dialog lists genderItems in order, so item 0 is "男" and item 1 is "女".
			new AlertDialog.Builder(this)
					.setItems(genderItems, new GenderPickListener(this))
					.setTitle("请选择性别").create().show();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fragment_resume_sex);
		httpUtil = MeHttpUtil.getInstance(this);
		userSession = UserManager.getInstance(this);
		gender = getIntent().getStringExtra("GENDER");
		
		// Any extra other than "女", including null or a code such as "1", becomes "男". As a
		// result, gender is never null afterwards, and the save branch can call equals on it.
		if(gender!=null){
			if(!gender.equals("女")){
				gender = "男";
			}else{
				gender = "女";
			}
		}else{
			gender = "男";
		}
		
		backLayout = (LinearLayout) findViewById(R.id.gender_back_lin);
		saveButton = (Button) findViewById(R.id.fmResumeSexBtn);
		genderText = (TextView) findViewById(R.id.gender_tv);
		if (gender != null && gender.length() > 0) {
			genderText.setText(gender);
		} else {
			genderText.setText("男");
		}
		backLayout.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		genderText.setOnClickListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ActivityResumeSex");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ActivityResumeSex");
		MobclickAgent.onResume(this);
	}

}
