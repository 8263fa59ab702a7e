/*
 * Lets a user pick a city, school, college, enrollment year and native place, then saves them on
 * the server as one comma-joined CITY_SCHOOL property. The lookup data comes from four JSON files
 * that are copied from assets into StorageConfig.DATA_PATH. ensurePlistFiles copies any missing
 * file, then a chain of background loads parses cities, schools, colleges and provinces in that
 * order, and each successful parser starts the next load. The last parser sends message 30 to the
 * handler. One ListView serves every picker: each click swaps the adapter's items and sets
 * pickMode, while the chosen values collect in selections, which setupViews can prefill from the
 * launching intent.
 */
package com.bravelin.classmates.view.register;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.common.utils.KeyboardUtil;
import com.bravelin.classmates.modle.VersionUpdateModel;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.utils.StorageConfig;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册选择学校界面
 *
 */
public class ActivityChoiceSchool extends MyFragmentActivity implements View.OnClickListener, View.OnTouchListener {

	private LinearLayout backLayout;
	
	private LinearLayout allLayout;

	private UserManager userManager;

	private ListView choiceListView;

	private MeHttpUtil http;

	TextView cityText, collegeText, yearText, placeText;

	int selectedCityId = -1;

	int selectedCollegeIndex = -1;

	ChoiceListAdapter choiceAdapter;

	SchoolSearchAdapter schoolSearchAdapter;

	String schoolName;

	AutoCompleteTextView schoolSearch;

	private int pendingIndex = -1;

	boolean cityMatched = false;

	boolean cityMode = true;

	boolean listEnabled = true;

	String selectedResult = "";

	String schoolCode;

	String collegeCode;

	String yearValue;

	String cityCode;

	String collegeValue;

	String selectedSchool;

	String selectedCollege;

	String provinceCode;

	String placeCode;

	/**
	 * Colleges of the currently chosen school, rebuilt from collegeIds and collegeNames whenever
	 * the college picker opens.
	 */
	ArrayList<String> matchedColleges;

	ArrayList<String> years;

	/**
	 * City-filtered subset of schoolNamesAll, kept parallel by index with schoolIds.
	 */
	ArrayList<String> schoolNames;

	ArrayList<String> schoolIds;

	ArrayList<String> cityNameList;

	ArrayList<String> cityIds;

	/**
	 * The three full school lists are parallel by index, one entry per school row: city id, school
	 * id and name.
	 */
	ArrayList<String> schoolCityIds;

	ArrayList<String> schoolIdsAll;

	ArrayList<String> schoolNamesAll;

	/**
	 * Parallel with collegeNames; each entry is the parent school's COLID, not an id of the
	 * college itself.
	 */
	public ArrayList<String> collegeIds;

	public ArrayList<String> collegeNames;

	ArrayList<String> provinceIds;

	ArrayList<String> provinceNames;

	public ArrayList<String> cityNames;

	ArrayList<String> placeNames;

	/**
	 * Province names without repeats, in first-seen order, shown when the native-place picker
	 * opens.
	 */
	ArrayList<String> uniqueProvinces;

	StringBuffer responseBuffer;

	VersionUpdateModel versionUpdate;

	/**
	 * Five values passed in as SCHOOL_ALL_MESSAGE, in the same slot order as selections; onCreate
	 * replaces this array with the intent extra.
	 */
	private String[] intentSchoolAll = new String[5];

	/**
	 * Non-empty only when an existing school is being edited; it decides whether the back button
	 * and the back key work.
	 */
	String intentSchool = "";

	/** 返回键点动，选学校需要选择 */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Without a SCHOOL extra, every key, back included, is reported as unhandled and never
		// reaches the superclass, so the back key cannot close this screen.
		if (intentSchool != null && intentSchool.length() > 0) {
			return super.onKeyDown(keyCode, event);
		} else {
			return false;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The page end and session pause pair with the page start and resume in onResume, and both
		// use the same page name.
		MobclickAgent.onPageEnd("ActivityChoiceSchool");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ActivityChoiceSchool");
		MobclickAgent.onResume(this);
	}

	@SuppressWarnings("static-access")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only reachable when onCreate wired backLayout, which it does only for an edit with a
		// SCHOOL extra.
		case R.id.school_back_lin:
			finish();
			overridePendingTransition(R.anim.remove_in, R.anim.remove_out);
			break;
		case R.id.choiceSaveSchoolLin:
			KeyboardUtil.hideKeyboard(this);
			if (!isNetworkAvailable(this)) {
				showToast(this, R.string.notInternet, 1500);
				return;
			}
			// The slots are checked in order, so the first missing one picks the toast; only null
			// is rejected, so an empty string passes.
			if (selections[0] == null) {
				showToast(this, "您还未选择城市", 1500);
				return;
			}
			if (selections[1] == null) {
				showToast(this, "您还未填写学校", 1500);
				return;
			}
			if (selections[2] == null) {
				showToast(this, "您还未选择学院", 1500);
				return;
			}
			if (selections[3] == null) {
				showToast(this, "您还未选择年份", 1500);
				return;
			}
			if (selections[4] == null) {
				showToast(this, "您的籍贯信息不完整，需添加省份和城市", 1500);
				return;
			}
			// With selections A, B, C, 2012 and D, the value sent is "A,B,C,2012,D".
			selectedResult = selections[0] + "," + selections[1] + ","
					+ selections[2] + "," + selections[3] + "," + selections[4];
			MeRequestParams params = new MeRequestParams();
			MeRequestParams headParams = new MeRequestParams();
			// The session UUID goes into the header parameters and the UID into the body; with no
			// current user, both are sent as empty strings.
			if (userManager.getCurrentUser() != null) {
				headParams.put("UUID", userManager.getCurrentUser().getUUID());
				params.put("UID", userManager.getCurrentUser().getUID());
			} else {
				headParams.put("UUID", "");
				params.put("UID", "");
			}
			params.put("PROPERTY", "CITY_SCHOOL");
			params.put("VALUE", selectedResult);
			http.post(ApiUrls.UPDATE_PROPERTY,
					RequestHeaders.getHeaders(), headParams,
					params, new SaveCallback(ActivityChoiceSchool.this));
			break;
		case R.id.choiceSchoolRelCity:
			KeyboardUtil.hideKeyboard(this);
			if (!isNetworkAvailable(this)) {
				showToast(this, R.string.notInternet, 1500);
				return;
			}
			// cityNameList is filled by parseCityList and choiceAdapter is created in setupViews,
			// so until both have run this click shows the no-data toast.
			if (choiceAdapter != null && cityNameList != null && cityNameList.size() > 0) {
				pickMode = 1;
				choiceAdapter.items = cityNameList;
				choiceAdapter.notifyDataSetChanged();
			} else {
				showToast(this, getString(R.string.notMessage), 1000);
			}
			break;
		case R.id.choiceSchoolRelCollege:
			KeyboardUtil.hideKeyboard(this);
			if (!isNetworkAvailable(this)) {
				showToast(this, R.string.notInternet, 1500);
				return;
			}
			// The college list depends on the chosen school, so selections[1] must be set first.
			if (selections[1] != null) {
				pickMode = 3;
				// Cleared first so that repeated clicks do not append the same colleges again.
				matchedColleges.clear();
				int number = -1;
				// The first name that is equal after trimming gives the index into the parallel
				// schoolIds list.
				for (int i = 0; i < schoolNames.size(); i++) {
					if (selections[1].trim().equals(schoolNames.get(i).trim())) {
						number = i;
						break;
					}
				}
				if (number >= 0) {
					System.out.println("number--" + number);
					// Collects every college whose parent-school id equals this school's id, in
					// file order.
					for (int i = 0; i < collegeIds.size(); i++) {
						if (collegeIds.get(i).equals(schoolIds.get(number))) {
							matchedColleges.add(collegeNames.get(i));
						}
					}
					choiceAdapter.items = matchedColleges;
					choiceAdapter.notifyDataSetChanged();
				} else {
					// When the school name is not in schoolNames, only this log line is printed,
					// although pickMode is already 3.
					System.out.println("number--小于0");
				}
			} else {
				showToast(this, "您还没有选择学校", 1000);
			}
			break;
		case R.id.choiceSchoolRelYear:
			KeyboardUtil.hideKeyboard(this);
			if (!isNetworkAvailable(this)) {
				showToast(this, R.string.notInternet, 1500);
				return;
			}
			// years is only created by setupViews, so before that this click does nothing and
			// shows no toast.
			if (years != null && years.size() > 0) {
				pickMode = 4;
				choiceAdapter.items = years;
				choiceAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.fmChoicePlaceLinear:
			KeyboardUtil.hideKeyboard(this);
			if (!isNetworkAvailable(this)) {
				showToast(this, R.string.notInternet, 1500);
				return;
			}
			// Opening the native-place picker clears any partly chosen place, sets cityMode false
			// and re-enables the list, which starts at the province level.
			cityMode = false;
			listEnabled = true;
			selectedPlace = "";
			if (uniqueProvinces != null && uniqueProvinces.size() > 0) {
				choiceAdapter.items = uniqueProvinces;
				choiceAdapter.notifyDataSetChanged();
			}
			pickMode = 5;
			break;

		default:
			break;
		}
	}

	/**
	 * Slots in fixed order: 0 city, 1 school, 2 college, 3 year, 4 native place; null means not
	 * chosen yet, which the save click checks.
	 */
	String[] selections = new String[5];

	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 100 from a started activity also closes this screen; other codes are
		// ignored.
		switch (resultCode) {
		case 100:
			finish();
			break;
		}

	}

	@Override
	protected void onDestroy() {
		// years and the province lists are null-checked because only setupViews and
		// parseProvinceList create them, and those may not have run yet.
		setContentView(R.layout.view_null);
		matchedColleges.clear();
		schoolNames.clear();
		schoolIds.clear();
		if (years != null) years.clear();
		cityNameList.clear();
		cityIds.clear();
		schoolCityIds.clear();
		schoolIdsAll.clear();
		schoolNamesAll.clear();
		collegeIds.clear();
		collegeNames.clear();
		if (provinceIds != null) provinceIds.clear();
		if (provinceNames != null) provinceNames.clear();
		if (cityNames != null) cityNames.clear();
		cityNameList = null;
		cityIds = null;
		schoolCityIds = null;
		schoolIdsAll = null;
		schoolNamesAll = null;
		collegeIds = null;
		collegeNames = null;
		provinceIds = null;
		provinceNames = null;
		cityNames = null;
		placeNames = null;
		uniqueProvinces = null;
		versionUpdate = null;
		responseBuffer = null;
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.fragment_choice_school);
		http = MeHttpUtil.getInstance(this);
		userManager = UserManager.getInstance(this);
		// Creates every list the parsers append to without null checks; the province id, name and
		// city lists are created by parseProvinceList instead.
		matchedColleges = new ArrayList<String>();
		schoolNames = new ArrayList<String>();
		schoolIds = new ArrayList<String>();
		cityNameList = new ArrayList<String>();
		cityIds = new ArrayList<String>();
		schoolCityIds = new ArrayList<String>();
		schoolIdsAll = new ArrayList<String>();
		schoolNamesAll = new ArrayList<String>();
		collegeIds = new ArrayList<String>();
		collegeNames = new ArrayList<String>();
		placeNames = new ArrayList<String>();
		uniqueProvinces = new ArrayList<String>();
		backLayout = (LinearLayout) findViewById(R.id.school_back_lin);
		allLayout = (LinearLayout) findViewById(R.id.choiceSchoolAllLinear);
		RelativeLayout cityLayout = (RelativeLayout) findViewById(R.id.choiceSchoolRelCity);
		RelativeLayout collegeLayout = (RelativeLayout) findViewById(R.id.choiceSchoolRelCollege);
		RelativeLayout timeLayout = (RelativeLayout) findViewById(R.id.choiceSchoolRelYear);
		cityText = (TextView) findViewById(R.id.choiceCityTv);
		collegeText = (TextView) findViewById(R.id.choiceCollageTv);
		yearText = (TextView) findViewById(R.id.choiceTimeTv);
		choiceListView = (ListView) findViewById(R.id.choiceSchoolList);
		placeText = (TextView) findViewById(R.id.fmChoicePlaceTv);
		LinearLayout saveLayout = (LinearLayout) findViewById(R.id.choiceSaveSchoolLin);
		LinearLayout fmChoicePlaceLinear = (LinearLayout) findViewById(R.id.fmChoicePlaceLinear);
		cityLayout.setOnClickListener(this);
		collegeLayout.setOnClickListener(this);
		timeLayout.setOnClickListener(this);
		saveLayout.setOnClickListener(this);
		allLayout.setOnTouchListener(this);
		fmChoicePlaceLinear.setOnClickListener(this);
		if (!cacheDirExists()) {
			File path = new File(StorageConfig.DATA_PATH);
			path.mkdirs();
		}
		
		// A non-empty SCHOOL extra marks an edit: only then is the back button shown and given
		// this click listener.
		intentSchool = getIntent().getStringExtra("SCHOOL");
		intentSchoolAll = getIntent().getStringArrayExtra("SCHOOL_ALL_MESSAGE");
		if (intentSchool != null && intentSchool.length() > 0) {
			backLayout.setVisibility(View.VISIBLE);
			backLayout.setOnClickListener(this);
		} else {
			backLayout.setVisibility(View.GONE);
		}
		// With a network, the installed version name is posted with client type "1" to the
		// version-check endpoint; without one, a toast is shown and onCreate ends.
		if (isNetworkAvailable(this)) {
			// UPDATE
			PackageInfo info = null;
			try {
				info = getPackageManager().getPackageInfo(
						"com.bravelin.classmates", PackageManager.GET_CONFIGURATIONS);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			MeRequestParams upParam = new MeRequestParams();
			upParam.put("VERSION", info.versionName);
			upParam.put("CLIENTTYPE", "1");
			http.post(ApiUrls.VERSION_CHECK,
					RequestHeaders.getHeaders(), upParam,
					new VersionCheckCallback(this));
		} else {
			showToast(this, R.string.notInternet, 1500);
			return;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.choiceSchoolAllLinear:
			// Only ACTION_DOWN hides the keyboard; returning false lets the layout handle the
			// touch normally.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				KeyboardUtil.hideKeyboard(this);
			}
			break;
		}
		return false;
	}

	// 籍贯
	String selectedPlace;

	/**
	 * Tells which field the shared list is filling; the click handlers here set 1 for city, 3 for
	 * college, 4 for year and 5 for native place.
	 */
	int pickMode = 1;

	/**
	 * Any exception during the check counts as the directory not existing.
	 */
	private static boolean cacheDirExists() {
		boolean flag = false;
		try {
			File file = new File(StorageConfig.DATA_PATH);
			if (file.exists()) {
				flag = true;
			}
		} catch (Exception e) {
		}
		return flag;
	}

	/**
	 * parseProvinceList sends it message 30 after all four data files have been parsed.
	 */
	Handler handler = new SchoolHandler(this);

	protected final void setupViews() {
		// Years run from 2009 through the current calendar year inclusive, so in 2015 the list
		// holds 7 entries, "2009" to "2015".
		int currentYear = Calendar.getInstance().get(Calendar.YEAR);
		years = new ArrayList<String>();
		for (int i = 2009; i <= currentYear; i++) {
			years.add("" + i);
		}
		// The shared list starts on the cities; later pickers reuse this adapter by assigning
		// choiceAdapter.items.
		if (cityNameList != null) {
			choiceAdapter = new ChoiceListAdapter(this, cityNameList);
			choiceListView.setAdapter(choiceAdapter);
		}
		schoolSearch = (AutoCompleteTextView) findViewById(R.id.search);
		// All five slots are copied even when null, so a missing stored value still fails the save
		// check.
		if (intentSchool != null && intentSchool.length() > 0) {
			selections[0] = intentSchoolAll[0];
			selections[1] = intentSchoolAll[1];
			selections[2] = intentSchoolAll[2];
			selections[3] = intentSchoolAll[3];
			selections[4] = intentSchoolAll[4];
			schoolName = intentSchoolAll[1];
			// With a stored city, the texts are shown and the school and college lists are rebuilt
			// for that city, so the college picker works without picking again.
			if (intentSchoolAll[0] != null && intentSchoolAll[0].length() > 0) {
				cityText.setText(intentSchoolAll[0]);
				collegeText.setText(intentSchoolAll[2]);
				yearText.setText(intentSchoolAll[3]);
				schoolSearch.setText(intentSchoolAll[1]);
				int numberCity = -1;
				// There is no break, so if a city name occurs twice the last match wins, unlike
				// the first-match school search in onClick.
				for (int i = 0; i < cityNameList.size(); i++) {
					if (cityNameList.get(i).trim().equals(intentSchoolAll[0].trim())) {
						numberCity = i;
					}
				}
				if (numberCity >= 0) {
					selectedCityId = Integer.parseInt(cityIds.get(numberCity)
							.trim());
					cityMatched = true;
					// Keeps the school rows whose city id equals the chosen one; for example, a
					// city id "11" keeps every school row with PROID "11".
					for (int j = 0; j < schoolCityIds.size(); j++) {
						if (schoolCityIds.get(j).trim().equals(cityIds.get(numberCity))) {
							schoolNames.add(schoolNamesAll.get(j));
							schoolIds.add(schoolIdsAll.get(j));
						}
					}
				}
				int numberSchool = -1;
				for (int j = 0; j < schoolNames.size(); j++) {
					if (schoolNames.get(j).trim().equals(intentSchoolAll[1].trim())) {
						numberSchool = j;
					}
				}

				// selectedCollegeIndex gets the school's index, and matchedColleges gets that
				// school's colleges by parent id.
				if (numberSchool >= 0) {
					selectedCollegeIndex = numberSchool;
					for (int j = 0; j < collegeIds.size(); j++) {
						if (collegeIds.get(j).equals(schoolIds.get(numberSchool))) {
							matchedColleges.add(collegeNames.get(j));
						}
					}
				}
			} else {
				// Without a city, the fields show placeholder labels; the school box shows the
				// stored name if there is one, or else a placeholder.
				cityText.setText("所在城市");
				collegeText.setText("所在学院");
				yearText.setText("入学年份");
				if (intentSchoolAll[1] != null && intentSchoolAll[1].length() > 0) {
					schoolSearch.setText(intentSchoolAll[1]);
				} else {
					schoolSearch.setText("所在学校");
				}
			}
			if (intentSchoolAll[4] != null) {
				placeText.setText(intentSchoolAll[4]);
			}
			// In the edit path, search suggestions come from the city-filtered schoolNames;
			// otherwise the adapter is created with a null list.
			schoolSearchAdapter = new SchoolSearchAdapter(this, schoolNames, this);
			schoolSearch.setAdapter(schoolSearchAdapter);
			
		} else {
			schoolSearchAdapter = new SchoolSearchAdapter(this, null, this);
			schoolSearch.setAdapter(schoolSearchAdapter);
			
		}
		choiceListView.setOnItemClickListener(new ListItemClickListener(this));
		
		schoolSearch.setOnItemClickListener(new SearchItemClickListener(this));
		
		schoolSearch.addTextChangedListener(new SearchTextWatcher(this));
				
	}

	/** 依次把 assets 中的数据文件复制到存储目录，全部复制后开始解析 */
	private void copyAssets(String fileName) {
		InputStream input = null;
		FileOutputStream output = null;
		try {
			input = getResources().getAssets().open(
					fileName);
			File dir = new File(StorageConfig.DATA_PATH);
			if (!dir.exists())
				dir.mkdirs();
			output = new FileOutputStream(
					StorageConfig.DATA_PATH + "/" + fileName);
			byte[] buffer = new byte[1024];
			// Copies in 1 KB chunks; a read of 0 or less ends the file, and recursion moves on to
			// the next name in plistFiles through fileIndex.
			while (true) {
				int read = input.read(buffer);
				if (read <= 0) {
					output.flush();
					output.close();
					input.close();
					this.fileIndex = (1 + this.fileIndex);
					if (this.fileIndex < this.plistFiles.length) {
						copyAssets(this.plistFiles[this.fileIndex]);
						return;
					}
					// After the last file, fileIndex goes back to 0 and parsing starts with the
					// city file as type 1.
					this.fileIndex = 0;
					loadPlistAsync(StorageConfig.DATA_PATH + "/CityPlist.json", 1);
					return;
				}
				output.write(buffer, 0, read);
			}
		} catch (IOException e) {
			// On an IO error, both streams are closed and the chain stops: no later file is copied
			// and nothing is parsed.
			e.printStackTrace();
			closeQuietly(input);
			closeQuietly(output);
		}
	}

	/**
	 * A null argument is skipped and close errors are swallowed, because this runs only while
	 * handling an earlier IOException.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable == null)
			return;
		try {
			closeable.close();
		} catch (IOException ignored) {
		}
	}

	/**
	 * Stops at the first missing file; if one is missing, copying restarts at
	 * plistFiles[fileIndex] and rewrites that file and every later one, existing or not.
	 */
	public final void ensurePlistFiles() {
		boolean allExist = true;
		int i = 0;
		while (true) {
			if (i >= this.plistFiles.length)
				break;
			String fileName = this.plistFiles[i];
			boolean exists = new File(StorageConfig.DATA_PATH + "/" + fileName)
					.exists();
			if (!exists) {
				allExist = false;
				break;
			}
			i++;
		}
		if (!allExist) {
			copyAssets(this.plistFiles[this.fileIndex]);
		} else {
			loadPlistAsync(StorageConfig.DATA_PATH + "/CityPlist.json", 1);
		}
	}

	private int fileIndex = 0;

	/**
	 * Copy order of the asset files; the parse order is set separately by the chain: cities,
	 * schools, colleges, provinces.
	 */
	private String[] plistFiles = { "CityPlist.json", "CollagePlist.json",
			"SchoolPlist.json", "province.json" };

    /**
     * @param path 路径
     * @param type 类型
	 */
	private void loadPlistAsync(String path, int type) {
		// Each load runs on a new thread; callers pair type 1 with CityPlist.json, 2 with
		// SchoolPlist.json, 3 with CollagePlist.json and 4 with province.json.
		new PlistLoadThread(this, path, type).start();
	}

	/**
	 * Reads until end of stream and closes both streams before returning the bytes, so the caller
	 * must not reuse the input stream.
	 */
	static byte[] readStream(InputStream stream) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] bs = new byte[1024];
		while (true) {
			int read = stream.read(bs);
			if (read == -1) {
				output.close();
				stream.close();
				return output.toByteArray();
			}
			output.write(bs, 0, read);
		}
	}

	/** 解析城市数据，然后加载学校数据 */
	static void parseCityList(ActivityChoiceSchool school, StringBuffer buffer) {
		try {
			// Expects a top-level object with a "result" array; each row adds one PROID and one
			// PRONAME, which keeps cityIds and cityNameList parallel.
			JSONArray jsonArray = new JSONObject(buffer.toString()).getJSONArray("result");
			for (int i = 0; i < jsonArray.length(); i++) {
				String cityId = jsonArray.getJSONObject(i).getString("PROID");
				school.cityIds.add(cityId);
				String cityName = jsonArray.getJSONObject(i).getString("PRONAME");
				school.cityNameList.add(cityName);
			}
			buffer.delete(0, buffer.length() - 1);
			// Schools load only after cities parse successfully; a JSONException stops the chain,
			// so the handler is never sent message 30.
			school.loadPlistAsync(StorageConfig.DATA_PATH + "/SchoolPlist.json", 2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	static void clearSelectedCollegeIndex(ActivityChoiceSchool school) {
		// -1 means no school index is remembered, the same value the field starts with.
		school.selectedCollegeIndex = -1;
	}

	/** 解析学校数据，然后加载学院数据 */
	static void parseSchoolList(ActivityChoiceSchool school, StringBuffer buffer) {
		try {
			// Each row adds its PROID, COLID and COLNAME at the same index in the three full
			// school lists, which setupViews later filters by city.
			JSONArray jsonArray = new JSONObject(buffer.toString()).getJSONArray("result");
			for (int i = 0; i < jsonArray.length(); i++) {
				String cityId = jsonArray.getJSONObject(i).getString("PROID");
				school.schoolCityIds.add(cityId);
				String schoolId = jsonArray.getJSONObject(i).getString("COLID");
				school.schoolIdsAll.add(schoolId);
				String name = jsonArray.getJSONObject(i).getString("COLNAME");
				school.schoolNamesAll.add(name);
			}
			buffer.delete(0, buffer.length() - 1);
			school.loadPlistAsync(StorageConfig.DATA_PATH + "/CollagePlist.json", 3);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** 解析学院数据，然后加载省份数据 */
	static void parseCollegeList(ActivityChoiceSchool school, StringBuffer buffer) {
		try {
			JSONArray jsonArray = new JSONObject(buffer.toString()).getJSONArray("result");
			for (int i = 0; i < jsonArray.length(); i++) {
				// COLID here is the parent school's id, which is why the college lookups compare
				// collegeIds against schoolIds.
				String schoolId = jsonArray.getJSONObject(i).getString("COLID");
				school.collegeIds.add(schoolId);
				String collegeName = jsonArray.getJSONObject(i).getString("DEPNAME");
				school.collegeNames.add(collegeName);
			}
			buffer.delete(0, buffer.length() - 1);
			school.loadPlistAsync(StorageConfig.DATA_PATH + "/province.json", 4);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** 解析省份数据，完成后通知界面初始化 */
	static void parseProvinceList(ActivityChoiceSchool school, StringBuffer buffer) {
		try {
			int i = 0;
			JSONArray jsonArray = new JSONObject(buffer.toString()).getJSONArray("result");
			// The province lists are created fresh here, while uniqueProvinces is only appended to
			// and relies on onCreate having created it.
			school.provinceIds = new ArrayList<String>();
			school.provinceNames = new ArrayList<String>();
			school.cityNames = new ArrayList<String>();
			for (; i < jsonArray.length(); i++) {
				String provinceId = jsonArray.getJSONObject(i).getString("proId");
				school.provinceIds.add(provinceId);
				String provinceName = jsonArray.getJSONObject(i).getString("proName");
				school.provinceNames.add(provinceName);
				// Keeps each province once, in first-seen order: rows (A, x), (A, y), (B, z) give
				// [A, B], while provinceNames holds [A, A, B] next to cityNames [x, y, z].
				if (!school.uniqueProvinces.contains(provinceName)) {
					school.uniqueProvinces.add(provinceName);
				}
				String cityName = jsonArray.getJSONObject(i).getString("cityName");
				school.cityNames.add(cityName);
			}
			buffer.delete(0, buffer.length() - 1);
			// Only a chain in which all four files parsed reaches this message 30.
			school.handler.sendEmptyMessage(30);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	static void setCityMatched(ActivityChoiceSchool school) {
		school.cityMatched = true;
	}

	static void disableListSelection(ActivityChoiceSchool school) {
		// The native-place click sets this back to true.
		school.listEnabled = false;
	}

	public final void requestData(Context context, String url,
			String tag) {
			// Posts an empty parameter set; the response goes to a SchoolListCallback that holds
			// this activity and the tag.
			MeHttpUtil.getInstance(context).post(
					url,
					RequestHeaders.getHeaders(), new MeRequestParams(),
					new SchoolListCallback(this, tag));
	}

	public final void requestDataAlt(Context context, String url,
			String tag) {
		// Same request as requestData, but the response is handled by a CollegeCallback.
		MeHttpUtil.getInstance(context).post(url,
				RequestHeaders.getHeaders(),
				new MeRequestParams(),
				new CollegeCallback(this, tag));
	}

}
