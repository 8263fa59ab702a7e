/*
 * Lets the user pick a university entry for their resume (city, school, college, entry year and a
 * place) and sends it as one comma-joined profile value. onCreate builds the lists, binds the
 * views, then initData pre-fills everything from the SCHOOL and SCHOOL_ALL_MESSAGE intent extras.
 * A single list view is reused for cities, colleges or years, with listMode recording which one is
 * shown. Choices collect in selectedFields, which the save button checks before saveSchool posts
 * them. The place comes back through the handler passed to PlacePopupWindow.
 */
package com.bravelin.classmates.ui.myresume;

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
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.db.CollegeDBManager;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.db.SchoolDBManager;
import com.bravelin.classmates.model.CollegeBean;
import com.bravelin.classmates.model.DistrictBean;
import com.bravelin.classmates.model.ResultBean;
import com.bravelin.classmates.model.SchoolBean;
import com.bravelin.classmates.ui.base.BaseFragmentActivity;
import com.bravelin.classmates.ui.register.PlacePopupWindow;
import com.bravelin.classmates.ui.viewwidget.wheelview.WheelView;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择学校
 */
public class ResumeChooseSchoolActivity extends BaseFragmentActivity implements View.OnClickListener, View.OnTouchListener {
	private final String pageName = "ResumeChooseSchoolActivity";
	private ImageView backButton;// 左边返回按钮
	private TextView titleTextView;
	private TextView saveButton;
	private RelativeLayout cityRelativeLayout;
	private RelativeLayout collegeRelativeLayout;
	private RelativeLayout yearRelativeLayout;

	private LinearLayout rootLayout;
	ListView schoolListView;// 学校选择的listview
	OptionListAdapter listAdapter;// 列表适配器
	AutoCompleteTextView searchEditText;// 输入选择学校框
	TextView cityTextView;//城市
	TextView collegeTextView;//学院
	TextView yearTextView;//年限
	String schoolName;
	int districtId = -1;// 城市id

	ArrayList<String> schoolIds;
	ArrayList<String> collegeNames;
	ArrayList<String> schoolNames;
	List<SchoolBean> schools;
	private List<CollegeBean> colleges;
	List<DistrictBean> districts;
	ArrayList<String> years;// 年份
	int schoolIndex = -1;
	boolean districtFound = false;
	SchoolSuggestAdapter schoolSuggestAdapter;// 学校建议适配器
	private String schoolExtra = "";
	/**
	 * Filled from the SCHOOL_ALL_MESSAGE extra in initData, replacing this empty array; indices
	 * match selectedFields.
	 */
	private String[] schoolMessage = new String[5];
	/**
	 * Slots are 0 city, 1 school, 2 college, 3 entry year, 4 place; a null slot means not chosen
	 * yet, which is what the save checks test.
	 */
	String[] selectedFields = new String[5];

	private ArrayList<String> districtNames = new ArrayList<String>();

	/**
	 * Tells which data the shared list currently shows, so one adapter can serve three different
	 * pickers.
	 */
	int listMode = 1;// 1:city 3:college 4:year

	ResultBean result;
	private String selectedSummary = "";
	private TextView placeTextView;//地址
	private LinearLayout placeLinearLayout;//点击地址
	private View areaPopupAnchor;//地址弹窗的显示位置
	private boolean areaSelected = false;//已选择地址标注
	private WheelView wheelView;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);// 保证页面不被软键盘弹起
        setContentView(R.layout.activity_resume_choose_school);
        // These lists must exist before initData, which appends school and college names to them.
        collegeNames = new ArrayList<String>();
        schoolNames = new ArrayList<String>();
        schoolIds = new ArrayList<String>();
        bindViews();
        initData();
        // 页面浏览统计
        UMengUtils.Page_View(this, "选择学校");
    }

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName); // 统计页面
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(pageName); // 统计页面
	}

	/**
	 * 绑定视图和添加监听事件
	 */
	private void bindViews() {
        backButton = (ImageView) findViewById(R.id.base_imgview_black_back);
        titleTextView = (TextView) findViewById(R.id.base_tv_black_title);
        saveButton = (TextView) findViewById(R.id.base_tv_black_rightbtn);
        areaPopupAnchor = findViewById(R.id.selarea_popuwindow_show_area);
        rootLayout = (LinearLayout) findViewById(R.id.choiceSchoolAllLinear);
        cityRelativeLayout  = (RelativeLayout) findViewById(R.id.choiceSchoolRelCity);
        collegeRelativeLayout = (RelativeLayout) findViewById(R.id.choiceSchoolRelCollege);
        yearRelativeLayout = (RelativeLayout) findViewById(R.id.choiceSchoolRelYear);
        cityTextView = (TextView) findViewById(R.id.choiceCityTv);
        collegeTextView = (TextView) findViewById(R.id.choiceCollageTv);
        yearTextView = (TextView) findViewById(R.id.choiceTimeTv);
        schoolListView = (ListView) findViewById(R.id.choiceSchoolList);
        wheelView = (WheelView) findViewById(R.id.my_school_wheel);
        placeTextView = (TextView) findViewById(R.id.fmChoicePlaceTv);
        placeLinearLayout = (LinearLayout) findViewById(R.id.fmChoicePlaceLinear);
        // 添加ActionBar的初始信息
        titleTextView.setText("我的大学");
        saveButton.setText("保存");
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cityRelativeLayout.setOnClickListener(this);
        collegeRelativeLayout.setOnClickListener(this);
        yearRelativeLayout.setOnClickListener(this);
        rootLayout.setOnTouchListener(this);
        placeLinearLayout.setOnClickListener(this);
    }

    /**
     * 显示选择的地址
     */
	final void applyResult(ResultBean result, String type) {
    	switch (type) {
		case "area"://传递过来的地址的值
			String text = result.getText();
			if (!TextUtils.isEmpty(text)) {
    			areaSelected = true;
                placeTextView.setText(result.getText());
                placeTextView.setTextColor(getResources().getColor(R.color.theme_black));
			}
			break;
		}
    }

	/**
	 * Loads districts with parent id "0" and builds the entry-year list, then, when the SCHOOL
	 * extra is non-empty, restores the earlier choice: city, school list for that city, school
	 * index and its colleges. Finally it attaches the list and suggestion listeners.
	 */
	private void initData() {
		districts = DistrictDBManager.queryDistrictList("0");
		for (DistrictBean districtBean : districts) {
			districtNames.add(districtBean.getDistrictName());
		}
		schoolExtra = getIntent().getStringExtra("SCHOOL");
		schoolMessage = getIntent().getStringArrayExtra("SCHOOL_ALL_MESSAGE");

		// 入学年份 数据初始化
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int startYear = 2009;
		years = new ArrayList<String>();
		// Years run from startYear through the current year inclusive, so the list always has at
		// least one entry while the clock is at or past startYear.
		for (int i = startYear; i <= year; i++)
			years.add(i + "");
		// The list adapter is only created when districts is non-null; the city click handler
		// checks the same condition before using it.
		if (districts != null) {
			listAdapter = new OptionListAdapter(this, districtNames);
            schoolListView.setAdapter(listAdapter);
		}
		searchEditText = (AutoCompleteTextView) findViewById(R.id.search);

		if (schoolExtra != null && schoolExtra.length() > 0) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(this);
			// The whole saved record is copied into the working fields, so saving again without
			// changes resends the same values.
			selectedFields[0] = schoolMessage[0];
			selectedFields[1] = schoolMessage[1];
			selectedFields[2] = schoolMessage[2];
			selectedFields[3] = schoolMessage[3];
			selectedFields[4] = schoolMessage[4];
			schoolName = schoolMessage[1];
			if (schoolMessage[0] != null && schoolMessage[0].length() > 0) {
				cityTextView.setText(schoolMessage[0]);
				collegeTextView.setText(schoolMessage[2]);
				yearTextView.setText(schoolMessage[3]);
				searchEditText.setText(schoolMessage[1]);

				int districtIdIndex = -1;
				// Has no break, so if two districts share the saved name the last one wins.
				for (int i = 0; i < districts.size(); i++) {
					if (districts.get(i).getDistrictName().equals(schoolMessage[0].toString()))
						districtIdIndex = i;
				}

				if (districtIdIndex >= 0) {
					// Integer.parseInt throws NumberFormatException if the stored district id is
					// not numeric.
					districtId = Integer.parseInt(districts.get(districtIdIndex).getDistrictId());
					districtFound = true;
					schools = SchoolDBManager.querySchoolList(districts.get(districtIdIndex).getDistrictId());
					for (int i = 0; i < schools.size(); i++) {
						// Schools are filtered again by city id, so only schools whose city
						// matches the chosen district enter schoolNames and schoolIds.
						if (schools.get(i).getCityId().equals(districts.get(districtIdIndex).getDistrictId())) {
							schoolNames.add(schools.get(i).getSchoolName());
							schoolIds.add(schools.get(i).getSchoolId());
						}
					}
				}

				int number = -1;
				// Matches the trimmed saved school name; as above, the last equal entry is kept.
				for (int i = 0; i < schoolNames.size(); i++) {
					if (schoolNames.get(i).toString().equals(schoolMessage[1].trim()))
						number = i;
				}

				if (number >= 0) {
					schoolIndex = number;
					colleges = CollegeDBManager.queryCollegeListBySchoolId(schools.get(schoolIndex).getSchoolId());
					for (int col = 0; col < colleges.size(); col++) {
						collegeNames.add(colleges.get(col).getCollegeName());
					}
				}

			} else {
				// With no saved city the labels fall back to placeholder prompts; the working
				// fields still hold whatever the extra carried.
				cityTextView.setText("所在城市");
				collegeTextView.setText("所在学院");
				yearTextView.setText("入学年份");
				if (schoolMessage[1] != null && schoolMessage[1].length() > 0) {
					searchEditText.setText(schoolMessage[1]);
				} else {
					searchEditText.setText("所在学校");
				}
			}

			if (schoolMessage[4] != null) {
				placeTextView.setText(schoolMessage[4]);
			}

			// The suggestion adapter is seeded with the schools of the restored city, or with null
			// when no earlier school was passed in.
			schoolSuggestAdapter = new SchoolSuggestAdapter(this, schoolNames, this);
            searchEditText.setAdapter(schoolSuggestAdapter);
		} else {
			schoolSuggestAdapter = new SchoolSuggestAdapter(this, null, this);
            searchEditText.setAdapter(schoolSuggestAdapter);
			backButton.setVisibility(View.GONE);
		}
		// 城市列表的监听器
        schoolListView.setOnItemClickListener(new SchoolListItemClickListener(this));
		// 设置自动下拉框的触击事件
        searchEditText.setOnItemClickListener(new SchoolSuggestItemClickListener(this));
		// 给searchEditText添加listener为修改搜索建议
        searchEditText.addTextChangedListener(new SchoolSearchTextWatcher(this));
	}

//	创建一个Handler对象，获取传递的值，赋值到地址上面。
	public Handler handler = new ResumeChooseHandler(this);

    /**
     * 处理点击事件，保存时调用更新个人资料接口
     */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Each list picker first hides the keyboard and requires a network connection before
		// switching listMode and the adapter's items.
		case R.id.choiceSchoolRelCity:
			KeyboardUtil.hideKeyboard(this);
			schoolListView.setVisibility(View.VISIBLE);
			if (MeAppUtil.isNetworkAvailable(ResumeChooseSchoolActivity.this)) {
				if (districts != null && districts.size() > 0) {
					listMode = 1;

					listAdapter.setItems(districtNames);
                    listAdapter.notifyDataSetChanged();
				} else {
                    showToast(getResources().getString(R.string.notMessage));
				}
			} else {
                showToast(getResources().getString(R.string.notInternet));
			}
			break;
		case R.id.choiceSchoolRelCollege://点击“所在学院”
			KeyboardUtil.hideKeyboard(this);
			if (MeAppUtil.isNetworkAvailable(ResumeChooseSchoolActivity.this)) {
				// Colleges can only be listed once a school name is in selectedFields[1]; the list
				// is cleared first so earlier colleges do not pile up.
				if (selectedFields[1] != null) {
					listMode = 3;
					collegeNames.clear();
					int number = findSelectedSchoolIndex();
					if (number >= 0) {
						System.out.println("number--" + number);
						// The index found in schoolNames is used to pick from schools, and that
						// school's id drives the college query.
						colleges = CollegeDBManager.queryCollegeListBySchoolId(schools.get(number).getSchoolId());
						if (colleges != null && colleges.size() > 0) {
							for (int ii = 0; ii < colleges.size(); ii++)
								collegeNames.add(colleges.get(ii).getCollegeName()); 
						}
						// The college list is shown even when the query gave nothing, so the user
						// then sees an empty list.
						listAdapter.setItems(collegeNames);
                        listAdapter.notifyDataSetChanged();
                        schoolListView.setVisibility(View.VISIBLE);

					} else {
						System.out.println("number--小于0");
					}
				} else {
                    showToast("您还没有选择学校");
				}
			} else {
                showToast(getResources().getString(R.string.notInternet));
			}

			break;
		case R.id.choiceSchoolRelYear://点击“入学年份”
			schoolListView.setVisibility(View.VISIBLE);
			KeyboardUtil.hideKeyboard(this);//隐藏键盘
			if (MeAppUtil.isNetworkAvailable(ResumeChooseSchoolActivity.this)) {
				if (years != null && years.size() > 0) {
					listMode = 4;//现在操作的是年份列表
					listAdapter.setItems(years);
                    listAdapter.notifyDataSetChanged();
				}
			} else {
                showToast(getResources().getString(R.string.notInternet));
			}

			break;
		case R.id.fmChoicePlaceLinear:
			new PlacePopupWindow(ResumeChooseSchoolActivity.this, areaPopupAnchor, handler, true);
			break;
		case R.id.base_imgview_black_back:
			finish();
			break;
		case R.id.base_tv_black_rightbtn:
			KeyboardUtil.hideKeyboard(this);
			if (MeAppUtil.isNetworkAvailable(ResumeChooseSchoolActivity.this)) {
				// Checks run in order city, school, college, year, place, stopping at the first
				// missing one; only the college is optional.
				if (selectedFields[0] == null) {
                    showToast("您还未选择城市");
					return;
				}
				if (selectedFields[1] == null) {
                    showToast("您还未填写学校");
					return;
				}
				if (selectedFields[2] == null) {
					// A missing college is stored as the literal "未设置" instead of blocking the
					// save.
					selectedFields[2] = "未设置";
				}
				if (selectedFields[3] == null) {
                    showToast("您还未选择年份");
					return;
				}
				if (selectedFields[4] == null) {
                    showToast("您的籍贯信息不完整，需添加省份和城市");
					return;
				}
				// Joins the five fields with commas, e.g. {"A","B",null,"Y","P"} becomes
				// "A,B,未设置,Y,P" after the college default.
				selectedSummary = new StringBuilder()
				.append(selectedFields[0]).append(",")
				.append(selectedFields[1]).append(",")
				.append(selectedFields[2]).append(",")
				.append(selectedFields[3]).append(",")
				.append(selectedFields[4]).toString();
				saveSchool();
			} else {
                showToast(getResources().getString(R.string.notInternet));
			}
			break;
		}

	}
	/**
	 * Needs a logged-in user; otherwise it shows a toast and sends nothing. The request sets the
	 * user's CITY_SCHOOL property to selectedSummary, so onClick must have built that string
	 * first, and SaveSchoolCallback receives the reply.
	 */
	public void saveSchool() {
		UserInfo userInfo = CurrentUserManager.getCurrentUser();
		if (userInfo == null) {
			showToast("没有登录用户信息");
			return;
		} else {
			MeRequestParams getParams = new MeRequestParams();
			getParams.put("UUID", userInfo.getUUID()); // 用户ID
			MeRequestParams requestParams = new MeRequestParams();
			requestParams.put("UID", userInfo.getUID()); // 用户ID
			requestParams.put("PROPERTY", "CITY_SCHOOL");
			requestParams.put("VALUE", selectedSummary);
			sendRequest("/user/modifyuserinfo", requestParams, true, false, new SaveSchoolCallback(this));
		}
	}
	/**
	 * Returns the first index whose trimmed name equals the trimmed selectedFields[1], or -1 when
	 * none matches; the caller has already checked that the field is not null.
	 */
	private int findSelectedSchoolIndex() {
		for (int i = 0; i < schoolNames.size(); i++){
			if (selectedFields[1].trim().equals(schoolNames.get(i).trim())){
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.choiceSchoolAllLinear:
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				KeyboardUtil.hideKeyboard(this);
			}
			break;

		default:
			break;
		}
		return false;
	}
}
