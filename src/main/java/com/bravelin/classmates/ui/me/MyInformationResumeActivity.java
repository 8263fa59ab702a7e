/*
 * Edits the user's personal résumé details. onCreate binds the views, then loadExtras fills the
 * name, sex, phone, age, height and weight widgets from the launching intent's extras and keeps
 * the remaining résumé fields. A save tap runs four validators, which copy trimmed edit-box text
 * into the name, age, height and weight fields. Only when all four pass does submitResume post
 * every field to /user/modifypersoninfo. Sex is held as the code "0" or "1" and is changed through
 * a bottom popup. Name and sex edits are refused for a user whose IDSTATE is "1".
 */
package com.bravelin.classmates.ui.me;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;

public class MyInformationResumeActivity extends BaseActivity implements View.OnClickListener {
	private final String logTag = "MyInformationResumeActivity";
	private View infoLayout; 
	// 标题
	private ImageView backImage;
	private TextView titleText;
	private TextView rightButton;

	private TextView phoneText;// 电话
	private EditText trueNameEdit;// 真实姓名
	TextView sexText;// 性别
	PopupWindow sexPopupWindow;
	Button manButton;
	Button womanButton;
	Button cancelButton;
	private EditText ageEdit;// 年龄
	private EditText heightEdit;// 身高
	private EditText weightEdit;// 体重

	/**
	 * Set by validateRealName and read by submitResume, so it holds the edit text only after a
	 * save tap has validated it.
	 */
	String realName = "";
	/**
	 * Sex code sent to the server: "0" shows 女 and "1" shows 男; loadExtras sets it from the extras
	 * and falls back to "1".
	 */
	String sex = "";

	private String age = "";
	private String height = "";
	private String weight = "";

	/**
	 * School, desired job, introduction, skill, tel and free schedule are not editable here; they
	 * are copied from the extras and sent back unchanged with the other fields.
	 */
	String school = "";
	private String desiredJob = "";
	
	private String introduction = "";
	private String skill = "";
	
	private String tel = "";

	private String freeSchedule = "";

	/**
	 * Reads each extra through its string form; an empty value leaves that widget or field at its
	 * default. Must run after initViews because it writes into the views bound there.
	 */
	private void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		if (!TextUtils.isEmpty(bundle.get("REALNAME").toString())) {
			trueNameEdit.setText(bundle.get("REALNAME").toString());
		}
		LogUtil.info(logTag, "-bundle.get(SEX).toString()-------" + bundle.get("SEX").toString());
		if (!TextUtils.isEmpty(bundle.get("SEX").toString())) {
			if (bundle.get("SEX").toString().equals("0")) {
				sexText.setText("女");
			} else if (bundle.get("SEX").toString().equals("1")) {
				sexText.setText("男");
			}
			// Any non-empty code is stored even if it is neither "0" nor "1", and in that case the
			// sex label keeps its layout text.
			sex = bundle.get("SEX").toString();
		} else {
			// No sex in the extras: display and store male ("1").
			sexText.setText("男");
			sex = "1";
		}
		if (!TextUtils.isEmpty(bundle.get("TEL").toString())) {
			phoneText.setText(bundle.get("TEL").toString());
			tel = bundle.get("TEL").toString();
		}
		
		if (!TextUtils.isEmpty(bundle.get("AGE").toString())) {
			ageEdit.setText(bundle.get("AGE").toString());
		}
		
		if (!TextUtils.isEmpty(bundle.get("HEIGHT").toString())) {
			heightEdit.setText(bundle.get("HEIGHT").toString());
		}

		if (!TextUtils.isEmpty(bundle.get("WEIGHT").toString())) {
			weightEdit.setText(bundle.get("WEIGHT").toString());
		}
		
		if (!TextUtils.isEmpty(bundle.get("SCHOOL").toString())) {
			school = bundle.get("SCHOOL").toString();
		}

		if (!TextUtils.isEmpty(bundle.get("FREESCHEDULE").toString())) {
			freeSchedule = bundle.get("FREESCHEDULE").toString();
		}
		
		if (!TextUtils.isEmpty(bundle.get("INTRODUCTION").toString())) {
			introduction = bundle.get("INTRODUCTION").toString();
		}

		if (!TextUtils.isEmpty(bundle.get("SKILL").toString())) {
			skill = bundle.get("SKILL").toString();
		}
		
		if (!TextUtils.isEmpty(bundle.get("DESIREDJOB").toString())) {
			desiredJob = bundle.get("DESIREDJOB").toString();
		}

		// weight is also set from the extras here, but validateWeight overwrites it from the edit
		// box before a save-button submit.
		if (!TextUtils.isEmpty(bundle.get("WEIGHT").toString())) {
			weight = bundle.get("WEIGHT").toString();
		}
	}

	// 初始化控件
	private void initViews() {
		backImage = (ImageView) findViewById(R.id.base_imgview_black_back);
		titleText = (TextView) findViewById(R.id.base_tv_black_title);
		rightButton = (TextView) findViewById(R.id.base_tv_black_rightbtn);

		phoneText = (TextView) findViewById(R.id.resume_information_phone);// 电话
		trueNameEdit = (EditText) findViewById(R.id.resume_information_true_name);// 真实姓名
		sexText = (TextView) findViewById(R.id.resume_information_sex);// 性别
		ageEdit = (EditText) findViewById(R.id.resume_information_age);// 年龄
		heightEdit = (EditText) findViewById(R.id.resume_information_height);// 身高
		weightEdit = (EditText) findViewById(R.id.resume_information_weight);// 体重
		infoLayout = findViewById(R.id.lly_info);
		rightButton.setOnClickListener(this);
		backImage.setOnClickListener(this);
		sexText.setOnClickListener(this);
		// 真实姓名单击事件
		trueNameEdit.setOnClickListener(this);
		// The cursor starts hidden; onClick shows it on the first tap when the name may still be
		// changed.
		trueNameEdit.setCursorVisible(false); 
		// 设置标题栏文字
		titleText.setText("个人信息");
		rightButton.setText("保存");
	}

	/**
	 * 验证真实姓名
	 * 
	 * @return
	 */
	private boolean validateRealName() {
		boolean valid = false;
		realName = trueNameEdit.getText().toString().trim();
		// Accepts 1 to 4 characters after trimming. For example "张三" (2) passes, while an empty
		// box or a 5-character name sets an error on the box and focuses it.
		if (realName.length() > 0) {
			if (realName.length() <= 4) {
				valid = true;
			} else {
				trueNameEdit.requestFocus();
				trueNameEdit.setError(Html
						.fromHtml("<font color=\"red\">姓名不合法</font>"));
			}
		} else {
			trueNameEdit.requestFocus();
			trueNameEdit.setError(Html
					.fromHtml("<font color=\"red\">姓名不能为空</font>"));
		}
		return valid;
	}

	/**
	 * 验证年龄
	 * 
	 * @return
	 */
	private boolean validateAge() {
		boolean valid = false;
		age = ageEdit.getText().toString().trim();
		// Accepts up to three characters with a value below 130. For example "25" passes, "130"
		// fails the range check and "1000" fails the length check.
		if (age.length() > 0) {
			if (age.length() < 4) {
				if (Integer.parseInt(age) < 130) {
					valid = true;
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
		return valid;
	}

	/**
	 * 验证体重
	 * 
	 * @return
	 */
	private boolean validateWeight() {
		boolean valid = false;
		weight = weightEdit.getText().toString().trim();
		// Same shape as validateAge with an upper bound of 200, so "65" passes and "200" is
		// rejected.
		if (weight.length() > 0) {
			if (weight.length() < 4) {
				if (Integer.parseInt(weight) < 200) {
					valid = true;
				} else {
					weightEdit.requestFocus();
					weightEdit.setError(Html
							.fromHtml("<font color=\"red\">您的体重也太重了...</font>"));
				}
			} else {
				weightEdit.requestFocus();
				weightEdit.setError(Html
						.fromHtml("<font color=\"red\">您的体重不正确</font>"));
			}
		} else {
			weightEdit.requestFocus();
			weightEdit.setError(Html
					.fromHtml("<font color=\"red\">您还没有填写体重哦</font>"));
		}
		return valid;
	}
	
	/**
	 * 验证身高
	 * 
	 * @return
	 */
	private boolean validateHeight() {
		boolean valid = false;
		height = heightEdit.getText().toString().trim();
		if (height.length() > 0) {
			if (height.length() < 4) {
				// The limit is 300, so "175" passes and "300" is rejected.
				if (Integer.parseInt(height) < 300) {
					valid = true;
				} else {
					heightEdit.requestFocus();
					heightEdit
							.setError(Html
									.fromHtml("<font color=\"red\">您的身高也太高了吧...</font>"));
				}
			} else {
				heightEdit.requestFocus();
				heightEdit.setError(Html
						.fromHtml("<font color=\"red\">您的身高不正确</font>"));
			}
		} else {
			heightEdit.requestFocus();
			heightEdit.setError(Html
					.fromHtml("<font color=\"red\">您还没有填写身高哦</font>"));
		}
		return valid;
	}

	private void showSexPopup() {
		// Inflates a fresh layout and PopupWindow on every call, replacing the previous button and
		// window references.
		LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = mLayoutInflater.inflate(R.layout.sex_edit_item, null,
				true);
		manButton = (Button) layout.findViewById(R.id.man_btn);
		womanButton = (Button) layout.findViewById(R.id.woman_btn);
		cancelButton = (Button) layout.findViewById(R.id.cancel);

		sexPopupWindow = new PopupWindow(layout,
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, true);

		sexPopupWindow.setFocusable(true);
		sexPopupWindow.setOutsideTouchable(true);

		sexPopupWindow.getContentView()
				.setOnTouchListener(
						new ResumePopupTouchListener(this));
		// Listeners are attached only after the buttons are looked up in the new layout; each
		// listener receives this activity.
		setListener();
	}

	private void setListener() {
		manButton.setOnClickListener(new GenderMaleClickListener(
				this));

		womanButton.setOnClickListener(new GenderFemaleClickListener(
				this));

		cancelButton.setOnClickListener(new PopupDismissClickListener(
				this));
	}
	
	/**
	 * Sends the field values as they stand, so the name, age, height and weight fields must
	 * already be set by the validators. The save-button path in onClick ensures this.
	 */
	public void submitResume() {
		MeRequestParams mParams = new MeRequestParams();
		mParams.put("UID", CurrentUserManager.getCurrentUser().getUID());
		mParams.put("REALNAME", realName);
		mParams.put("SEX", sex);
		mParams.put("AGE", age);
		mParams.put("HEIGHT", height);
		mParams.put("WEIGHT", weight);
		mParams.put("SCHOOL", school);
		mParams.put("INTRODUCTION", introduction);
		mParams.put("DESIREDJOB", desiredJob);
		mParams.put("FREESCHEDULE", freeSchedule);
		mParams.put("TEL", tel);
		mParams.put("SKILL", skill);
		
		LogUtil.error("MyInformationResumeActivity", "mParams:"+mParams.toString()+",url="+AppConfig.buildUrl("/user/modifypersoninfo"));
		
		// The loading dialog is shown before the post is issued; the response listener receives
		// this activity.
		mLoading.showWithMessage("正在保存...");
		
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/modifypersoninfo"), 
				HttpsUtil.getNewHttpClient(), mParams, new ResumeSaveResponseListener(this));
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.resume_information_true_name:// 真实姓名
			// 如果已经实名认证则不能修改姓名
			LogUtil.error(logTag, "----------------------" + (CurrentUserManager.getCurrentUser() != null ? CurrentUserManager.getCurrentUser().getIDSTATE() : null));
			// A verified identity (IDSTATE "1") disables the name box instead of revealing its
			// cursor.
			if (CurrentUserManager.getCurrentUser() != null && CurrentUserManager.getCurrentUser().getIDSTATE().equals("1")) {
				showToastMsgShort("您已实名认证，真实姓名不可修改");
				trueNameEdit.setEnabled(false);
			} else {
				trueNameEdit.setCursorVisible(true); 
			}
			break;
		case R.id.resume_information_sex:// 性别
			// 如果已经实名认证则不能修改姓别
			if (CurrentUserManager.getCurrentUser() != null && CurrentUserManager.getCurrentUser().getIDSTATE().equals("1")) {
				showToastMsgShort("您已实名认证，真实性别不可修改");
			} else {
				// A new window is built on each tap, so here it is shown anchored at the bottom of
				// infoLayout.
				showSexPopup();
				if (sexPopupWindow.isShowing()) {
					sexPopupWindow.dismiss();
				} else {
					sexPopupWindow.showAtLocation(infoLayout, Gravity.BOTTOM, 0, 0);
				}
			}
			break;
		case R.id.base_imgview_black_back:// 返回按钮
			finish();
			break;
		case R.id.base_tv_black_rightbtn:// 保存
			// The validators run left to right and stop at the first failure. Only one field shows
			// an error per tap, and this order decides which field takes focus.
			if (validateRealName() && validateAge() && validateHeight() && validateWeight()) {
				submitResume();
			}
			break;
		default:
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resume_my_information);
		// initViews must come first, because loadExtras writes into the views it binds.
		initViews();
		loadExtras();
	}

}
