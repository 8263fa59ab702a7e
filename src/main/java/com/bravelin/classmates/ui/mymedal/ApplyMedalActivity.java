/*
 * Lets the user fill in and submit the requirements for one job medal, identified by the "SKILLID"
 * extra. onCreate reads the extras, sets the title and skill icon, then requests "/skill/info"
 * with SkillInfoCallback. fillCredential reveals the row for each item id from "7" to "13" and
 * shows its stored value. Choice rows are edited through a wheel dialog whose titles match the
 * keys of setItemText. The certificate rows open IdentificationWebActivity and get the updated
 * entity back in onActivityResult. Saving runs validateRequired over requiredItems and then posts
 * "/skill/saveInfo" with the string from buildSaveValue.
 */
package com.bravelin.classmates.ui.mymedal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.model.MedalCredentials;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.viewwidget.wheelview.WheelView;
import com.bravelin.classmates.ui.webview.IdentificationWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请勋章界面
 *
 */

public class ApplyMedalActivity extends BaseActivity {

	@BindView(R.id.base_tv_midtitle)
	TextView mTvTitle;
	@BindView(R.id.base_imgview_white_back)
	ImageView mImgISID;
	@BindView(R.id.base_tv_white_munu)
	TextView mTvRight;
	@BindView(R.id.lly_health)
	LinearLayout llyHealth;
	@BindView(R.id.lly_sex)
	LinearLayout llySex;
	@BindView(R.id.lly_height)
	LinearLayout llyHeight;
	@BindView(R.id.lly_age)
	LinearLayout llyAge;
	@BindView(R.id.lly_work)
	LinearLayout llyWork;
	@BindView(R.id.lly_adept)
	LinearLayout llyAdept;
	@BindView(R.id.lly_language)
	LinearLayout llyLanguage;
	@BindView(R.id.tv_health)
	TextView tvHealth;
	@BindView(R.id.tv_language)
	TextView tvLanguage;
	@BindView(R.id.tv_sex)
	TextView tvSex;
	@BindView(R.id.tv_height)
	TextView tvHeight;
	@BindView(R.id.tv_age)
	TextView tvAge;
	@BindView(R.id.tv_work)
	TextView tvWork;
	@BindView(R.id.tv_adept)
	TextView tvAdept;
	@BindView(R.id.lly_show)
	LinearLayout llyShow;

	/**
	 * Request codes for the two certificate screens. They are constant variables, which lets
	 * onActivityResult use them as case labels.
	 */
	private final int requestHealthCode = 0;
	private final int requestLanguageCode = 1;
    /**
     * Item ids that must be filled before saving; while this is null or empty, the save button
     * does nothing.
     */
    String[] requiredItems;

	/**
	 * Taken from the "ISID" extra: it picks the selected or normal icon set and is forwarded to
	 * IdentificationWebActivity.
	 */
	private boolean idMode;

	List<MedalCredentials> credentials = new ArrayList<>();
	/**
	 * Kept as entities rather than text because their VALUE is what validateRequired checks and
	 * buildSaveValue sends. They are set by fillCredential and replaced by onActivityResult.
	 */
	private MedalCredentials healthCredential = null;//健康证
	private MedalCredentials languageCredential = null;//语言证

	private List<String> sexOptions = new ArrayList<>();//性别
	private List<String> heightOptions = new ArrayList<>();//身高
	private List<String> ageOptions = new ArrayList<>();//年龄
	private List<String> workOptions = new ArrayList<>();//工作经验
	/**
	 * Stays empty until fillCredential handles item "12", which appends three choices each time it
	 * runs.
	 */
	private List<String> adeptOptions = new ArrayList<>();//擅长销售类型

	private String skillId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_medal);
        // Views must be bound before initViews touches them. initOptions must come before
        // initViews because the icon choice reads skillId and idMode.
        ButterKnife.bind(this);

	    initOptions();
	    initViews();
	    requestSkillInfo(true);

        // 友盟统计
        UMengUtils.Page_View(this, "申请职位勋章页面");
    }

	private void initOptions(){
		Intent intent = getIntent();
		// A switch on a String throws NullPointerException when the String is null, so both icon
		// methods and buildSaveValue need this extra to be present.
		skillId = intent.getStringExtra("SKILLID");
		idMode = intent.getBooleanExtra("ISID",false);

		//性别选项
		sexOptions.add("男");
		sexOptions.add("女");

		//身高选项
		heightOptions.add("1.5米-1.59米");
		heightOptions.add("1.6米-1.69米");
		heightOptions.add("1.7米-1.79米");
		heightOptions.add("1.8米以上");

		//年龄选项
		ageOptions.add("18-20岁");
		ageOptions.add("21-24岁");
		ageOptions.add("24岁以上");

		//工作经验选项
		workOptions.add("一年经验");
		workOptions.add("一年及以上");
		workOptions.add("无工作经验");
	}

	private void initViews(){
		mTvTitle.setText("申请职位勋章");
		mTvRight.setText("保存");
		mTvRight.setTextColor(Color.parseColor("#FF751A"));

		// An id outside "1" to "6" matches no case in either method and leaves the image as laid
		// out.
		if(idMode){
			setSelectedIcons();
		}else {
			setNormalIcons();
		}
	}

	private void setSelectedIcons(){
		switch (skillId){
			case "1":
				mImgISID.setImageResource(R.mipmap.cuxiao_sel);
				break;
			case "2":
				mImgISID.setImageResource(R.mipmap.fuwuyuan_sel);
				break;
			case "3":
				mImgISID.setImageResource(R.mipmap.linshigong_sel);
				break;
			case "4":
				mImgISID.setImageResource(R.mipmap.liyi_sel);
				break;
			case "5":
				mImgISID.setImageResource(R.mipmap.paidan_sel);
				break;
			case "6":
				mImgISID.setImageResource(R.mipmap.anbao_sel);
				break;
		}
	}

	private void setNormalIcons(){
		switch (skillId){
			case "1":
				mImgISID.setImageResource(R.mipmap.cuxiao_nor);
				break;
			case "2":
				mImgISID.setImageResource(R.mipmap.fuwuyuan_nor);
				break;
			case "3":
				mImgISID.setImageResource(R.mipmap.linshigong_nor);
				break;
			case "4":
				mImgISID.setImageResource(R.mipmap.liyi_nor);
				break;
			case "5":
				mImgISID.setImageResource(R.mipmap.paidan_nor);
				break;
			case "6":
				mImgISID.setImageResource(R.mipmap.anbao_nor);
				break;
		}
	}

	/*************************************  与服务器交互相关 ****************************************/

	/**
	 * 职位勋章详情
	 * */
	public void requestSkillInfo(final boolean isLoading){
		MeRequestParams params = new MeRequestParams();
		params.put("SKILLID", skillId);
		// isLoading is passed through to sendRequest unchanged; SkillInfoCallback receives the
		// response.
		sendRequest("/skill/info", params, false, isLoading, new SkillInfoCallback(this));
	}


	/**
	 * 提交职位勋章信息
	 * */
	private void saveSkillInfo(){
		MeRequestParams params = new MeRequestParams();
		params.put("SKILLID",skillId);
		// COUNT is the size of the credentials list; VALUE holds the item string built by
		// buildSaveValue.
		params.put("COUNT",String.valueOf(credentials.size()));
		params.put("VALUE",buildSaveValue());
		sendRequest("/skill/saveInfo", params, false, true, new SaveInfoCallback(this));
	}



	/*****************************************  控件处理相关 ****************************************/

	/**
	 * 按钮统一点击
	 * */
	@OnClick({R.id.lly_health,R.id.lly_sex,R.id.lly_height,R.id.lly_age,
			R.id.lly_work,R.id.lly_adept,R.id.lly_language,
			R.id.base_imgview_white_back,R.id.base_tv_white_munu})
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.lly_health://健康证
				// Opens the certificate page only after fillCredential has stored an entity. The
				// request code tells onActivityResult which row and field to update.
				if(healthCredential != null){
					Intent intent = new Intent(this, IdentificationWebActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("authEntity",healthCredential);
					bundle.putBoolean("ISID",idMode);
					intent.putExtras(bundle);
					startActivityForResult(intent, requestHealthCode);
				}
				break;
			case R.id.lly_sex://性别
				// The row's current text decides which wheel entry starts selected. The title also
				// serves as the key that setItemText matches.
				String sexItem = tvSex.getText().toString();
				showOptionDialog(sexOptions,sexItem,"性别");
				break;
			case R.id.lly_height://身高
				String heightItem = tvHeight.getText().toString();
				showOptionDialog(heightOptions,heightItem,"身高");
				break;
			case R.id.lly_age://年龄
				String ageItem = tvAge.getText().toString();
				showOptionDialog(ageOptions,ageItem,"年龄");
				break;
			case R.id.lly_work://工作经验
				String workItem = tvWork.getText().toString();
				showOptionDialog(workOptions,workItem,"工作经验");
				break;
			case R.id.lly_adept://擅长
				String adeptItem = tvAdept.getText().toString();
				showOptionDialog(adeptOptions,adeptItem,"擅长");
				break;
			case R.id.lly_language://语言证
				if(languageCredential != null){
					Intent intent = new Intent(this, IdentificationWebActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("authEntity",languageCredential);
					bundle.putBoolean("ISID",idMode);
					intent.putExtras(bundle);
					startActivityForResult(intent, requestLanguageCode);
				}
				break;
			case R.id.base_imgview_white_back:
				this.finish();
				break;
			case R.id.base_tv_white_munu:
                // Saving needs a non-empty requiredItems array and a passing validateRequired;
                // otherwise nothing is sent. validateRequired itself shows the toast for the first
                // gap.
                if(requiredItems != null && requiredItems.length > 0){
                    if(validateRequired(requiredItems)){
                        saveSkillInfo();
                    }
                }
				break;
		}
	}

	/**
	 * 填充控件数据
	 * */
	void fillCredential(MedalCredentials credential){
		// Unknown item ids are ignored. For "9" with VALUE "1.7米-1.79米", llyHeight becomes visible
		// and tvHeight shows that text in #303030. With an empty VALUE, the row appears but keeps
		// its laid-out text.
		switch (credential.getITEMID()){
			case "7"://健康证
				llyHealth.setVisibility(View.VISIBLE);
				// The entity is kept even when VALUE is empty, so the row can still be tapped to
				// upload.
				healthCredential = credential;
				if(!TextUtils.isEmpty(credential.getVALUE())){
					tvHealth.setText("已上传");
					tvHealth.setTextColor(Color.parseColor("#303030"));
				}
				break;
			case "8"://性别
				llySex.setVisibility(View.VISIBLE);
				if(!TextUtils.isEmpty(credential.getVALUE())){
					tvSex.setText(credential.getVALUE());
					tvSex.setTextColor(Color.parseColor("#303030"));
				}
				break;
			case "9"://身高
				llyHeight.setVisibility(View.VISIBLE);
				if(!TextUtils.isEmpty(credential.getVALUE())){
					tvHeight.setText(credential.getVALUE());
					tvHeight.setTextColor(Color.parseColor("#303030"));
				}
				break;
			case "10"://年龄
				llyAge.setVisibility(View.VISIBLE);
				if(!TextUtils.isEmpty(credential.getVALUE())){
					tvAge.setText(credential.getVALUE());
					tvAge.setTextColor(Color.parseColor("#303030"));
				}
				break;
			case "11"://工作经验
				llyWork.setVisibility(View.VISIBLE);
				if(!TextUtils.isEmpty(credential.getVALUE())){
					tvWork.setText(credential.getVALUE());
					tvWork.setTextColor(Color.parseColor("#303030"));
				}
				break;
			case "12"://擅长
				llyAdept.setVisibility(View.VISIBLE);
				if(!TextUtils.isEmpty(credential.getVALUE())){
					tvAdept.setText(credential.getVALUE());
					tvAdept.setTextColor(Color.parseColor("#303030"));
				}
				// Adds to the list on every call, so handling item "12" twice lists each choice
				// twice.
				adeptOptions.add("擅长销售房地产");
				adeptOptions.add("擅长销售生活服务");
				adeptOptions.add("擅长销售电子产品");
				break;
			case "13"://语言证
				llyLanguage.setVisibility(View.VISIBLE);
				languageCredential = credential;
				if(!TextUtils.isEmpty(credential.getVALUE())){
					tvLanguage.setText("已上传");
					tvLanguage.setTextColor(Color.parseColor("#303030"));
				}
				break;
		}
	}

	/**
	 * 显示dialog选项框
	 * */
	private void showOptionDialog(List<String> optionsList,String itemChoice,final String title){
		// A new dialog is built on every tap, and it can be dismissed by touching outside it or by
		// pressing back.
		final Dialog dialog = new Dialog(ApplyMedalActivity.this,R.style.Dialog);
		LayoutInflater inflater = LayoutInflater.from(ApplyMedalActivity.this);
		View layout = inflater.inflate(R.layout.activity_subscribe_term, null);
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);

		WheelView wheelView = (WheelView)layout.findViewById(R.id.wheel_view);
		wheelView.setItems(optionsList);
		wheelView.setOffset( 1 );

		// The placeholder starts the wheel at index 0. Otherwise the loop selects the matching
		// index, with the last match winning on duplicates; with no match, the wheel keeps its own
		// default.
		if(itemChoice.equals("请选择")){
			wheelView.setSeletion(0);
		}else{
			for(int i = 0; i < optionsList.size(); i++){
				if(optionsList.get(i).equals(itemChoice)){
					wheelView.setSeletion(i);
				}
			}
		}

		// Both listeners receive the dialog; the save listener also receives the wheel and the
		// title.
		layout.findViewById(R.id.tv_bottom_cancle).setOnClickListener(new CancelClickListener(this,dialog));
		layout.findViewById(R.id.tv_bottom_save).setOnClickListener(new SaveOptionClickListener(this,dialog,title,wheelView));
		dialog.show();
	}
	/**
	 * 改变选项文字
	 * */
	final void setItemText(String key, String value){
		// The keys are the titles that showOptionDialog is given, and any other key changes
		// nothing. The checks are independent ifs, but the keys all differ, so at most one
		// applies.
		if(key.equals("性别")){
			tvSex.setText(value);
			tvSex.setTextColor(Color.parseColor("#303030"));
		}
		if(key.equals("身高")){
			tvHeight.setText(value);
			tvHeight.setTextColor(Color.parseColor("#303030"));
		}
		if(key.equals("年龄")){
			tvAge.setText(value);
			tvAge.setTextColor(Color.parseColor("#303030"));
		}
		if(key.equals("工作经验")){
			tvWork.setText(value);
			tvWork.setTextColor(Color.parseColor("#303030"));
		}
		if(key.equals("擅长")){
			tvAdept.setText(value);
			tvAdept.setTextColor(Color.parseColor("#303030"));
		}
	}

	//保存上方提交的格式
	private String buildSaveValue(){
		// Builds "itemId:value" pairs joined by ";" with no trailing separator, choosing the items
		// per skill. For skill "5" with 男, 18-20岁 and a language VALUE v, it returns
		// "8:男;10:18-20岁;13:v". An unknown skillId returns the empty string.
		String value = "";
		switch (skillId){
			case "1":
				// Skills "1" and "2" read healthCredential, and skills "4" and "5" read
				// languageCredential, so those entities must be set before saving.
				value =  "7:"+healthCredential.getVALUE()+";"
						+"8:"+tvSex.getText().toString()+";"
						+"9:"+tvHeight.getText().toString()+";"
						+"10:"+tvAge.getText().toString()+";"
						+"11:"+tvWork.getText().toString();
				LogUtil.error("ApplyMedalActivity",value);
				break;
			case "2":
				value =  "7:"+healthCredential.getVALUE()+";"
						+"8:"+tvSex.getText().toString()+";"
						+"9:"+tvHeight.getText().toString()+";"
						+"10:"+tvAge.getText().toString()+";"
						+"11:"+tvWork.getText().toString();
				LogUtil.error("ApplyMedalActivity",value);
				break;
			case "3":
				// Choice rows are sent as their visible text; validateRequired only ensures the
				// placeholder is gone for the ids listed in requiredItems.
				value =  "8:"+tvSex.getText().toString()+";"
						+ "9:"+tvHeight.getText().toString()+";"
						+ "10:"+tvAge.getText().toString()+";"
						+ "12:"+tvAdept.getText().toString();
				LogUtil.error("ApplyMedalActivity",value);
				break;
			case "4":
				value =  "8:"+tvSex.getText().toString()+";"
						+"9:"+tvHeight.getText().toString()+";"
						+"10:"+tvAge.getText().toString()+";"
						+"13:"+languageCredential.getVALUE();
				LogUtil.error("ApplyMedalActivity",value);
				break;
			case "5":
				value =  "8:"+tvSex.getText().toString()+";"
						+"10:"+tvAge.getText().toString()+";"
						+"13:"+languageCredential.getVALUE();
				LogUtil.error("ApplyMedalActivity",value);
				break;
			case "6":
				value =  "8:"+tvSex.getText().toString()+";"
						+"9:"+tvHeight.getText().toString()+";"
						+"10:"+tvAge.getText().toString()+";"
						+"11:"+tvWork.getText().toString();
				LogUtil.error("ApplyMedalActivity",value);
				break;
		}
		return value;
	}

	/**
	 * 申请勋章判断是否为空
	 * */
	private boolean validateRequired(String[] requiredItem){
		// Items are checked in array order, and the first gap ends the loop with a toast; ids
		// outside "7" to "13" always pass. Choice rows fail while they still show the placeholder,
		// and certificate rows fail while their entity's VALUE is empty, which also needs the
		// entity to be set.
		for (String aRequiredItem : requiredItem) {
			if (aRequiredItem.equals("7")) {
				if (TextUtils.isEmpty(healthCredential.getVALUE())) {
					showToastMsgShort("请上传健康证");
					return false;
				}
			}else if (aRequiredItem.equals("8")) {
				if (tvSex.getText().toString().equals("请选择")) {
					showToastMsgShort("请选择性别");
					return false;
				}
			}else if (aRequiredItem.equals("9")) {
				if (tvHeight.getText().toString().equals("请选择")) {
					showToastMsgShort("请选择身高");
					return false;
				}
			}else if (aRequiredItem.equals("10")) {
				if (tvAge.getText().toString().equals("请选择")) {
					showToastMsgShort("请选择年龄");
					return false;
				}
			}else if (aRequiredItem.equals("11")) {
				if (tvWork.getText().toString().equals("请选择")) {
					showToastMsgShort("请选择工作经验");
					return false;
				}
			}else if (aRequiredItem.equals("12")) {
				if (tvAdept.getText().toString().equals("请选择")) {
					showToastMsgShort("请选择擅长");
					return false;
				}
			}else if (aRequiredItem.equals("13")) {
				if (TextUtils.isEmpty(languageCredential.getVALUE())) {
					showToastMsgShort("请上传语言证");
					return false;
				}
			}
		}
		return true;
	}


	/*********************************** 跳转到IdentificationWebActivity后的操作 *****************************/

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code other than RESULT_OK changes nothing. On success the row is marked
		// uploaded and the entity is replaced by the "newEntity" extra, which buildSaveValue and
		// validateRequired then read.
		if(resultCode == Activity.RESULT_OK){
			switch (requestCode){
				case requestHealthCode:
					tvHealth.setText("已上传");
					tvHealth.setTextColor(Color.parseColor("#303030"));
					healthCredential = (MedalCredentials)data.getSerializableExtra("newEntity");
					break;
				case requestLanguageCode:
					tvLanguage.setText("已上传");
					tvLanguage.setTextColor(Color.parseColor("#303030"));
					languageCredential = (MedalCredentials)data.getSerializableExtra("newEntity");
					break;
			}
		}

	}

}
