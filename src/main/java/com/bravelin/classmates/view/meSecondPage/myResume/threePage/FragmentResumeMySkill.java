/*
 * Edits the resume skills, stored as one string: the selected tag names joined by commas, then a
 * newline, then free text that the tags don't cover. onCreate reads that string from the "SKILL"
 * intent extra and creates skillList before calling initViews. initViews splits the string into
 * savedTags and the text box, then adds one unselected entry per name in the skill_list array and
 * hands the list to SkillAdapter. The save button rebuilds the string from the adapter's flagged
 * items plus the trimmed box text and posts it under the SKILL property. onDestroy clears the list
 * and nulls the activity's references before calling super.onDestroy.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.ui.entity.SkillModel;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的技能
 */
public class FragmentResumeMySkill extends MyFragmentActivity implements OnClickListener, OnTouchListener {
	
	private LinearLayout backLin;//返回按钮
	private LinearLayout saveBtn;//保存按钮
	private GridView gridView;//技能标签列表
	private ArrayList<SkillModel> skillList;//所有技能标签
	private SkillAdapter adapter;//技能标签适配器
	private String selectedSkills = "";//所有选中的标签内容
	private EditText skillEt;//编辑内容
	private String skillText = "";//技能标签中没有的内容
	private MeHttpUtil http;//网络请求
	private UserManager user;
	
	private void initViews() {
		//根节点
	    LinearLayout rootLinear = (LinearLayout) findViewById(R.id.skillAllLinear);
		gridView = (GridView) findViewById(R.id.fmResumeMySkillGridView);
		backLin = (LinearLayout) findViewById(R.id.skill_back_lin);//返回按钮
		saveBtn = (LinearLayout) findViewById(R.id.skill_save_btn);//保存按钮
		skillEt = (EditText) findViewById(R.id.skill_et);//编辑内容
		backLin.setOnClickListener(this);//设置返回按钮点击事件监听
		saveBtn.setOnClickListener(this);//设置保存按钮点击事件监听
		rootLinear.setOnTouchListener(this);//设置根节点OnTouch事件监听
		// For "Java,SQL\nphotography", the split gives savedTags {"Java","SQL"} and puts
		// "photography" in the box. A value with no newline fills only savedTags.
		if (selectedSkills != null && selectedSkills.length() > 0) {
			String temp[] = selectedSkills.split("\n");
			savedTags = temp[0].split(",");
			if (temp!= null&& temp.length>1) {
				skillEt.setText(temp[1]);
			}
		}
		
		
		String skillName[] = getResources().getStringArray(R.array.skill_list);//获取所有技能标签内容的数组
		// Every tag starts unselected here, whatever savedTags holds.
		for (int i = 0; i < skillName.length; i++) {//循环遍历
			SkillModel smodel = new SkillModel(skillName[i], false);
			skillList.add(smodel);//讲每个标签加入List集合中
		}
		adapter = new SkillAdapter(this,skillList);//实例化适配器
		gridView.setAdapter(adapter);//设置适配器
	}
	
	
	@Override
	public void onClick(View v) {
        switch (v.getId()) {
		case R.id.skill_back_lin://返回按钮
			finish();
			break;

		case R.id.skill_save_btn://保存按钮
			List<SkillModel> temp = new ArrayList<SkillModel>();
			temp = adapter.getItems();
			// Reset first, because selectedSkills still holds the intent value or the previous
			// save.
			selectedSkills = "";
			for (int i = 0; i < temp.size(); i++) {
				if (temp.get(i).isTag()) {
					selectedSkills = selectedSkills + temp.get(i).getName() + ",";
				}
			}
			// Drops the trailing comma: selecting two tags builds "X,Y," and leaves "X,Y". With
			// nothing selected, the string stays empty.
			if (selectedSkills.length() > 0) {
				selectedSkills = selectedSkills.substring(0, selectedSkills.length() - 1);
			}
			// skillText takes the trimmed box text, or is cleared when the box is empty after trimming.
			if(skillEt.getText().toString().trim().length() > 0){
				skillText = skillEt.getText().toString().trim();
			}else {
				skillText = "";
			}
			MeRequestParams params1 = new MeRequestParams();
			params1.put("UUID",user.getCurrentUser() != null ? user.getCurrentUser().getUUID() : "");
			MeRequestParams params = new MeRequestParams();
			params.put("UID", user.getCurrentUser() != null ? user.getCurrentUser().getUID() : "");
			params.put("PROPERTY", "SKILL");
			// When both parts are present they are joined with a newline, and when only one is
			// present it is sent alone. If both are empty, a 1.5-second toast is shown and the
			// switch is left without posting anything.
			if (selectedSkills.length()>0&&skillText.length()>0) {
				skillValue=selectedSkills + "\n" + skillText;
			}else if (selectedSkills.length()>0) {
				skillValue=selectedSkills;
			}else if (skillText.length()>0) {
				skillValue=skillText;
			}else {
				showToast(this, "您还未有任何技能", 1500);
				break;
			}
			params.put("VALUE",skillValue);
			http.post(ApiUrls.UPDATE_RESUME_URL, RequestHeaders.create(),params1,params,new SkillSaveCallback(this) );
		   
		   
			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		//去除标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);//先执行父类中的代码
		setContentView(R.layout.fragment_resume_my_skill);//设置当前Activity布局
		http = MeHttpUtil.getInstance(this);
		user = UserManager.getInstance(this);
		// Must exist before initViews, which appends the tag entries to it.
		skillList = new ArrayList<SkillModel>();
		
		selectedSkills = getIntent().getStringExtra("SKILL");
		
		initViews();//初始化控件
	}


	@Override
	protected void onDestroy() {
		// Here the cleanup runs before super.onDestroy. The list is emptied before its reference
		// is dropped, so anything sharing the same list instance sees it empty.
		this.setContentView(R.layout.view_null);
		this.gridView =null;
		this.selectedSkills =null;
		if (this.skillList!=null) {
			this.skillList.clear();
			this.skillList = null;
		}
		this.skillText = null;
		this.skillValue=null;
		this.savedTags=null;
		this.http=null;	this.user=null;
		this.adapter=null;
		super.onDestroy();
	}


	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FragmentResumeMySkill");
		MobclickAgent.onPause(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FragmentResumeMySkill");
		MobclickAgent.onResume(this);
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.skillAllLinear:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				KeyboardUtil.hideKeyboard(this);//隐藏键盘
			}
			break;

		default:
			break;
		}
		// Returning false leaves the touch unconsumed, so the layout and its children still
		// receive it.
		return false;
	}

	/**
	 * Holds the value last built by the save button. It keeps its old content when the both-empty
	 * case leaves early.
	 */
	String skillValue="";
	/**
	 * Filled by initViews from the comma-separated part of the intent value, and set to null in
	 * onDestroy.
	 */
	String savedTags[];
	Handler handler= new SkillHandler(this);
	

}
