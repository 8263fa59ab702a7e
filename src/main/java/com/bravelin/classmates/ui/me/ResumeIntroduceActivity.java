/*
 * Edits the résumé self-introduction, made up of a grid of options from R.array.profile_list and a
 * free-text box. On save, collectSelection joins the checked option names with commas and trims
 * the text. submitIntroduce then joins the two with a newline and posts the result to
 * /user/modifyuserinfo as PROPERTY INTRODUCTION, with the reply going to IntroduceSaveListener.
 * Touching the root layout hides the keyboard.
 */
package com.bravelin.classmates.ui.me;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.SkillModel;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;

/**
 * 简介页
 * 
 */
public class ResumeIntroduceActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener {
    
	private final String TAG = "ResumeIntroduceActivity";
	private ImageView backButton;
	private TextView titleView;
	private TextView rightButton;
	private GridView skillGrid;
	private ArrayList<SkillModel>skills;
	private SkillListAdapter adapter;
	private EditText contentEdit;
	private String profileText = "";
	private String introText = "";
	private String value = "";
	String[] tags;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resume_my_introduce);
		loadIntent();
		initViews();
	}
	
	private void loadIntent(){
		// getStringExtra returns null when the extra is absent; initViews checks for that, and
		// collectSelection replaces it with a non-null string before submitIntroduce reads its
		// length.
		profileText = getIntent().getStringExtra("PROFILE");
		skills = new ArrayList<SkillModel>();
	}
	
	private void initViews(){
		backButton = (ImageView)findViewById(R.id.base_imgview_black_back);
		titleView = (TextView)findViewById(R.id.base_tv_black_title);
		rightButton = (TextView)findViewById(R.id.base_tv_black_rightbtn);
		LinearLayout allLT = (LinearLayout)findViewById(R.id.profileAllLinear);
		skillGrid = (GridView)findViewById(R.id.fmResumeMyProfileGridView);
		contentEdit = (EditText)findViewById(R.id.profile_et);
		allLT.setOnTouchListener(this);
		//解析tags和content
		if(profileText != null && profileText.length()>0){
			// Tags are expected on the first line and text on the second: "A,B", a newline and
			// "hello" give tags A and B and put hello in the box, and any lines after the second
			// are not shown.
			String[] temp = profileText.split("\n");
			tags = temp[0].split(",");
			if(temp != null && temp.length>1){
				contentEdit.setText(temp[1]);
			}
		}
		// Every option in the grid starts unselected.
		String[]itemArray= getResources().getStringArray(R.array.profile_list);
		for(int ii= 0; ii<itemArray.length;ii++){
			SkillModel item = new SkillModel(itemArray[ii],false);
			skills.add(item);
		}
		adapter = new SkillListAdapter(this,skills);
		skillGrid.setAdapter(adapter);
		backButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		
		titleView.setText("自我简介");
		rightButton.setText("保存");
	}
	
	/**
	 * 提交页面输入数据
	 */
	private void submitIntroduce(){
		collectSelection();
		MeRequestParams params = new MeRequestParams();
		// UUID travels in its own params object, separate from the UID, PROPERTY and VALUE fields;
		// both objects are handed to post.
		MeRequestParams _params = new MeRequestParams();
		_params.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
		params.put("UID", CurrentUserManager.getCurrentUser().getUID());
		params.put("PROPERTY","INTRODUCTION");//更新INTRODUCTION
		//判断是否是有效的VALUE()
		if(profileText.length() > 0 && introText.length()>0){
			value = profileText+"\n"+introText;
		}else if(profileText.length()> 0){
			value = profileText;
		}else if(introText.length() >0){
			value = introText;
		}else{
			showToastMsgLong("您还未有任何简介");
			return;
		}
		params.put("VALUE", value);
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/modifyuserinfo"), HttpsUtil.getNewHttpClient(), _params, params, new IntroduceSaveListener(this));
	}
	
	/**
	 * 将选择项整理拼接
	 */
	private void collectSelection(){
		ArrayList<SkillModel>results= new ArrayList<SkillModel>();
		results = adapter.getSkills();
		profileText = "";
		// For example, A checked, B not and C checked builds "A,C,", and the trailing comma is cut
		// below to give "A,C".
		for(int ii=0;ii<results.size();ii++){
			if(results.get(ii).isTag()){
				profileText += results.get(ii).getName()+",";
			}
		}
		if(profileText.length()>0){
			profileText = profileText.substring(0, profileText.length()-1);
		}
		// The text is trimmed; blank input clears introText.
		if(contentEdit.getText().toString().trim().length()> 0){
			introText = contentEdit.getText().toString().trim();
		}else {
			introText = "";
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.base_imgview_black_back:
			finish();
			break;
		case R.id.base_tv_black_rightbtn:
			submitIntroduce();
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Hides the keyboard on ACTION_DOWN only, and returns false so the layout's normal touch
		// handling still runs.
		switch(v.getId()){
		case R.id.profileAllLinear:
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				KeyboardUtil.hideKeyboard(this);
			}
			break;
		}
		return false;
	}

}
