/*
 * Edits the resume self-introduction, which is stored as one string: the selected tag names joined
 * by commas, then a newline, then free text. onCreate reads that string from the "PROFILE" intent
 * extra and creates skillList before calling initViews. initViews splits the string to fill
 * savedTags and the text box, then fills skillList with one unselected entry per name in the
 * profile_list array and hands it to ProfileAdapter. Saving reads the tag flags back from the
 * adapter, rebuilds the string and posts it under the INTRODUCTION property. onDestroy swaps in an
 * empty layout and drops the activity's references.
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
import android.widget.TextView;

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
 * 自我简介
 */
public class FragmentResumeMyProfile extends MyFragmentActivity implements OnClickListener, OnTouchListener {
	
	private LinearLayout backLin;//返回按钮
	private TextView titleTv;//标题文字
	private LinearLayout saveLin;//保存按钮
	private GridView gridView;//简介标签列表
	private ArrayList<SkillModel> skillList;//所有简介标签
	private ProfileAdapter adapter;//简介标签适配器
	private String selectedSkills = "";//所有选中的标签内容
	private EditText profileEt;//编辑内容
	private String introText = "";
	private MeHttpUtil http;//网络请求
	private UserManager user;
	String[] savedTags;
	private void initViews() {
		//根节点
		LinearLayout rootLinear = (LinearLayout) findViewById(R.id.profileAllLinear);
		gridView = (GridView) findViewById(R.id.fmResumeMyProfileGridView);
		backLin = (LinearLayout) findViewById(R.id.back_lin);//返回按钮
		saveLin = (LinearLayout) findViewById(R.id.save_lin);//保存按钮
		titleTv = (TextView) findViewById(R.id.title_tv);//标题文字
		profileEt = (EditText) findViewById(R.id.profile_et);//编辑内容
		
		backLin.setOnClickListener(this);//设置返回按钮点击事件监听
		saveLin.setOnClickListener(this);//设置保存按钮点击事件监听
		rootLinear.setOnTouchListener(this);//设置根节点OnTouch事件监听
		
		// For "A,B\nhello", the split gives savedTags {"A","B"} and puts "hello" in the box. A
		// value with no newline fills only savedTags and leaves the box unchanged.
		if (selectedSkills != null && selectedSkills.length() > 0) {
			String temp[] = selectedSkills.split("\n");
			savedTags = temp[0].split(",");
			if (temp!=null&& temp.length>1) {
				profileEt.setText(temp[1]);
			}
		}
		
		String skillName[] = getResources().getStringArray(R.array.profile_list);//获取所有简介标签内容的数组
		// Every tag starts unselected here, whatever savedTags holds.
		for (int i = 0; i < skillName.length; i++) {//循环遍历
			SkillModel smodel = new SkillModel(skillName[i], false);
			skillList.add(smodel);//讲每个标签加入List集合中
		}
		adapter = new ProfileAdapter(this,skillList);//实例化适配器
		gridView.setAdapter(adapter);//设置适配器
	}
	
	@Override
	public void onClick(View v) {
        switch (v.getId()) {
		case R.id.back_lin://返回按钮
			finish();
			break;

		case R.id.save_lin://保存按钮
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
			// Drops the trailing comma: selecting A and C builds "A,C," and leaves "A,C". With
			// nothing selected, the string stays empty and is left alone.
			if (selectedSkills.length() > 0) {
				selectedSkills = selectedSkills.substring(0, selectedSkills.length() - 1);
			}
			// introText takes the trimmed box text, or is cleared when the box is empty after trimming.
			if(profileEt.getText().toString().trim().length() > 0){
				introText = profileEt.getText().toString().trim();
			}else {
				introText = "";
			}
			
			MeRequestParams params1 = new MeRequestParams();
			params1.put("UUID",user.getCurrentUser() != null ? user.getCurrentUser().getUUID() : "");
			MeRequestParams params = new MeRequestParams();
			params.put("UID", user.getCurrentUser() != null ? user.getCurrentUser().getUID() : "");
			params.put("PROPERTY", "INTRODUCTION");
			// The four cases follow the stored format. When both parts are present they are joined
			// with a newline, and when only one is present it is sent alone. If both are empty, a
			// 1.5-second toast is shown and the switch is left without any request.
			if (selectedSkills.length()>0&&introText.length()>0) {
				profileValue=selectedSkills + "\n" + introText;
			}else if (selectedSkills.length()>0) {
				profileValue=selectedSkills;
			}else if (introText.length()>0) {
				profileValue=introText;
			}else {
				showToast(this, "您还未有任何简介", 1500);
				break;
				
			}
			params.put("VALUE",profileValue);
			http.post(ApiUrls.UPDATE_RESUME_URL, RequestHeaders.create(),params1,params,new ProfileSaveCallback(this) );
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
		setContentView(R.layout.fragment_resume_my_profile);//设置当前Activity布局
		http = MeHttpUtil.getInstance(this);
		user = UserManager.getInstance(this);
		
		selectedSkills = getIntent().getStringExtra("PROFILE");
		// Must exist before initViews, which appends the tag entries to it.
		skillList = new ArrayList<SkillModel>();
		initViews();//初始化控件
	}
     
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.setContentView(R.layout.view_null);
		this.gridView = null;
		this.adapter = null;
		this.selectedSkills = null;
		this.http = null;
		this.user = null;
		// The list is emptied before its reference is dropped, so anything still holding the same
		// list instance sees it empty.
		if (this.skillList!=null) {
			this.skillList.clear();
			this.skillList = null;
		}
		
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FragmentResumeMyProfile");
		MobclickAgent.onPause(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FragmentResumeMyProfile");
		MobclickAgent.onResume(this);
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.profileAllLinear:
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
 * Holds the value last built by the save button. It keeps its old content when the both-empty case
 * leaves early.
 */
String profileValue="";
	Handler handler= new ProfileHandler(this);

}
