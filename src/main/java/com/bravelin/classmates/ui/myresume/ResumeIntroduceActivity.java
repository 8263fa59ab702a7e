/*
 * Lets the user pick self-introduction tags from a grid and add free text, then saves both to the
 * user's profile as one string. readIntent takes the stored value, initViews splits it to fill the
 * text box and builds one SkillBean per tag name from resources, and the grid adapter holds those
 * beans. On Save, collectSelection rebuilds the tag part from the beans whose isTag flag is set
 * and reads the box, and saveIntro joins them and posts the result as the INTRODUCTION property.
 * Touching the outer layout hides the keyboard.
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
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.model.SkillBean;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ResumeIntroduceActivity extends BaseActivity implements View.OnClickListener,
		View.OnTouchListener {
	/**
	 * Holds the same SkillBean list as skillList; collectSelection reads the selection back
	 * through getItems.
	 */
	private IntroTagAdapter adapter;
	 
  	private ImageView backButton;
	private TextView titleText;
	private GridView gridView;
	private EditText introEt;
	private ArrayList<SkillBean> skillList;
	private final String pageName = "ResumeIntroduceActivity";
	/**
	 * Starts as the stored value from the intent and is later replaced by collectSelection with
	 * only the comma-joined selected tags, which saveIntro then sends.
	 */
	private String profile = "";
	private String extraText = "";
	private String introText = "";
	String[] savedTags;
	TextView rightButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resume_my_introduce);
		readIntent();
		initViews();
		UMengUtils.Page_View(this,"自我介绍选择标签");
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(pageName);
	}
	private void readIntent(){
		// getStringExtra gives null when the extra is absent; initViews checks for null before
		// splitting.
		profile = getIntent().getStringExtra("PROFILE");
		skillList = new ArrayList<SkillBean>();
	}
	private void initViews() {
		backButton = (ImageView) findViewById(R.id.base_imgview_black_back);
  		titleText = (TextView) findViewById(R.id.base_tv_black_title);
		rightButton = (TextView) findViewById(R.id.base_tv_black_rightbtn);
		LinearLayout profile_all_linear = (LinearLayout) findViewById(R.id.profileAllLinear);
		gridView = (GridView) findViewById(R.id.fmResumeMyProfileGridView);
		introEt = (EditText) findViewById(R.id.profile_et);
		profile_all_linear.setOnTouchListener(this);
		// Splits the stored value back into the tag line and the free-text line. Only the text
		// before the first newline is treated as tags, and everything after it fills the text
		// box.
		if(profile != null && profile.length() > 0 ){
			// The limit of 2 keeps later newlines in the text, e.g. "a,b\nline1\nline2" gives tags
			// "a,b" and text "line1\nline2".
			String[] profileStrings = profile.split("\n", 2);
			savedTags = profileStrings[0].split(",");
			if(profileStrings != null && profileStrings.length > 1){
				introEt.setText(profileStrings[1]);
			}
		}
		String[] tagNames = getResources().getStringArray(R.array.profile_list);
		// Each tag name from the resource array starts with its flag false.
		for(int i=0;i<tagNames.length;i++){
			SkillBean tag = new SkillBean(tagNames[i], false);
			skillList.add(tag);
		}
		adapter = new IntroTagAdapter(this,skillList);
		gridView.setAdapter(adapter);
		backButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		titleText.setText("自我介绍");
		rightButton.setText("保存");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.base_imgview_black_back:
				finish();
				break;
			case R.id.base_tv_black_rightbtn:{
				saveIntro();
				break;
			}
			default:
				break;
		}
	}
	private void saveIntro(){
		// Must run first, because profile and extraText hold the values to send only after it has
		// run.
		collectSelection();
		MeRequestParams params = new MeRequestParams();
		MeRequestParams header = new MeRequestParams();
		header.put("UUID",CurrentUserManager.getCurrentUser().getUUID());
		params.put("UID",CurrentUserManager.getCurrentUser().getUID());
		params.put("PROPERTY","INTRODUCTION");
		// Tags go first and free text goes after a newline. With no selected tags, the tag part is
		// empty.
		introText = profile;
		// With tags "a,b" and text "hi" the value is "a,b\nhi"; with an empty box it is just
		// "a,b".
		if(extraText.length() > 0){
			introText = introText + "\n"+extraText;
		}
		// Disables Save before sending, so more taps do nothing while this button stays disabled.
		rightButton.setEnabled(false);
		params.put("VALUE",introText);
		sendRequest("/user/modifyuserinfo",params,true,false,new IntroSaveCallback(this));
	}
	private void collectSelection(){
		ArrayList<SkillBean> selected = new ArrayList<SkillBean>();
		selected = adapter.getItems();
		// Cleared first so tags from the stored value or an earlier save are not carried over.
		profile = "";
		for(int i=0;i<selected.size();i++){
			if(selected.get(i).isTag()){
				profile += selected.get(i).getName()+",";
			}
		}
		// Drops the trailing comma, e.g. "a,b," becomes "a,b"; with no selected tag the string
		// stays empty.
		if(profile.length() > 0){
			profile = profile.substring(0, profile.length()-1);
		}
		// extraText always takes the trimmed box text, so clearing the box clears it.
		extraText = introEt.getText().toString().trim();
	}

	 
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(v.getId()){
			case R.id.profileAllLinear:
				// Reacts only to ACTION_DOWN, and returning false leaves the touch to normal
				// handling.
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					KeyboardUtil.hideKeyboard(this);
				}
				break;
			default:break;
		}
		return false;
	}

}
