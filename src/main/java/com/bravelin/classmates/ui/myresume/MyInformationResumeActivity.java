/*
 * Edits the user's basic résumé information and saves it to the server. Intent extras fill the
 * form fields, and also hidden fields such as tel and school that are sent back unchanged. The
 * real name shows as read-only text when the current user's IDSTATE is "1" and is editable
 * otherwise. Saving checks name, age, height and weight in that order, each storing its trimmed
 * value. Then every field is posted to /user/modifypersoninfo. Sex is picked from a popup whose
 * button listeners receive this activity.
 */
package com.bravelin.classmates.ui.myresume;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的基本信息
 *
 */
public class MyInformationResumeActivity extends BaseActivity implements
		View.OnClickListener {
	private final String TAG = "MyInformationResumeActivity";

	private ImageView backImage; // 返回
	private TextView titleText;// 标题
	private TextView rightButtonText;// 头部右侧按钮
	private MaterialEditText trueNameEdit;// 名字
	private TextView  trueNameText;
	TextView sexText;// 性别
	private MaterialEditText ageEdit;// 年龄
	private MaterialEditText heightEdit;// 身高
	private MaterialEditText weightEdit;// 体重
	PopupWindow sexPopup;// 选择性别
	Button manButton;
	Button womanButton;
	Button cancelButton;

	/**
	 * Filled from the visible name view by checkRealName at save time, not by loadExtras.
	 */
	String realName = "";// 真实姓名
	String sex = "";// 性别
	private String age = "";// 年龄
	private String height = "";// 身高
	private String weight = "";// 体重

	/**
	 * Fields from tel through skill are only copied from the extras and resent unchanged in
	 * submitResume.
	 */
	private String tel = "";// 电话
	String school = "";// 在校级别学校
	private String desiredJob = "";// 期望工作
	private String freeSchedule = "";// 空闲时间
	private String introduction = "";// 自我介绍
	private String skill = "";// 技能

	private View popupAnchor;

	/**
	 * A value of "wanshan" selects different analytics page names in onClick.
	 */
	private String source;// 页面来源，用于统计

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resume_my_information);
		initViews();
		loadExtras();
		source = getIntent().getStringExtra("dialog");
		UMengUtils.Page_View(this,"个人信息");
	}
	//统计时长
	@Override
	protected void onResume() {
		super.onResume();
		// onPageStart here and onPageEnd in onPause use the same TAG, so the time spent on the
		// page is measured between them.
		MobclickAgent.onPageStart(TAG); //统计页面
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
	}

	// 加载数据
	private void loadExtras() {
		// Each key is read with bundle.get(...).toString(). So the extras must exist and REALNAME,
		// SEX, TEL, AGE, HEIGHT, WEIGHT, SCHOOL, FREESCHEDULE, INTRODUCTION, SKILL and DESIREDJOB
		// must all be non-null, or toString throws.
		Bundle bundle = this.getIntent().getExtras();
		// A verified user (IDSTATE "1") gets the read-only text view, and checkRealName reads from
		// that same view.
		if(CurrentUserManager.getCurrentUser() != null && CurrentUserManager.getCurrentUser().getIDSTATE().equals("1")){
			//1:认证成功
			trueNameEdit.setVisibility(View.GONE);
			trueNameText.setVisibility(View.VISIBLE);
			if(!TextUtils.isEmpty(bundle.get("REALNAME").toString())){
				trueNameText.setText(bundle.get("REALNAME").toString());
			}
		}else{
			trueNameEdit.setVisibility(View.VISIBLE);
			trueNameText.setVisibility(View.GONE);
			if(!TextUtils.isEmpty(bundle.get("REALNAME").toString())){
				trueNameEdit.setText(bundle.get("REALNAME").toString());
			}
		}


		LogUtil.info(TAG, "-bundle.get(SEX).toString()-------" + bundle.get("SEX").toString());
		// "0" shows 女 and "1" shows 男; any other non-empty value keeps the layout's text but is
		// still stored in sex. An empty SEX defaults to 男 and "1".
		if (!TextUtils.isEmpty(bundle.get("SEX").toString())) {
			if(bundle.get("SEX").toString().equals("0")){
				sexText.setText("女");
			}else if(bundle.get("SEX").toString().equals("1")){
				sexText.setText("男");
			}
			sex = bundle.get("SEX").toString();
		}else{
			sexText.setText("男");
			sex = "1";
		}
		if (!TextUtils.isEmpty(bundle.get("TEL").toString())) {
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


		if (!TextUtils.isEmpty(bundle.get("WEIGHT").toString())) {
			weight = bundle.get("WEIGHT").toString();
		}
	}

	private void initViews() {
		backImage = (ImageView) findViewById(R.id.base_imgview_black_back);
		titleText = (TextView) findViewById(R.id.base_tv_black_title);
		rightButtonText = (TextView) findViewById(R.id.base_tv_black_rightbtn);
		trueNameEdit = (MaterialEditText) findViewById(R.id.resume_information_true_name);
		trueNameText = (TextView) findViewById(R.id.resume_information_true_name_tv);
		sexText = (TextView) findViewById(R.id.resume_information_sex);
		ageEdit = (MaterialEditText) findViewById(R.id.resume_information_age);
		heightEdit = (MaterialEditText) findViewById(R.id.resume_information_height);
		weightEdit = (MaterialEditText) findViewById(R.id.resume_information_weight);

		// The sex popup is placed at the bottom of this view.
		popupAnchor = (View) findViewById(R.id.lly_info);

		rightButtonText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		sexText.setOnClickListener(this);
		trueNameEdit.setOnClickListener(this);
		// The cursor stays hidden until the name field is tapped, which turns it on.
		trueNameEdit.setCursorVisible(false);
		trueNameText.setOnClickListener(this);

		titleText.setText("个人信息");
		rightButtonText.setText("保存");

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.resume_information_true_name:
			LogUtil.error(TAG, "----------------------"+(CurrentUserManager.getCurrentUser() != null ? CurrentUserManager.getCurrentUser().getIDSTATE() : null));
			if(!TextUtils.isEmpty(source) && source.equals("wanshan")){
				UMengUtils.Page_View(this,"完善简历，真实姓名");
			}
			trueNameEdit.setCursorVisible(true);

			break;

			case R.id.resume_information_true_name_tv:
				showToastMsgShort("您已实名认证，真实姓名不可修改");
				break;
		case R.id.resume_information_sex:
            // showSexPopup builds a new PopupWindow on every tap, so isShowing is false right
            // after it and the popup is shown.
            showSexPopup();

			if (sexPopup.isShowing()) sexPopup.dismiss();
			else sexPopup.showAtLocation(popupAnchor, Gravity.BOTTOM, 0, 0);

			if(!TextUtils.isEmpty(source) && source.equals("wanshan")){
				UMengUtils.Page_View(this,"完善信息选择性别");
			}else{
				UMengUtils.Page_View(this,"性别选择");
			}

			break;
		case R.id.base_imgview_black_back:
			finish();
			break;
		case R.id.base_tv_black_rightbtn:
			// The && chain stops at the first failed check, so only one error shows at a time.
			// Each check also stores the trimmed value that submitResume sends, so the checks must
			// run before submitting.
			if (checkRealName() && checkAge() && checkHeight() && checkWeight()) {
                UMengUtils.Resume_Perfected_Save_Event(this);
                submitResume();
			}
			break;
		}
	}

	/**
	 * An empty name passes; a non-empty one must pass StringUtil.checkName. The error is always
	 * placed on trueNameEdit.
	 */
	private boolean checkRealName() {
		if(CurrentUserManager.getCurrentUser() != null && CurrentUserManager.getCurrentUser().getIDSTATE().equals("1")){
			realName = trueNameText.getText().toString().trim();
		}else{
			realName = trueNameEdit.getText().toString().trim();
		}
		if (realName.length() > 0 && StringUtil.checkName(realName) == false) {
			trueNameEdit.requestFocus();
			trueNameEdit.setError(Html
					.fromHtml("<font color=\"red\">姓名不能包含特殊字符</font>"));
			return false;
		}
		return true;
	}
	/**
	 * Age may be empty. One to three characters are parsed and 130 or more is rejected, so "129"
	 * passes and "130" fails. Four or more characters fail by length alone, so "0120" fails.
	 * Non-digit text would make Integer.parseInt throw NumberFormatException.
	 */
	private boolean checkAge() {
		age = ageEdit.getText().toString().trim();
		if(age.length() > 0 ){
			if (age.length() < 4) { // 最多3位
				if (Integer.parseInt(age) >= 130) {
					ageEdit.requestFocus();
					ageEdit.setError(Html
							.fromHtml("<font color=\"red\">年龄不合法</font>"));
					return false;
				}
			} else {
				ageEdit.requestFocus();
				ageEdit.setError(Html
						.fromHtml("<font color=\"red\">年龄不合法</font>"));
				return false;
			}
		}

		return true;
	}

	/**
	 * Unlike age, an empty weight is rejected. Up to three digits below 200 pass, so "199" passes
	 * and "200" fails.
	 */
	private boolean checkWeight() {
		weight = weightEdit.getText().toString().trim();
		if(weight.length() > 0 ){
			if (weight.length() < 4) { // 最多3位
				if (Integer.parseInt(weight) >= 200) { // 判断输入数字是否超出范围
					weightEdit.requestFocus();
					weightEdit.setError(Html
							.fromHtml("<font color=\"red\">您的体重也太重了...</font>"));
					return false;
				}
			} else {
				weightEdit.requestFocus();
				weightEdit.setError(Html
						.fromHtml("<font color=\"red\">您的体重不正确</font>"));
				return false;
			}
		}else{
			weightEdit.requestFocus();
			weightEdit.setError(Html
					.fromHtml("<font color=\"red\">您还没有填写体重哦</font>"));
			return false;
		}
		return true;
	}

	/**
	 * Same pattern as checkWeight, with a limit of 300: "299" passes, "300" fails and empty is
	 * rejected.
	 */
	private boolean checkHeight() {
		height = heightEdit.getText().toString().trim();
		if(height.length() > 0 ){
			if (height.length() < 4) { // 最多3位
				if (Integer.parseInt(height) >= 300) { // 判断输入数字是否超出范围
					heightEdit.requestFocus();
					heightEdit.setError(Html
							.fromHtml("<font color=\"red\">您的身高也太高了吧...</font>"));
					return false;
				}
			} else {
				heightEdit.requestFocus();
				heightEdit.setError(Html
						.fromHtml("<font color=\"red\">您的身高不正确</font>"));
				return false;
			}
		}else{
			heightEdit.requestFocus();
			heightEdit.setError(Html
					.fromHtml("<font color=\"red\">您还没有填写身高哦</font>"));
			return false;
		}
		return true;
	}

	// 性别选择pop
	private void showSexPopup() {
		// 利用layoutInflater获得View
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.sex_edit_item, null, true);
		manButton = (Button) view.findViewById(R.id.man_btn);
		womanButton = (Button) view.findViewById(R.id.woman_btn);
		cancelButton = (Button) view.findViewById(R.id.cancel);
		// The last argument makes the popup focusable, so touching outside it can close it.
		sexPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, true);

		// 设置popupwindow的特性（1.设置得到焦点，这样点击poput外部才会使poput消失;
		// 2.设置poput可以触发外部事件。比如设置poput之外某按钮可以点击）
		sexPopup.setFocusable(true);
		sexPopup.setOutsideTouchable(true);
		// The touch listener receives the activity, so it can act on the popup or the sex fields.
		sexPopup.getContentView().setOnTouchListener(new SexPopupTouchListener(this));
        // Must run after the three buttons are looked up above, because it sets listeners on them.
        bindSexPopupListeners();
	}

    private void bindSexPopupListeners() {
        manButton.setOnClickListener(new ManClickListener(this));
        womanButton.setOnClickListener(new WomanClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Needs a logged-in current user for UID. realName, age, height and weight come from the
     * latest checks, and the other fields come from loadExtras or the sex popup.
     */
    public void submitResume() {

		MeRequestParams params = new MeRequestParams();
		params.put("UID", CurrentUserManager.getCurrentUser().getUID());
		params.put("REALNAME", realName);
		params.put("SEX", sex);
		params.put("AGE", age);
		params.put("HEIGHT", height);
		params.put("WEIGHT", weight);
		params.put("SCHOOL", school);
		params.put("INTRODUCTION", introduction);
		params.put("DESIREDJOB", desiredJob);
		params.put("FREESCHEDULE", freeSchedule);
		params.put("TEL", tel);
		params.put("SKILL", skill);

		LogUtil.error(TAG, "mParams:" + params.toString() + ",url="
                + AppConfig.buildUrl("/user/modifypersoninfo"));
		// SubmitResumeCallback is given this activity to handle the server's reply.
		sendRequest("/user/modifypersoninfo", params, true, false, new SubmitResumeCallback(MyInformationResumeActivity.this));
	}
}
