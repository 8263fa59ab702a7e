/*
 * Edits the résumé skills, made up of a grid of options from R.array.skill_list shown through
 * SkillListAdapter2 and a free-text box. On save, collectSelection joins the checked option names
 * with commas and trims the text. submitSkill then joins the two with a newline and posts the
 * result to /user/modifyuserinfo as PROPERTY SKILL, with the reply going to SkillSaveListener.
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
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.SkillModel;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;

/**
 * 技能页面
 * 
 */
public class ResumeSkillActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

	private final String TAG = "ResumeSkillActivity";
	private ImageView backButton;
	private TextView titleView;
	private TextView rightButton;
	private GridView skillGrid;
	private ArrayList<SkillModel>skills;
	private SkillListAdapter2 adapter;
	private EditText contentEdit;
	private String skillText = "";
	private String extraText = "";
	private String value = "";
	String[] tags;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resume_skill);
		loadIntent();
		initViews();
	}
	
	private void loadIntent(){
		skills = new ArrayList<SkillModel>();
		// Null when the SKILL extra is missing; initViews guards against that, and
		// collectSelection overwrites it before submitSkill reads its length.
		skillText = getIntent().getStringExtra("SKILL");
	}
	
	private void initViews(){
		backButton = (ImageView)findViewById(R.id.base_imgview_black_back);
		titleView = (TextView)findViewById(R.id.base_tv_black_title);
		rightButton = (TextView)findViewById(R.id.base_tv_black_rightbtn);
		LinearLayout allLT = (LinearLayout)findViewById(R.id.skillAllLinear);
		skillGrid = (GridView)findViewById(R.id.fmResumeMySkillGridView);
		contentEdit = (EditText)findViewById(R.id.skill_et);
		allLT.setOnTouchListener(this);
		if(skillText != null && skillText.length()>0){
			// Tags are expected on the first line and text on the second: "Java,SQL", a newline
			// and "notes" give tags Java and SQL and put notes in the box, and any third line is
			// dropped.
			String[] temp = skillText.split("\n");
			tags = temp[0].split(",");
			if(temp != null && temp.length>1){
				contentEdit.setText(temp[1]);
			}
		}
		// All options begin unselected.
		String[]itemArray= getResources().getStringArray(R.array.skill_list);
		for(int ii= 0; ii<itemArray.length;ii++){
			SkillModel item = new SkillModel(itemArray[ii],false);
			skills.add(item);
		}
		adapter = new SkillListAdapter2(this, skills);
		skillGrid.setAdapter(adapter);
		rightButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		rightButton.setText("保存");
		titleView.setText("自我简介");
	}

	/**
	 * 将选择项整理拼接
	 */
	private void collectSelection(){
		ArrayList<SkillModel>results= new ArrayList<SkillModel>();
		results = adapter.getSkills();
		skillText = "";
		// For example, options A and C checked give "A,C," here, which is trimmed to "A,C" after
		// the loop; with none checked the string stays empty.
		for(int ii=0;ii<results.size();ii++){
			if(results.get(ii).isTag()){
				skillText += results.get(ii).getName()+",";
			}
		}
		if(skillText.length()>0){
			skillText = skillText.substring(0, skillText.length()-1);
		}
		// The text is trimmed; blank input clears extraText.
		if(contentEdit.getText().toString().trim().length()> 0){
			extraText = contentEdit.getText().toString().trim();
		}else {
			extraText = "";
		}
	}
	
	private void submitSkill(){
		collectSelection();
		MeRequestParams params = new MeRequestParams();
		// UUID is kept in a separate params object from the form fields UID, PROPERTY and VALUE;
		// post receives both.
		MeRequestParams _params = new MeRequestParams();
		_params.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
		params.put("UID", CurrentUserManager.getCurrentUser().getUID());
		params.put("PROPERTY","SKILL");//更新SKILL
		//判断是否是有效的VALUE()
		if(skillText.length() > 0 && extraText.length()>0){
			value = skillText+"\n"+extraText;
		}else if(skillText.length()> 0){
			value = skillText;
		}else if(extraText.length() >0){
			value = extraText;
		}else{
			showToastMsgShort("您还未有任何技能");
			return;
		}
		params.put("VALUE", value);
		LogUtil.error(TAG, "url:"+AppConfig.buildUrl("/user/modifyuserinfo"));
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/modifyuserinfo"), HttpsUtil.getNewHttpClient(), _params,	params, new SkillSaveListener(this));
	}
	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.base_imgview_black_back:
			finish();
			break;
		case R.id.base_tv_black_rightbtn:
			submitSkill();
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The keyboard is hidden on ACTION_DOWN only; returning false keeps the layout's normal
		// touch handling.
		switch(v.getId()){
		case R.id.skillAllLinear:
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				KeyboardUtil.hideKeyboard(this);
			}
			break;
		}
		return false;
	}

}
