/*
 * Lets the user pick skill tags from a grid and add one line of free text, then saves both as the
 * SKILL property. The stored value from the intent is split to fill the text box, and the grid
 * gets one unselected SkillBean per resource tag name. On Save, collectSelection turns the flagged
 * beans into a comma-joined string and reads the box, and saveSkill joins the two parts with a
 * newline and posts them. Touching the outer layout hides the keyboard.
 */
package com.bravelin.classmates.ui.myresume;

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
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.model.SkillBean;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;

public class ResumeSkillActivity extends BaseActivity implements View.OnClickListener,
		View.OnTouchListener {
	private SkillTagAdapter adapter;
	private ImageView backButton;
	private TextView titleText;
	private GridView gridView;
	private EditText skillEt;
	private ArrayList<SkillBean> skillList;
	private final String pageName = "ResumeSkillActivity";
	/**
	 * Holds the stored value from the intent until collectSelection replaces it with the selected
	 * tags.
	 */
	private String skill = "";
	String[] savedTags;
	private String extraText = "";
	private String skillText = "";
	TextView rightButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resume_skill);
		readIntent();
		initViews();
	}

	 
	private void readIntent() {
		skillList = new ArrayList<SkillBean>();
		skill = getIntent().getStringExtra("SKILL");
	}



	private void initViews() {
		backButton = (ImageView) findViewById(R.id.base_imgview_black_back);
		titleText = (TextView) findViewById(R.id.base_tv_black_title);
		rightButton = (TextView) findViewById(R.id.base_tv_black_rightbtn);
		LinearLayout skill_all_linear = (LinearLayout) findViewById(R.id.skillAllLinear);
		gridView = (GridView) findViewById(R.id.fmResumeMySkillGridView);
		skillEt = (EditText) findViewById(R.id.skill_et);
		skill_all_linear.setOnTouchListener(this);
		if(skill != null && skill.length() > 0 ){
			// Splits without a limit, so only the second line fills the box, e.g. "a\nb\nc" shows
			// "b".
			String[] profileStrings = skill.split("\n");
			savedTags = profileStrings[0].split(",");
			if(profileStrings != null && profileStrings.length > 1){
				skillEt.setText(profileStrings[1]);
			}
		}
		String[] tagNames = getResources().getStringArray(R.array.skill_list);
		// Each tag starts with its flag false.
		for(int i=0;i<tagNames.length;i++){
			SkillBean tag = new SkillBean(tagNames[i], false);
			skillList.add(tag);
		}
		adapter = new SkillTagAdapter(this,skillList);
		gridView.setAdapter(adapter);
		backButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		rightButton.setText("保存");
		titleText.setText("自我简介");
	}

	private void collectSelection(){
		ArrayList<SkillBean> selected = new ArrayList<SkillBean>();
		selected = adapter.getItems();
		// Reset before rebuilding so only the tags selected now are joined.
		skill = "";
		for(int i=0;i<selected.size();i++){
			if(selected.get(i).isTag()){
				skill += selected.get(i).getName()+",";
			}
		}
		// Removes the trailing comma, e.g. "x,y," becomes "x,y".
		if(skill.length() > 0){
			skill = skill.substring(0, skill.length()-1);
		}
		// extraText takes the trimmed box text, so emptying the box clears it.
		if(skillEt.getText().toString().trim().length() > 0){
			extraText = skillEt.getText().toString().trim();
		}else {
			extraText = "";
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.base_imgview_black_back:
				finish();
				break;
			case R.id.base_tv_black_rightbtn:
				saveSkill();
				break;
			default:
				break;
		}
	}

	private void saveSkill(){
		// Has to run before the value is built, since it fills skill and extraText.
		collectSelection();
		MeRequestParams params = new MeRequestParams();
		MeRequestParams header = new MeRequestParams();
		header.put("UUID",CurrentUserManager.getCurrentUser().getUUID());
		params.put("UID",CurrentUserManager.getCurrentUser().getUID());
		params.put("PROPERTY","SKILL");
		if(skill.length() > 0 ){
			skillText = skill;
		}
		String value = skillText;
		// With tags "x,y" and text "note" the value is "x,y\nnote"; an empty box sends the tag
		// part alone.
		if(extraText.length() > 0){
			value = skillText + "\n"+extraText;
		}
		// The button is disabled before sending, so further taps do nothing while it stays
		// disabled.
		rightButton.setEnabled(false);
		params.put("VALUE",value);
		sendRequest("/user/modifyuserinfo", params, true, false, new SkillSaveCallback(this));
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(v.getId()){
			case R.id.skillAllLinear:
				// Only the first touch-down hides the keyboard; returning false lets the touch
				// continue.
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					KeyboardUtil.hideKeyboard(this);
				}
				break;
			default:break;
		}
		return false;
	}

}
