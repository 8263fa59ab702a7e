/*
 * Lets the user set a résumé's city, university, college, enrollment year and birthplace, then
 * saves them as one comma-joined value. One ListView and SchoolListAdapter are reused for the
 * city, college and year choices, and pickerType records which list is shown (1, 3 or 4). The
 * university comes from an AutoCompleteTextView and the birthplace from an AreaSelectPopup.
 * Choices are held in selectedValues: city 0, school 1, college 2, year 3, birthplace 4. A school
 * passed in the intent makes initData restore all five.
 */
package com.bravelin.classmates.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.db.CollegeDBManager;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.db.SchoolDBManager;
import com.bravelin.classmates.ui.base.BaseFragmentActivity;
import com.bravelin.classmates.ui.entity.CollegeEntity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.Result;
import com.bravelin.classmates.ui.entity.SchoolEntity;
import com.bravelin.classmates.ui.register.AreaSelectPopup;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 简历添加所在学校，所在学院，入学年份
 */
public class ResumeChooseSchoolActivity extends BaseFragmentActivity implements View.OnClickListener, View.OnTouchListener {
	private final String logTag = "ResumeChooseSchoolActivity";

	/* tv文本控件初始化 */
	// 顶部标题条
	private ImageView backImage;// 返回键
	private TextView titleText;// 标 题
	private TextView rightButton;// 保 存
	AutoCompleteTextView schoolSearch;// 学生大学
	
	// 主界面
	TextView cityText;// 所在城市
	TextView collegeText;// 所在学院
	TextView yearText;// 入学年份
	private TextView areaText;// 出生地
	
	// listview
	private ListView optionList;// 学校（城市/大学/年份）列表
	private LinearLayout allLayout;// 选择所在学校主界面
	
	// search
	SchoolFilterAdapter schoolSearchAdapter;

	/* 布局界面 */
	SchoolListAdapter optionAdapter;

	/* 数据 或者数据适配 */
	List<DistrictEntity> districts;// dao取出 城市数据集
	List<SchoolEntity> schools;// 某市内学校数据集
	private List<CollegeEntity> colleges;// 某学校内学院数据集
	/* 入参用数据 */
	int cityId = -1;// 所在城市id
	/**
	 * Position of the restored school within schoolNames, or -1.
	 */
	int schoolIndex = -1;// 当前int类型大学id 的下标
	
	String selectedSchool;

	ArrayList<String> collegeNames;// 学院名称数据集,
	ArrayList<String> schoolNames;// 大学名称数据集,
	ArrayList<String> schoolIds;// 大学id数据集,
	ArrayList<String> yearNames;// 年份名称数据集,
	
	/**
	 * True once a restored city was found among the districts.
	 */
	boolean hasCity = false;
	
	private String initialSchool = "";
	/**
	 * Replaced in initData by the intent's SCHOOL_ALL_MESSAGE array, which is read with the same
	 * five indices as selectedValues.
	 */
	private String[] initialValues = new String[5];// 一共5个属性

	/**
	 * Current picks. A null entry counts as not chosen, and the save check reports it, except
	 * index 2, which gets a placeholder instead.
	 */
	String[] selectedValues = new String[5];// 一共5个属性
	ArrayList<String> cityNames = new ArrayList<String>();// 城市名称数据集,

	/**
	 * 1 for the city list, 3 for colleges and 4 for years, set when each list is put into the
	 * shared adapter.
	 */
	int pickerType = 1;
	
	/**
	 * Built by the save click just before saveSchool reads it.
	 */
	private String submitValue = "";

	private View areaAnchor;
	Result areaResult;
	private boolean areaSelected = false;
	
	/**
	 * 出生地
	 * 更新选择的省市
	 * @param areaResult
	 * @param type
	 */
	final void showArea(Result areaResult, String type) {
		if("area".equals(type)) {
			if(!TextUtils.isEmpty(areaResult.getText())) {
				areaSelected = true;
				areaText.setText(areaResult.getText());
				areaText.setTextColor(getResources().getColor(R.color.theme_black));
			}
		}
	}
	
	/**
	 * Given to AreaSelectPopup, together with areaAnchor, when the birthplace row is tapped.
	 */
	public Handler handler = new ChooseAreaHandler(this);

	/**
	 * 初始化控件
	 */
	private void bindViews() {
		backImage = (ImageView) findViewById(R.id.base_imgview_black_back);// 返回
		titleText = (TextView) findViewById(R.id.base_tv_black_title);// 标题
		rightButton = (TextView) findViewById(R.id.base_tv_black_rightbtn);// 保存
		
		areaAnchor = findViewById(R.id.selarea_popuwindow_show_area);
		
		allLayout = (LinearLayout) findViewById(R.id.choiceSchoolAllLinear);// 选择所在学校主界面
		RelativeLayout schoolRelativeLayout = (RelativeLayout) findViewById(R.id.choiceSchoolRelCity);// 所在城市
		RelativeLayout collegeRelativeLayout = (RelativeLayout) findViewById(R.id.choiceSchoolRelCollege);// 所在学院
		RelativeLayout yearRelativeLayout = (RelativeLayout) findViewById(R.id.choiceSchoolRelYear);// 入学年份

		cityText = (TextView) findViewById(R.id.choiceCityTv);// 所在城市
		collegeText = (TextView) findViewById(R.id.choiceCollageTv);// 所在学院
		yearText = (TextView) findViewById(R.id.choiceTimeTv);// 入学年份
		
		optionList = (ListView) findViewById(R.id.choiceSchoolList);// 学校（城市/大学/年份）列表
		
		areaText = (TextView) findViewById(R.id.fmChoicePlaceTv);// 出生地
		LinearLayout areaLinearLayout = (LinearLayout) findViewById(R.id.fmChoicePlaceLinear);// 出生地

		titleText.setText("我的大学");// 标题
		rightButton.setText("保存");

		// OnClick监听事件绑定
		rightButton.setOnClickListener(this);// 保存
		backImage.setOnClickListener(this);// 返回

		schoolRelativeLayout.setOnClickListener(this);// 所在城市
		collegeRelativeLayout.setOnClickListener(this);// 所在学院
		yearRelativeLayout.setOnClickListener(this);// 入学年份
		// TouchListener监听事件绑定，针对隐藏键盘
		allLayout.setOnTouchListener(this);// 选择所在学校主界面
		
		areaLinearLayout.setOnClickListener(this);// 出生地
	}

	/**
	 * 初始化数据 或者数据适配
	 */
	private void initData() {
		// cityNames keeps the districts' order, so a position in the city list matches the same
		// index in districts.
		districts = DistrictDBManager.queryDistrictList("0");// dao取出
		for (DistrictEntity district : districts) {// 城市数据集
			cityNames.add(district.getDistrictName());
		}

		Intent intent = getIntent();
		initialSchool = intent.getStringExtra("SCHOOL");// 学校
		initialValues = intent.getStringArrayExtra("SCHOOL_ALL_MESSAGE");// 5个属性

		Calendar cal = Calendar.getInstance();// 当前年份
		int endYear = cal.get(Calendar.YEAR);
		yearNames = new ArrayList<String>();
		// Years run from 2009 to the current calendar year inclusive, so if that year is Y the
		// list holds Y - 2008 entries.
		for (int i = 2009; i <= endYear; i++) {// 年份数据集
			yearNames.add("" + i);
		}

		if(districts!=null) {
			// The city list is the adapter's first content, matching the initial pickerType of 1.
			optionAdapter = new SchoolListAdapter(this, cityNames);// 适配器（默认为城市适配器）
			optionList.setAdapter(optionAdapter);
		}

		schoolSearch = (AutoCompleteTextView) findViewById(R.id.search);// 学生大学
		
		// A non-empty SCHOOL extra means an earlier choice exists: show the back button and
		// restore all five values.
		if (initialSchool != null && initialSchool.length() > 0) {// 已经选择了学校
			//左上角显示返回
			backImage.setVisibility(View.VISIBLE);
			backImage.setOnClickListener(this);
			// 更新主界面
			selectedValues[0] = initialValues[0];
			selectedValues[1] = initialValues[1];
			selectedValues[2] = initialValues[2];
			selectedValues[3] = initialValues[3];
			selectedValues[4] = initialValues[4];
			selectedSchool = initialValues[1];
			if(initialValues[0]!=null&&initialValues[0].length()>0) {//已经选择了城市
				cityText.setText(initialValues[0]);// 所在城市
				collegeText.setText(initialValues[2]);// 所在学院
				yearText.setText(initialValues[3]);// 入学年份
				schoolSearch.setText(initialValues[1]);// 学生大学
				
				// The loop does not break, so if district names repeat, the last match wins.
				int number = -1;
				for (int i = 0; i < districts.size(); i++) {
					if (districts.get(i).getDistrictName().equals(initialValues[0].toString())) {
						number = i;
					}
				}
				if (number >= 0) {// 根据城市名称加载数据（）
					cityId = Integer.parseInt(districts.get(number).getDistrictId());
					hasCity = true;
					// Schools whose cityId equals the district id are appended to schoolNames and
					// schoolIds together, keeping the two lists parallel.
					schools = SchoolDBManager.querySchoolList(districts.get(number).getDistrictId());
					for (int i = 0; i < schools.size(); i++) {
						if (schools.get(i).getCityId().equals(districts.get(number).getDistrictId())) {
							schoolNames.add(schools.get(i).getSchoolName());// 大学名称
							schoolIds.add(schools.get(i).getSchoolId());// 大学id
						}
					}
				}
				int schoolNumber = -1;
				// Compares against the trimmed initial school name; a match lets the college names
				// be filled from that school's colleges.
				for (int i = 0; i < schoolNames.size(); i++) {
					if (schoolNames.get(i).toString().equals(initialValues[1].trim())) {
						schoolNumber = i;
					}
				}
				if (schoolNumber >= 0) {
					schoolIndex = schoolNumber;// 记录当前大学下标
					colleges = CollegeDBManager.queryCollegeListBySchoolId(schools.get(schoolIndex).getSchoolId());
					for (int i = 0; i < colleges.size(); i++) {
						collegeNames.add(colleges.get(i).getCollegeName());
					}
				}
			} else {// 未选择城市
				// No restored city: show placeholder labels, but keep any saved school name in the
				// search box.
				cityText.setText("所在城市");// 所在城市
				collegeText.setText("所在学院");// 所在学院
				yearText.setText("入学年份");// 入学年份
				if(initialValues[1]!=null&&initialValues[1].length()>0) {// 学生大学
					schoolSearch.setText(initialValues[1]);
				} else {
					schoolSearch.setText("所在学校");// 学生大学
				}
				
			}
			if(initialValues[4]!=null) {
				areaText.setText(initialValues[4]);
			}
			
			// With a restored city, the search suggestions start as that city's schools; otherwise
			// the adapter starts with null.
			schoolSearchAdapter = new SchoolFilterAdapter(this,schoolNames, this);
			schoolSearch.setAdapter(schoolSearchAdapter);
		} else {// 未选择学校
			schoolSearchAdapter = new SchoolFilterAdapter(this,null, this);
			schoolSearch.setAdapter(schoolSearchAdapter);
			backImage.setVisibility(View.GONE);// 左上角无返回
		}

		// Selections in the shared list and the search box are handled by separate listener
		// classes that receive this activity.
		optionList.setOnItemClickListener(new SchoolSpinnerItemClickListener(this));// 主列表ListView
		schoolSearch.setOnItemClickListener(new SchoolSearchItemClickListener(this));
		//绑定规则
		schoolSearch.addTextChangedListener(new SchoolTextWatcher(this));
	}


	// 声明索引值
	private int findSchoolIndex() {
		// Returns the first index in schoolNames whose trimmed name equals the trimmed selected
		// school, or -1. Callers must ensure selectedValues[1] is not null.
		int number = -1;
		for(int i =0;i<schoolNames.size();i++) {
			if(selectedValues[1].trim().equals(schoolNames.get(i).trim())) {
				number = i;
				break;
			}
		}
		return number;
	}
	
	public void saveSchool(){
		UserInfo userInfo = CurrentUserManager.getCurrentUser();
		// Without a logged-in user, a toast is shown and nothing is posted.
		if(userInfo == null){
			showShortToast("没有登录用户信息");
			return;
		}
		
		MeRequestParams mHeader = new MeRequestParams();
		// UUID goes in a separate header parameter set, while UID, the property name and the
		// joined value go in the body parameters.
		mHeader.put("UUID", userInfo.getUUID());
		
		MeRequestParams mParams = new MeRequestParams();
		mParams.put("UID", userInfo.getUID());
		mParams.put("PROPERTY","CITY_SCHOOL");
		mParams.put("VALUE", submitValue);
		
		
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/modifyuserinfo"), 
				HttpsUtil.getNewHttpClient(), mHeader, mParams, new SaveSchoolResponseListener(this));
		
	} 
	
	// 设置监听事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.choiceSchoolRelCity:// 所在城市
			// 收起键盘
			KeyboardUtil.hideKeyboard(this);

			// The city, college and year lists open only when a network is reported available.
			if (MeAppUtil.isNetworkAvailable(this)) {
				if (districts!=null&&districts.size()>0) {
					pickerType = 1;
					optionAdapter.setItems(cityNames);
					optionAdapter.notifyDataSetChanged();
				}else {
					showShortToast(getResources().getString(R.string.notMessage));
				}
			} else {
				showShortToast(getResources().getString(R.string.notInternet));
			}
			break;
		case R.id.choiceSchoolRelCollege:// 所在学院
			// 收起键盘
			KeyboardUtil.hideKeyboard(this);
			// 再判断网络是否连接
			if (MeAppUtil.isNetworkAvailable(this)) {
				if(selectedValues[1]!=null) {
					pickerType = 3;
					// collegeNames is cleared and rebuilt from the school that findSchoolIndex
					// matches by name.
					collegeNames.clear();
					// 声明索引值
					int number = findSchoolIndex();
					if (number >= 0) {
						System.out.println("number--" + number);
						colleges = CollegeDBManager.queryCollegeListBySchoolId(schools.get(number).getSchoolId());
						if (colleges!=null&&colleges.size()>0) {
							for (int i = 0; i < colleges.size(); i++) {
								collegeNames.add(colleges.get(i).getCollegeName());
							}
						}
						optionAdapter.setItems(collegeNames);
						optionAdapter.notifyDataSetChanged();
					} else {
						System.out.println("number--小于0");
					}
				}else {
					showShortToast("您还没有选择学校");
				}
			} else {
				showShortToast(getResources().getString(R.string.notInternet));
			}
			break;
		case R.id.choiceSchoolRelYear:// 入学年份
			// 收起键盘
			KeyboardUtil.hideKeyboard(this);
			// 再判断网络是否连接
			if (MeAppUtil.isNetworkAvailable(this)) {
				if (yearNames!=null&&yearNames.size()>0) {
					pickerType = 4;
					optionAdapter.setItems(yearNames);
					optionAdapter.notifyDataSetChanged();
				}
			} else {
				showShortToast(getResources().getString(R.string.notInternet));
			}
			break;
		case R.id.fmChoicePlaceLinear:// 出生地
			// The popup is given the anchor view and this activity's handler.
			new AreaSelectPopup(this, areaAnchor, handler, true);
			break;
		case R.id.base_imgview_black_back:// 返回
			finish();
			break;
		case R.id.base_tv_black_rightbtn:// 保存
			// 收起键盘
			KeyboardUtil.hideKeyboard(this);
			if (MeAppUtil.isNetworkAvailable(this)) {
				// Checks run in the order city, school, college, year, birthplace. break leaves
				// the switch at the first gap, so nothing is sent.
				if(selectedValues[0]==null){
					showShortToast("您还未选择城市");
					break;
				}
				if (selectedValues[1] == null) {
					showShortToast("您还未填写学校");
					break;
				}
				
				// 未选择学院时使用默认值
				if (selectedValues[2] == null) {
					// A missing college is not an error: a fixed placeholder string is stored and
					// sent instead.
					selectedValues[2] = "你猜";
				}
				
				if (selectedValues[3] == null) {
					showShortToast("您还未选择年份");
					break;
				}
				
				if(selectedValues[4]==null) {
					showShortToast("您的籍贯信息不完整，需添加省份和城市");
					break;
				}
				
				// The order matches the indices. For example, city C, school S, college K, year
				// 2010 and birthplace B give "C,S,K,2010,B".
				submitValue = selectedValues[0]+","+selectedValues[1]+","+selectedValues[2]+","+selectedValues[3]+","+selectedValues[4];
				saveSchool(); // 上传学校以及城市信息到服务器
				
			} else {
				showShortToast(getResources().getString(R.string.notInternet));
			}
			break;
		}
	}

	// Activity调用
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);// 防止弹出键盘遮罩试图
		setContentView(R.layout.activity_resume_choose_school);
		// These lists must exist before initData, which appends to schoolNames and collegeNames
		// while restoring and hands schoolNames to the search adapter.
		collegeNames = new ArrayList<String>();
		schoolNames = new ArrayList<String>();
		schoolIds = new ArrayList<String>();
		// bindViews runs first because initData writes into the views it looks up.
		bindViews();// 主界面监听事件（主界面）
		initData();// 主界面 数据填充
	}

	/* 对touch、touchscreen进行监听 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.choiceSchoolAllLinear:// 整个fm页面
			// Only ACTION_DOWN hides the keyboard. Returning false leaves the event unconsumed, so
			// the layout's other touch handling still runs.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {// 点击
				KeyboardUtil.hideKeyboard(this);
			} else {
				break;
			}
			break;

		}// switch根据id判断退出
		return false;
	}// ontouch方法结束括号
}
