/*
 * Runs the app's main screen. It first shows a splash or welcome area, then a three-page pager for
 * home, jobs and me. It keeps job-type and area data cached as files under StorageConfig.rootPath,
 * and refreshes that cache through a chain of server requests and download threads. Helper classes
 * receive this activity and call its static methods: reply text is gathered in responseBuffer,
 * parsed into the shared lists, and the lists are then handed to job screens as intent extras.
 * User info replies drive the interview and offer badges and the activity countdown. A location
 * callback offers to switch the city.
 */
package com.bravelin.classmates.view.activityFirstPage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.MyApplication;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.adapter.FragmentListPagerAdapter;
import com.bravelin.classmates.control.classlib.CallDialog;
import com.bravelin.classmates.control.classlib.ContractFlowDialog;
import com.bravelin.classmates.control.classlib.NoScrollViewPager;
import com.bravelin.classmates.control.core.AskForController;
import com.bravelin.classmates.control.helper.CacheManager;
import com.bravelin.classmates.control.helper.FileCheck;
import com.bravelin.classmates.guide.ActivityShowWeb;
import com.bravelin.classmates.modle.ChoiceArea;
import com.bravelin.classmates.modle.ChoiceCity;
import com.bravelin.classmates.modle.UserAccount;
import com.bravelin.classmates.modle.VersionUpdateModel;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.utils.StorageConfig;
import com.bravelin.classmates.utils.image.BitmapLoader;
import com.bravelin.classmates.view.carouselWeb.ActivityCarouselShowWeb;
import com.bravelin.classmates.view.fragmentFirstPage.HomeFragment;
import com.bravelin.classmates.view.fragmentFirstPage.JobFragment;
import com.bravelin.classmates.view.fragmentFirstPage.JobListActivity;
import com.bravelin.classmates.view.fragmentFirstPage.MeFragment;
import com.bravelin.classmates.view.jobSecondPage.ActivityJobDetails;
import com.bravelin.classmates.view.meSecondPage.myResume.purse.ActivityGrabActivities;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面
 */
public class MainActivity extends MyFragmentActivity implements View.OnClickListener {
	/**
	 * Saved type data version. checkDataVersions compares it with typeVersion, and treats null or
	 * empty as if nothing has been saved yet.
	 */
	String savedTypeVersion;
	CallDialog loginDialog;

	public FrameLayout mainFrame;
	public RelativeLayout ongoingLayout, endedLayout, longCountdownLayout;
	public TextView titleTv;
	public ImageView activityStatusImage;
	public TextView countdownTv;

	public TextView cityChosen;

	/**
	 * Location mode that onCreate passes to the location client options; onDestroy clears it.
	 */
	private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
	private ImageView jobTabImage;
	public MeHttpUtil httpClient;
	private TextView jobTabTv, meTabTv;
	/**
	 * Pager pages. refreshFragments refills it in the order home, job, me, and tab switches check
	 * its size before calling setCurrentItem.
	 */
	private List<Fragment> fragmentList;
	private FragmentListPagerAdapter pagerAdapter;

	public NoScrollViewPager contentPager;
	List<String> cityNameList;

	public List<ChoiceCity> cityList;
	/**
	 * Each successful type parse appends one entry to each list: the ids joined with ";" and the
	 * names joined with ",". The lists grow by one entry per parsed response.
	 */
	public ArrayList<String> typeListIds, typeListNames;
	/**
	 * 职位大类图片网址
	 */
	ArrayList<String> typeUrls;

	/**
	 * 职位子类详情网址
	 */
	ArrayList<String> subTypeUrls;

	public ArrayList<String> allTypeIds, allTypeNames;

	/**
	 * The lists are read by the same index. refreshTypeData loops over jobTypes.size() but reads
	 * imageNames, and imageNames.get(i) is the base name of both the cached "<name>.json" and
	 * "<name>.xxx" files.
	 */
	public ArrayList<String> jobTypes, imageNames;
	public ArrayList<String> areaNames;
	String savedAreaVersion;
	private SharedPreferences appPrefs;
	/**
	 * Every area from every city; loadCityAreas filters it by currentCityId into areaIds and
	 * areaNames.
	 */
	List<ChoiceArea> areaList;
	/**
	 * Runs in step with areaNames, index for index. A 666 activity result replaces both lists with
	 * the returned extras.
	 */
	public ArrayList<String> areaIds;
	public String currentCity, currentCityId;
	public TextView extraTv;
	public View pageView;
	public List<View> viewList;

	public TextView locatedCityTv;

	public LocationClient locationClient;
	public LocationListener locationListener;
	public UserManager userSession;
	VersionUpdateModel versionModel;
	public String versionName;

	public String daysText, hoursText, minutesText, secondsText;
	/**
	 * Seconds left, taken from SURPLUS_TIME in showUserStatus. It uses the same unit as the 86400
	 * one-day check and formatCountdown.
	 */
	public long remainingTime;
	public UserAccount userAccount;

	TextView homeTabTv;
	ImageView homeTabImage;
	private ImageView meTabImage;
	public TextView interviewNumTv, offerNumTv;
	public LinearLayout offerBadgeLayout, interviewBadgeLayout;

	private WelcomeThread welcomeThread;
	public TextView contractNotTv, commentNotTv, commentYesTv, accountTv;
	public boolean cityPromptEnabled = true;
	LinearLayout splashLayout;
	LinearLayout mainContentLayout;
	/**
	 * Held bitmaps. recycleBitmaps frees and nulls each one before the pages are rebuilt and in
	 * onDestroy.
	 */
	public Bitmap cachedBitmap1, cachedBitmap2, cachedBitmap3, cachedBitmap4, cachedBitmap5;
	public Bitmap cachedBitmap6, cachedBitmap7, cachedBitmap8, cachedBitmap9, cachedBitmap10;

	/**
	 * Set to false on the second back press, just before the activity finishes.
	 */
	public boolean appExiting = true;
	private int pendingIndex = 0;
	/**
	 * True after the first back press. A second press while it is still true exits.
	 * resetBackPressed clears it.
	 */
	boolean backPressed = false;

	/**
	 * Copied from the "CASUAL" intent extra, so it may be null. "1" makes the Me tab request user
	 * info; any other value opens the login dialog. It is forwarded as the "LOOK" and "CASUAL"
	 * extras.
	 */
	public String casual = "";
	/**
	 * 0 is home, 1 is job, 2 is me. onClick and onActivityResult keep it in step with the
	 * highlighted tab.
	 */
	int currentTab = 0;
	String typeVersion = "";
	String allUrl = "";
	String areaVersion = "";
	/**
	 * Holds one reply body at a time. The parse helpers read it whole and clear it on success, so
	 * the next reply starts empty.
	 */
	StringBuffer responseBuffer = new StringBuffer();

	/**
	 * Sent a delayed message after the first back press.
	 */
	private Handler exitHandler = new MainMessageHandler(this);

	/**
	 * Joins every result's Name with "," and TypeId with ";", then cuts the trailing separator.
	 * Two results with ids 3 and 7 give "3;7". An empty results array gives empty strings.
	 */
	static void parseTypeListAndLoadAreas(MainActivity activity) {
		try {
			JSONArray results = new JSONObject(activity.responseBuffer.toString()).getJSONArray("results");
			String typeIds = "";
			String typeNames = "";
			for (int i = 0; i < results.length(); i++) {
				String name = results.getJSONObject(i).getString("Name");
				typeNames = typeNames + name + ",";
				String typeId = results.getJSONObject(i).getString("TypeId");
				typeIds = typeIds + typeId + ";";
			}
			// Math.max keeps the end index at zero or more. For an empty result the string is ""
			// and substring(0, 0) gives "", not an exception.
			String joinedIds = typeIds.substring(0, Math.max(0, typeIds.length() - 1));
			String joinedNames = typeNames.substring(0, Math.max(0, typeNames.length() - 1));
			activity.typeListIds.add(joinedIds);
			activity.typeListNames.add(joinedNames);
			// Clearing here keeps this reply from being prepended to the next one that arrives.
			if (activity.responseBuffer.length() > 0) {
				activity.responseBuffer.setLength(0);
			}
			String areaPath = StorageConfig.rootPath + "/allArea.json";
			// After types are stored, the chain moves on to loading areas from the cached
			// allArea.json on a separate thread.
			new AreaLoadThread(activity, areaPath).start();
			return;
		} catch (JSONException e) {
			// Malformed JSON appends nothing and loads no areas. It only posts message 30 and
			// shows a toast.
			activity.mainHandler.sendEmptyMessage(30);
			activity.showToast(activity, R.string.notMessage, 1000);
			e.printStackTrace();
		}
	}

	/**
	 * Turns the fetched UserAccount into badges, counters and the activity panel. The "position"
	 * keys in the "audition" and "letter" preferences hold the last stored interview and offer
	 * counts, and a badge shows only the amount above that stored count.
	 */
	static void showUserStatus(MainActivity activity) {
		String auditionPosition = activity.getSharedPreferences("audition", MODE_PRIVATE).getString("position", "");
		String letterPosition = activity.getSharedPreferences("letter", MODE_PRIVATE).getString("position", "");
		if (activity.userAccount.getINTERVIEW_EMPLOY_NUM() != null && !activity.userAccount.getINTERVIEW_EMPLOY_NUM().equals("")
				&& !activity.userAccount.getINTERVIEW_EMPLOY_NUM().equals("0") && auditionPosition != null
				&& auditionPosition.length() > 0) {
			// Example: INTERVIEW_EMPLOY_NUM "5" with a stored "3" gives 2, so the badge shows 2.
			// Equal counts hide the badge. A negative result leaves the badge as it was.
			int newCount = Integer.parseInt(activity.userAccount.getINTERVIEW_EMPLOY_NUM().trim())
					- Integer.parseInt(auditionPosition.trim());
			if (newCount > 0) {
				activity.interviewBadgeLayout.setVisibility(View.VISIBLE);
				activity.interviewNumTv.setText(String.valueOf(newCount));
			} else if (newCount == 0) {
				activity.interviewBadgeLayout.setVisibility(View.GONE);
			}
		}
		if (activity.userAccount.getOFFER_NUM() != null && !activity.userAccount.getOFFER_NUM().equals("")
				&& !activity.userAccount.getOFFER_NUM().equals("0") && letterPosition != null && letterPosition.length() > 0) {
			int newCount = Integer.parseInt(activity.userAccount.getOFFER_NUM().trim()) - Integer.parseInt(letterPosition.trim());
			if (newCount > 0) {
				activity.offerBadgeLayout.setVisibility(View.VISIBLE);
				activity.offerNumTv.setText(String.valueOf(newCount));
			} else if (newCount == 0) {
				activity.offerBadgeLayout.setVisibility(View.GONE);
			}
		}
		// With no stored count yet, the current count becomes the stored count, so later
		// differences are measured from it.
		if (auditionPosition == null || auditionPosition.equals("")) {
			AskForController.saveInterviewCount(activity, activity.userAccount.getINTERVIEW_EMPLOY_NUM());
		}
		if (letterPosition == null || letterPosition.equals("")) {
			AskForController.saveOfferCount(activity, activity.userAccount.getOFFER_NUM());
		}
		// Each counter label is updated only when the server sent a value; otherwise its old text
		// stays.
		if (activity.userAccount.getCONTRACT_NOT_NUM() != null) {
			activity.contractNotTv.setText(activity.userAccount.getCONTRACT_NOT_NUM());
		}
		if (activity.userAccount.getCONMENT_NOT_NUM() != null) {
			activity.commentNotTv.setText(activity.userAccount.getCONMENT_NOT_NUM());
		}
		if (activity.userAccount.getCONMENT_YES_NUM() != null) {
			activity.commentYesTv.setText(activity.userAccount.getCONMENT_YES_NUM());
		}
		if (activity.userAccount.getACCOUNT_CURRENT() != null) {
			activity.accountTv.setText(activity.userAccount.getACCOUNT_CURRENT());
		}
		String surplusTime = activity.userAccount.getSURPLUS_TIME();
		if (surplusTime != null && surplusTime.trim().length() > 0) {
			Long.parseLong(activity.userAccount.getSURPLUS_TIME());
		}
		// ACTIVITYID "0" and SURPLUS_TIME "0" or missing show the ended panel, each with its own image.
		// Only other values reach the countdown.
		if (activity.userAccount.getACTIVITYID().equals("0")) {
			activity.endedLayout.setVisibility(View.VISIBLE);
			activity.activityStatusImage.setImageResource(R.drawable.kq_end);
		} else if (surplusTime == null || surplusTime.equals("0")) {
			activity.endedLayout.setVisibility(View.VISIBLE);
			activity.activityStatusImage.setImageResource(R.drawable.kq_begining);
		} else {
			// disableStatusUpdate turns off these panel visibility changes. The countdown below
			// still updates.
			if (activity.statusUpdateEnabled) {
				activity.endedLayout.setVisibility(View.GONE);
				// 剩余时间超过一天时显示长倒计时
				if (Long.parseLong(activity.userAccount.getSURPLUS_TIME().trim()) > 86400L) {
					activity.longCountdownLayout.setVisibility(View.VISIBLE);
				} else {
					// Example: SURPLUS_TIME "3600", which is one day or less, hides the long panel
					// and shows the ongoing panel.
					activity.longCountdownLayout.setVisibility(View.GONE);
					activity.ongoingLayout.setVisibility(View.VISIBLE);
				}
			}
			if (Long.parseLong(activity.userAccount.getSURPLUS_TIME().trim()) > 0L) {
				activity.remainingTime = Long.parseLong(activity.userAccount.getSURPLUS_TIME().trim());
				// countdownIdle makes sure only one countdown thread is running.
				// allowCountdownStart lets a later call start a new one.
				if (activity.countdownIdle) {
					new Thread(new CountdownRunnable(activity)).start();
					activity.countdownIdle = false;
				}
			}
		}
	}

	/**
	 * Loads rootPath/<height>.xxx into the view. The height argument is used only as the file's
	 * base name.
	 */
	public static void setLocalImage(ImageView iv, String height) {
		String fileName = StorageConfig.rootPath + File.separator + height + ".xxx";
		iv.setImageBitmap(BitmapLoader.loadBitmap(fileName));
	}

	/**
	 * Attaches the type and area lists, so a job screen starts with the same data this activity
	 * holds.
	 */
	private void putListExtras(Intent areaIntent) {
		areaIntent.putExtra("IMAGE_NAME", imageNames);
		areaIntent.putExtra("TYPE_LIST_ID", typeListIds);
		areaIntent.putExtra("JOB_TYPE", jobTypes);
		areaIntent.putExtra("ALL_TYPE_ID", allTypeIds);
		areaIntent.putExtra("ALL_TYPE_NAME", allTypeNames);
		areaIntent.putExtra("AREALISTNAME", areaNames);
		areaIntent.putExtra("AREALISTID", areaIds);
	}

	static void resetBackPressed(MainActivity activity) {
		activity.backPressed = false;
	}

	/**
	 * Copies the downloaded file to rootPath/<name>.json and then moves the chain on. If
	 * subTypeUrls has an entry at index, that entry is requested with its matching imageNames
	 * entry. Otherwise the image chain starts over at index 0. Any exception is printed and the
	 * chain stops there.
	 */
	static void saveTypeJson(MainActivity activity, File file, String name, int index) {
		try {
			FileInputStream input = new FileInputStream(file);
			byte[] data = readStream(input);
			File target = new File(StorageConfig.rootPath + File.separator + name + ".json");
			FileOutputStream output = new FileOutputStream(target);
			output.write(data);
			output.close();
			input.close();
			if (activity.subTypeUrls.size() > index) {
				activity.requestTypeInfo(activity, activity.subTypeUrls.get(index), activity.imageNames.get(index), index);
			} else {
				System.out.println("大类型更新");
				activity.requestTypeDetails(activity, activity.typeUrls.get(0), activity.imageNames.get(0), 0);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the same join as parseTypeListAndLoadAreas; an empty results array gives empty strings.
	 * It then downloads the per-type json for this index instead of loading areas.
	 */
	static void parseTypeList(MainActivity activity, String name, int index) {
		try {
			JSONArray results = new JSONObject(activity.responseBuffer.toString()).getJSONArray("results");
			String typeIds = "";
			String typeNames = "";
			for (int i = 0; i < results.length(); i++) {
				String typeName = results.getJSONObject(i).getString("Name");
				typeNames = typeNames + typeName + ",";
				String typeId = results.getJSONObject(i).getString("TypeId");
				typeIds = typeIds + typeId + ";";
			}
			String joinedIds = typeIds.substring(0, Math.max(0, typeIds.length() - 1));
			String joinedNames = typeNames.substring(0, Math.max(0, typeNames.length() - 1));
			activity.typeListIds.add(joinedIds);
			activity.typeListNames.add(joinedNames);
			if (activity.responseBuffer.length() > 0) {
				activity.responseBuffer.setLength(0);
			}
			// Passes index on to CityDownloadThread, so the download that follows knows its
			// position.
			activity.downloadJsonAt(StorageConfig.rootPath + "/" + name + ".json", index);
			return;
		} catch (JSONException e) {
			// On malformed JSON it reports through message 30 and a toast, and nothing is
			// downloaded.
			activity.mainHandler.sendEmptyMessage(30);
			activity.showToast(activity, R.string.notMessage, 1000);
			e.printStackTrace();
		}
	}

	/**
	 * Maps a push target type to a screen. "JOBDETAIL" opens job details; "LID" and "BID" open the
	 * job list for request code 1000; "URL" opens a web view; "ACTIVITY" opens the activity page.
	 * Any other type does nothing. type must be non-null, because equals is called on it.
	 */
	static void openPushTarget(MainActivity activity, String value, String type) {
		if (type.equals("JOBDETAIL")) {
			Intent intent = new Intent(activity, ActivityJobDetails.class);
			intent.putExtra("JID", value);
			activity.putListExtras(intent);
			intent.putExtra("LOOK", activity.casual);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.fragment_in, R.anim.fragment_out);
		} else if (type.equals("LID")) {
			Intent intent = new Intent(activity, JobListActivity.class);
			intent.putExtra("JLID", value);
			intent.putExtra("LOOK", activity.casual);
			activity.putListExtras(intent);
			activity.startActivityForResult(intent, 1000);
		} else if (type.equals("BID")) {
			Intent intent = new Intent(activity, JobListActivity.class);
			intent.putExtra("BID", value);
			intent.putExtra("LOOK", activity.casual);
			activity.putListExtras(intent);
			activity.startActivityForResult(intent, 1000);
		} else if (type.equals("URL")) {
			// Any exception from starting the web view screen is caught and ignored, so this path
			// never throws.
			try {
				System.out.println(value);
				Intent intent = new Intent(activity, ActivityCarouselShowWeb.class);
				intent.putExtra("SHOWWEB", value);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.fragment_in, R.anim.fragment_out);
			} catch (Exception e) {
			}
		} else if (type.equals("ACTIVITY")) {
			Intent intent = new Intent(activity, ActivityGrabActivities.class);
			intent.putExtra("ACTIVITYID", value);
			intent.putExtra("MEINTENT", "me");
			activity.startActivityForResult(intent, 1000);
			activity.overridePendingTransition(R.anim.fragment_in, R.anim.fragment_out);
		}
	}

	/**
	 * Deletes depth first, children before the directory itself, because File.delete does not
	 * remove a non-empty directory. A path that does not exist is only logged.
	 */
	private void deleteRecursive(File filePath) {
		System.out.println("delete file path=" + filePath.getAbsolutePath());

		if (filePath.exists()) {
			if (filePath.isFile()) {
				filePath.delete();
			} else if (filePath.isDirectory()) {
				File files[] = filePath.listFiles();
				for (int i = 0; i < files.length; i++) {
					this.deleteRecursive(files[i]);
				}
			}
			filePath.delete();
		} else {
			System.out.println("delete file path=" + filePath.getAbsolutePath());
		}
	}

	String pushType = null;
	String jpushFlag = null;
	String pushValue = null;
	/**
	 * Image requested through WelcomeCallback in onCreate when Wi-Fi is connected.
	 */
	private String adImageUrl = "http://www.jobs.example/ad/android/AD_IMAGE_720.jpg";

	/**
	 * Downloads on a separate thread so file work stays off the UI thread.
	 */
	private void downloadJson(String titleUrlPath) {
		new JsonDownloadThread(this, titleUrlPath).start();
	}

	public String firstPicUrl;
	/**
	 * Set to false when the splash area is tapped.
	 */
	boolean backgroundClicked = true;

	boolean firstRun = true;
	public boolean refreshAllowed = true;
	/**
	 * True when no countdown thread has been started since the last allowCountdownStart call.
	 */
	boolean countdownIdle = true;
	public boolean locationAllowed = true;

	/**
	 * Copies the stream in 1024-byte chunks until read returns -1. It closes inputStream itself
	 * before returning the bytes.
	 */
	public static byte[] readStream(InputStream inputStream) throws IOException {
		byte[] buffer = new byte[1024];
		int len = -1;
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		while ((len = inputStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		outStream.close();
		inputStream.close();

		return outStream.toByteArray();
	}

	/**
	 * Pads a single digit to two: "7" gives "07". "12" and "" come back unchanged.
	 */
	private static String padTwoDigits(String value) {
		switch (value.length()) {
		case 1:
			value = "0" + value;
			break;
		}
		return value;
	}

	/**
	 * Posts with empty parameters. The callback gets index and typeName, so the reply handler can
	 * tell which type entry the reply belongs to.
	 */
	final void requestTypeDetails(Context ctx, String url, String typeName, int index) {
		MeHttpUtil.getInstance(ctx).post(url, RequestHeaders.getHeaders(), new MeRequestParams(), new TypeDetailsCallback(this, index, typeName));
	}

	/**
	 * Copies the downloaded file to rootPath/<name>.xxx. Then it requests typeUrls at index while
	 * such an entry exists. Example: with 3 URLs, a call with index 3 ends the chain, saves
	 * typeVersion and downloads all.json.
	 */
	static void saveTypeImage(MainActivity activity, File file, String name, int index) {
		try {
			FileInputStream input = new FileInputStream(file);
			byte[] data = readStream(input);
			File target = new File(StorageConfig.rootPath + File.separator + name + ".xxx");
			FileOutputStream output = new FileOutputStream(target);
			output.write(data);
			output.close();
			input.close();
			if (activity.typeUrls.size() > index) {
				activity.requestTypeDetails(activity, activity.typeUrls.get(index), activity.imageNames.get(index), index);
			} else {
				AskForController.saveTypeVersion(activity, activity.typeVersion);
				activity.downloadJson(StorageConfig.rootPath + "/all.json");
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * city must be non-empty, because the last character is read. "天津市" becomes "天津" before it is
	 * compared with the city shown in cityChosen.
	 */
	static void onCityLocated(MainActivity activity, String city) {
		// 去掉末尾的“市”
		if (city.substring(city.length() - 1, city.length()).equals("市")) {
			activity.currentCity = city.substring(0, city.length() - 1);
		} else {
			activity.currentCity = city;
		}
		System.out.println("------截好的-----城市----------------" + activity.currentCity);
		// Runs only while cityCheckPending is true. The last branch clears it, so the switch
		// prompt is offered at most once.
		if (activity.cityCheckPending) {
			if (activity.cityChosen.getText().toString().equals(activity.currentCity)) {
				// The located city is already shown, so nothing needs to change.
			} else if (activity.cityChosen.getText().toString() != null && activity.cityChosen.getText().toString().length() > 0
					&& activity.cityChosen.getText().toString().equals(activity.currentCity)) {
				System.out.println("-getText-------" + activity.cityChosen.getText().toString());
				activity.currentCity = "天津";
				activity.requestCityArea("1");
				AskForController.saveCity(activity, "天津");
				Set<String> tags = new HashSet<String>();
				tags.add("1");
				JPushInterface.setTags(activity.getApplicationContext(), tags, null);
				activity.cityPromptEnabled = false;
			} else {
				// A city in cityNameList gets dialog type 1, which offers to switch. Any other
				// city gets type 2, which says the city is not served yet. A dialog opens only
				// while contractFlowDialog is null.
				if (activity.cityNameList != null) {
					if (activity.cityNameList.contains(activity.currentCity)) {
						if (activity.contractFlowDialog == null) {
							String message = "当前城市为" + activity.currentCity + "，是否切换到当前城市。";
							String cityName = activity.currentCity;
							activity.showCityDialog(message, 1);
						}
					} else if (activity.contractFlowDialog == null) {
						String message = "当前定位城市" + activity.currentCity + "暂未开通，默认定位天津。";
						String cityName = activity.currentCity;
						activity.showCityDialog(message, 2);
					}
				} else {
					System.out.println("定位城市列表为空");
				}
				// Cleared even when no dialog was shown, including when the city list is null.
				activity.cityCheckPending = false;
			}
		}
	}

	/**
	 * Stores the new dialog in contractFlowDialog, which also stops onCityLocated from opening
	 * another one. The views are looked up after show(). dialogType tells the confirm listener
	 * which message is on screen.
	 */
	private void showCityDialog(String message, int dialogType) {
		contractFlowDialog = new ContractFlowDialog(this);
		contractFlowDialog.setCanceledOnTouchOutside(false);
		contractFlowDialog.show();
		TextView messageTv = (TextView) contractFlowDialog.findViewById(R.id.contractFlowMessageTv);
		Button cancelBtn = (Button) contractFlowDialog.findViewById(R.id.contractFlowBtn);
		Button okBtn = (Button) contractFlowDialog.findViewById(R.id.contractFlowOkBtn);
		cancelBtn.setText("取消");
		messageTv.setText(message);
		cancelBtn.setOnClickListener(new CityDialogCancelListener(this));
		okBtn.setOnClickListener(new CityDialogConfirmListener(this, dialogType));
	}

	/**
	 * The tag, such as "all", lets TaggedRequestCallback tell which request a reply answers.
	 */
	private void requestTagged(String url, String tag) {
		httpClient.post(url, RequestHeaders.getHeaders(), new MeRequestParams(), new TaggedRequestCallback(this, tag));
	}

	/**
	 * Any exception while checking counts as missing storage.
	 */
	private static boolean storageExists() {
		boolean storageExist = false;
		try {
			File file = new File(StorageConfig.rootPath);
			if (file.exists()) {
				storageExist = true;
			}
		} catch (Exception e) {
		}
		return storageExist;
	}

	/**
	 * location is a city id string, such as the "1" used for the default city. It is sent as
	 * CITY_ID, and the callback gets it too.
	 */
	final void requestCityArea(String location) {
		MeRequestParams params = new MeRequestParams();
		params.put("CITY_ID", location);
		httpClient.post(ApiUrls.cityAreaUrl, RequestHeaders.getHeaders(), params, new CityRequestCallback(this, location));
	}

	/**
	 * Builds new fragment instances, so each page starts again with the current data. It does
	 * nothing after onDestroy has set fragmentList to null.
	 */
	final void refreshFragments() {
		if (null != fragmentList) {
			fragmentList.clear();
			fragmentList.add(new HomeFragment());
			fragmentList.add(new JobFragment());
			fragmentList.add(new MeFragment());
			pagerAdapter.setFragments(getSupportFragmentManager(), fragmentList);
			pagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Every tab goes back to its normal icon and body color before the caller highlights the
	 * selected one.
	 */
	final void resetTabColors() {
		homeTabImage.setImageResource(R.drawable.tab_home_normal);
		homeTabTv.setTextColor(getResources().getColor(R.color.blackBody));
		jobTabImage.setImageResource(R.drawable.tab_position_normal);
		jobTabTv.setTextColor(getResources().getColor(R.color.blackBody));
		meTabImage.setImageResource(R.drawable.tab_me_normal);
		meTabTv.setTextColor(getResources().getColor(R.color.blackBody));
	}

	/**
	 * Sends this package's versionName with CLIENTTYPE "1" and keeps the name in versionName. It
	 * sets a 30-second timeout on the shared client.
	 */
	final void requestVersion() {
		PackageInfo info = null;
		try {
			info = getPackageManager().getPackageInfo("com.bravelin.classmates", PackageManager.GET_CONFIGURATIONS);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		MeRequestParams params = new MeRequestParams();
		versionName = info.versionName;
		params.put("VERSION", info.versionName);
		params.put("CLIENTTYPE", "1");
		httpClient.setTimeout(30 * 1000);
		httpClient.post(ApiUrls.versionUrl, RequestHeaders.getHeaders(), params, new VersionCallback(this));
	}

	private static final int TYPE_JSON_MISSING = 1, ALL_JSON_MISSING = 2, FILES_COMPLETE = 3;

	/**
	 * Any missing per-type json, or a missing all.json, leads to a full "all" refresh. When every
	 * file is present, a missing image re-downloads all.json; otherwise the detail chain starts at
	 * index 0. Example: with an empty jobTypes, only all.json is checked.
	 */
	final void refreshTypeData() {
		// 检查各类型的json文件和all.json是否都已存在
		int checkResult = 0;
		for (int i = 0; i < jobTypes.size(); i++) {
			if (!FileCheck.exists(imageNames.get(i) + ".json")) {
				checkResult = TYPE_JSON_MISSING;
				break;
			}
		}
		if (checkResult != TYPE_JSON_MISSING) {
			if (!FileCheck.exists("all.json")) {
				checkResult = ALL_JSON_MISSING;
			} else {
				checkResult = FILES_COMPLETE;
			}
		}
		switch (checkResult) {
		case TYPE_JSON_MISSING:
			// 更新全部信息
			requestTagged(allUrl, "all");
			break;
		case FILES_COMPLETE:
			// When the image or URL list is missing, this case requests nothing.
			if (null != imageNames && null != typeUrls) {
				if (hasMissingImage()) {
					downloadJson(StorageConfig.rootPath + "/all.json");
					break;
				}
				requestTypeDetails(MainActivity.this, typeUrls.get(0), imageNames.get(0), 0);
			}
			break;
		default:
			// 更新全部信息
			requestTagged(allUrl, "all");
			break;
		}
	}

	/**
	 * Stops showUserStatus from changing panel visibility.
	 */
	static void disableStatusUpdate(MainActivity activity) {
		activity.statusUpdateEnabled = false;
	}

	/**
	 * Lets the next showUserStatus call start a countdown thread.
	 */
	static void allowCountdownStart(MainActivity activity) {
		activity.countdownIdle = true;
	}

	/**
	 * Returns true at the first imageNames entry whose .xxx file is missing. An empty list gives
	 * false.
	 */
	private boolean hasMissingImage() {
		boolean missing = false;
		for (int i = 0; i < imageNames.size(); i++) {
			if (!FileCheck.exists(imageNames.get(i) + ".xxx")) {
				missing = true;
				break;
			}
		}
		return missing;
	}

	/**
	 * Recycles only bitmaps that are non-null and not yet recycled, then nulls each field. It also
	 * drops pageView and viewList, so the rebuilt pages create fresh ones.
	 */
	final void recycleBitmaps() {
		if (cachedBitmap1 != null && !cachedBitmap1.isRecycled()) {
			cachedBitmap1.recycle();
			cachedBitmap1 = null;
		}
		if (cachedBitmap2 != null && !cachedBitmap2.isRecycled()) {
			cachedBitmap2.recycle();
			cachedBitmap2 = null;
		}
		if (cachedBitmap3 != null && !cachedBitmap3.isRecycled()) {
			cachedBitmap3.recycle();
			cachedBitmap3 = null;
		}
		if (cachedBitmap4 != null && !cachedBitmap4.isRecycled()) {
			cachedBitmap4.recycle();
			cachedBitmap4 = null;
		}
		if (cachedBitmap5 != null && !cachedBitmap5.isRecycled()) {
			cachedBitmap5.recycle();
			cachedBitmap5 = null;
		}
		if (cachedBitmap6 != null && !cachedBitmap6.isRecycled()) {
			cachedBitmap6.recycle();
			cachedBitmap6 = null;
		}
		if (cachedBitmap7 != null && !cachedBitmap7.isRecycled()) {
			cachedBitmap7.recycle();
			cachedBitmap7 = null;
		}
		if (cachedBitmap8 != null && !cachedBitmap8.isRecycled()) {
			cachedBitmap8.recycle();
			cachedBitmap8 = null;
		}
		if (cachedBitmap9 != null && !cachedBitmap9.isRecycled()) {
			cachedBitmap9.recycle();
			cachedBitmap9 = null;
		}
		if (cachedBitmap10 != null && !cachedBitmap10.isRecycled()) {
			cachedBitmap10.recycle();
			cachedBitmap10 = null;
		}
		pageView = null;
		viewList = null;
	}

	/**
	 * When both saved versions are present, matching versions reuse the cache through
	 * refreshTypeData and any difference forces a full refresh. Example: saved "3"/"5" against
	 * server "3"/"6" refreshes everything. When either saved version is missing, the server
	 * versions are stored first and the cache is checked.
	 */
	static void checkDataVersions(MainActivity activity) {
		if (activity.savedTypeVersion != null && activity.savedTypeVersion.length() > 0 && activity.savedAreaVersion != null
				&& activity.savedAreaVersion.length() > 0) {
			if (activity.savedTypeVersion.equals(activity.typeVersion) && activity.savedAreaVersion.equals(activity.areaVersion)) {
				activity.refreshTypeData();
			} else {
				activity.requestTagged(activity.allUrl, "all");
			}
		} else {
			AskForController.saveAreaVersion(activity, activity.areaVersion);
			AskForController.saveTypeVersion(activity, activity.typeVersion);
			activity.refreshTypeData();
		}
	}

	/**
	 * Matches currentCity against city names to find its id; if several match, the last one wins,
	 * and with no match currentCityId keeps its earlier value. It then rebuilds the area lists
	 * from the areas with that id. currentCityId must be non-null once areaList has entries.
	 */
	static void loadCityAreas(MainActivity activity) {
		if (activity.cityList != null && activity.cityList.size() > 0) {
			for (int i = 0; i < activity.cityList.size(); i++) {
				if (activity.currentCity.equals(activity.cityList.get(i).getCITYNAME())) {
					activity.currentCityId = activity.cityList.get(i).getCITYID();
				}
			}
		}
		activity.areaIds.clear();
		activity.areaNames.clear();
		for (int i = 0; i < activity.areaList.size(); i++) {
			if (activity.currentCityId.equals(activity.areaList.get(i).getCITYID())) {
				activity.areaIds.add(activity.areaList.get(i).getAREAID());
				activity.areaNames.add(activity.areaList.get(i).getAREANAME());
			}
		}
	}

	/**
	 * Appends fixed district names, then id strings counting up from "1". It adds to the lists
	 * without clearing them first.
	 */
	static void loadDefaultAreas(MainActivity activity) {
		activity.areaNames.add("西青区");
		activity.areaNames.add("和平区");
		activity.areaNames.add("河西区");
		activity.areaNames.add("南开区");
		activity.areaNames.add("河东区");
		activity.areaNames.add("河北区");
		activity.areaNames.add("红桥区");
		activity.areaNames.add("滨海新区");
		activity.areaNames.add("东丽区");
		activity.areaNames.add("津南区");
		activity.areaNames.add("北辰区");
		activity.areaNames.add("武清区");
		activity.areaNames.add("宝坻区");
		activity.areaNames.add("静海县");
		activity.areaNames.add("宁河县");
		activity.areaNames.add("蓟县");
		for (int i = 1; i <= 18; i++) {
			activity.areaIds.add(String.valueOf(i));
		}
	}

	static void clearFirstRun(MainActivity activity) {
		activity.firstRun = false;
	}

	static void resetCurrentTab(MainActivity activity) {
		activity.currentTab = 0;
	}

	/**
	 * 请求更新用户信息
	 */
	public final void requestUserInfo() {
		MeRequestParams params = new MeRequestParams();
		if (userSession.isLoggedIn()) {
			params.put("UUID", userSession.getCurrentUser().getUUID());
		} else {
			params.put("UUID", "");
		}
		MeRequestParams paramUid = new MeRequestParams();
		if (userSession.isLoggedIn()) {
			paramUid.put("UID", userSession.getCurrentUser().getUID());
		} else {
			paramUid.put("UID", "");
		}
		httpClient.setTimeout(60 * 1000);
		httpClient.post(ApiUrls.userInfoUrl, RequestHeaders.getHeaders(), params, paramUid, new UserInfoCallback(MainActivity.this));
	}

	/**
	 * Splits seconds into days and the rest. Example: 90061 gives 1 day, then 3661 left gives 1
	 * hour, then 61 left gives 1 minute and 1 second, so the texts are "1", "01", "01", "01". Days
	 * are not padded.
	 */
	public final void formatCountdown(long backTime) {
		StringBuffer countdownBuffer = new StringBuffer();
		long day = backTime / (24 * 3600);
		long hour = backTime % (24 * 3600) / 3600;
		long minute = backTime % (24 * 3600) % 3600 / 60;
		long second = backTime % (24 * 3600) % 3600 % 60;
		daysText = String.valueOf(day);
		hoursText = padTwoDigits(String.valueOf(hour));
		minutesText = padTwoDigits(String.valueOf(minute));
		secondsText = padTwoDigits(String.valueOf(second));
	}

	/**
	 * The pendingIndex parameter, not the field with the same name, goes to the callback. It uses
	 * its own client instance with a 30-second timeout.
	 */
	public final void requestTypeInfo(Context context, String url, String data, int pendingIndex) {
		MeHttpUtil client = MeHttpUtil.getInstance(context);
		client.setTimeout(30 * 1000);
		client.post(url, RequestHeaders.getHeaders(), new MeRequestParams(), new AreaDetailsCallback(this, pendingIndex, data));
	}

	/**
	 * Starts the download on a new thread and passes index on for the step that follows.
	 */
	public final void downloadJsonAt(String url, int index) {
		new CityDownloadThread(this, url, index).start();
	}

	public final void postWithTag(String url, String data) {
		httpClient.post(url, RequestHeaders.getHeaders(), new MeRequestParams(), new CityCallback(MainActivity.this, data));
	}

	/**
	 * Switches on resultCode, not requestCode. 444 goes to the job tab. 555 closes this screen.
	 * 666 takes the returned area lists and city, turns off the city prompt, and rebuilds the
	 * pages; data must be non-null for 666.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case 444:
			resetTabColors();
			if (null != this.contentPager && fragmentList.size() > 1) {
				this.contentPager.setCurrentItem(1);
			}
			currentTab = 1;
			jobTabImage.setImageResource(R.drawable.tab_position_selected);
			jobTabTv.setTextColor(getResources().getColor(R.color.zRed));

			break;
		case 555:
			finish();
			break;
		case 666:
			areaIds.clear();
			areaNames.clear();
			areaIds = data.getStringArrayListExtra("AREALISTID");
			areaNames = data.getStringArrayListExtra("AREALISTNAME");
			currentCity = data.getStringExtra("NOWCITY");
			cityPromptEnabled = false;
			recycleBitmaps();
			refreshFragments();
			break;
		default:
			break;
		}
	}

	/**
	 * Every tab is reset first, then the clicked one is highlighted. The pager only moves when
	 * fragmentList has enough pages. Tapping the splash opens the web screen with CASUAL and
	 * finishes this activity.
	 */
	@Override
	public void onClick(View v) {
		resetTabColors();
		switch (v.getId()) {
		case R.id.acticityTitleFirstPage:
			if (null != contentPager) {
				contentPager.setCurrentItem(0);
			}
			currentTab = 0;
			homeTabImage.setImageResource(R.drawable.tab_home_selected);
			homeTabTv.setTextColor(getResources().getColor(R.color.zRed));
			break;
		case R.id.acticityTitleJob:
			if (null != contentPager && fragmentList.size() > 1) {
				contentPager.setCurrentItem(1);
			}
			currentTab = 1;
			jobTabImage.setImageResource(R.drawable.tab_position_selected);
			jobTabTv.setTextColor(getResources().getColor(R.color.zRed));
			break;
		case R.id.acticityTitleMe:
			currentTab = 2;
			// The user info request or the login dialog happens only after the Me page exists, so
			// with fewer than three pages the tab is just highlighted.
			if (null != contentPager && fragmentList.size() > 2) {
				contentPager.setCurrentItem(2);
				if (casual != null && casual.equals("1")) {
					requestUserInfo();
				} else {
					loginDialog = new CallDialog(this);
					loginDialog.setContentView(R.layout.dialog);
					loginDialog.setCanceledOnTouchOutside(false);
					loginDialog.show();
					Button notLogin = (Button) loginDialog.findViewById(R.id.loginDialog);
					Button ok = (Button) loginDialog.findViewById(R.id.loginDialogOk);
					TextView mesasge = (TextView) loginDialog.findViewById(R.id.dialogMessageTv);
					mesasge.setText(R.string.notLogin);
					notLogin.setOnClickListener(new LoginClickListener(this));
					ok.setOnClickListener(new RegisterClickListener(this));
					loginDialog.setOnDismissListener(new DialogDismissListener(this));
				}
			}
			meTabImage.setImageResource(R.drawable.tab_me_selected);
			meTabTv.setTextColor(getResources().getColor(R.color.zRed));
			break;
		case R.id.mainBackGround:
			backgroundClicked = false;
			Intent extraIntent = new Intent(this, ActivityShowWeb.class);
			extraIntent.putExtra("CASUAL", casual);
			startActivity(extraIntent);
			finish();
			overridePendingTransition(R.anim.fragment_in, R.anim.fragment_out);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		httpClient = MeHttpUtil.getInstance(this);
		userSession = UserManager.getInstance(this);
		appPrefs = this.getSharedPreferences("app_share", MODE_PRIVATE);
		String rootPath = StorageConfig.rootPath;
		File dir = new File(rootPath); // root目录
		File[] files = dir.listFiles();// 获得目录下文件
		if (files != null) {
			// 将.png缓存文件改名为.xxx
			for (int i = 0; i < files.length; i++) {
				File file = files[i];
				if (file.isFile() && file.getPath().substring(file.getPath().length() - ".png".length()).equals(".png")) {
					file.renameTo(new File(file.getPath().substring(0, file.getPath().length() - ".png".length()) + ".xxx"));
				}
			}
		}
		JPushInterface.resumePush(getApplicationContext());
		fragmentList = new ArrayList<Fragment>();
		typeListNames = new ArrayList<String>();
		typeListIds = new ArrayList<String>();
		typeUrls = new ArrayList<String>();
		subTypeUrls = new ArrayList<String>();
		allTypeNames = new ArrayList<String>();
		allTypeIds = new ArrayList<String>();
		jobTypes = new ArrayList<String>();
		imageNames = new ArrayList<String>();
		areaIds = new ArrayList<String>();
		areaNames = new ArrayList<String>();
		cityNameList = new ArrayList<String>();
		cityList = new ArrayList<ChoiceCity>();
		areaList = new ArrayList<ChoiceArea>();
		Intent intent = getIntent();
		casual = intent.getStringExtra("CASUAL");
		firstPicUrl = intent.getStringExtra("FIRSTPIC");
		String jpushUrl = intent.getStringExtra("SETONE");
		jpushFlag = intent.getStringExtra("JPUSH");
		pushType = intent.getStringExtra("PUSHTYPE");
		pushValue = intent.getStringExtra("PUSHVALUE");
		SharedPreferences preferences = getSharedPreferences("first", MODE_PRIVATE);
		String position = preferences.getString("position", "");
		// Until the "first" marker is set: a missing root directory is created, and the marker is
		// not written. An existing directory has its cache cleared and the marker written, so that
		// clear happens once.
		if (!position.equals("first")) {
			if (!storageExists()) {
				File rootDir = new File(StorageConfig.rootPath);
				rootDir.mkdirs();
			} else {
				CacheManager.clearCache(StorageConfig.rootPath);
				SharedPreferences.Editor editor = getSharedPreferences("first", MODE_PRIVATE).edit();
				editor.putString("position", "first");
				editor.commit();
			}
		}
		LinearLayout homeTabLayout = (LinearLayout) findViewById(R.id.acticityTitleFirstPage);
		LinearLayout jobTabLayout = (LinearLayout) findViewById(R.id.acticityTitleJob);
		LinearLayout meTabLayout = (LinearLayout) findViewById(R.id.acticityTitleMe);
		contentPager = (NoScrollViewPager) findViewById(R.id.acticityTitleFirstPageViewPager);
		mainContentLayout = (LinearLayout) findViewById(R.id.mainLinear);
		mainContentLayout.setVisibility(View.GONE);
		splashLayout = (LinearLayout) findViewById(R.id.mainBackGround);
		// tab控件开始
		homeTabImage = (ImageView) findViewById(R.id.acFirstPageImage);
		homeTabTv = (TextView) findViewById(R.id.acFirstPagetv);
		jobTabImage = (ImageView) findViewById(R.id.acFirstPageMeImage);
		jobTabTv = (TextView) findViewById(R.id.acFirstPageMeTv);
		meTabImage = (ImageView) findViewById(R.id.acFirstPagePositionImage);
		meTabTv = (TextView) findViewById(R.id.acFirstPagePositionTv);
		// tab控件结束
		homeTabImage.setImageResource(R.drawable.tab_home_selected);
		homeTabTv.setTextColor(getResources().getColor(R.color.red));
		splashLayout.setOnClickListener(this);
		homeTabLayout.setOnClickListener(this);
		jobTabLayout.setOnClickListener(this);
		meTabLayout.setOnClickListener(this);
		currentCity = AskForController.readCity(this);
		pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
		contentPager.setAdapter(pagerAdapter);
		// With a network connection: a FIRSTPIC extra posts message 521; a SETONE extra skips the
		// splash and checks the version; on Wi-Fi the welcome image is fetched while the welcome
		// thread runs; otherwise the splash is skipped. Without a connection, pages are built from
		// cached data and a toast is shown.
		if (isNetworkAvailable(this)) {
			if (null != firstPicUrl && firstPicUrl.length() > 0) {
				mainHandler.sendEmptyMessage(521);
			} else if (null != jpushUrl && jpushUrl.length() > 0) {
				splashLayout.setVisibility(View.GONE);
				mainContentLayout.setVisibility(View.VISIBLE);
				requestVersion();
			} else {
				ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				// A null Wi-Fi info gives a null state, which counts as not connected, so the
				// splash is skipped.
				State mobile = wifiInfo == null ? null : wifiInfo.getState();
				if (mobile == State.CONNECTED) {
					welcomeThread = new WelcomeThread(this);
					MeHttpUtil.getInstance(MainActivity.this).post(adImageUrl, RequestHeaders.getHeaders(), new MeRequestParams(),
							new WelcomeCallback(MainActivity.this, "welcome"));
					welcomeThread.start();
				} else {
					splashLayout.setVisibility(View.GONE);
					mainContentLayout.setVisibility(View.VISIBLE);
					requestVersion();
				}

			}
		} else {
			splashLayout.setVisibility(View.GONE);
			mainContentLayout.setVisibility(View.VISIBLE);
			refreshFragments();
			showToast(MainActivity.this, R.string.notInternet, 1500);
		}

		// Configures location with addresses, GPS and place lists and registers the listener. The
		// client is not started here, and onStop stops it.
		locationClient = new LocationClient(getApplicationContext());
		locationListener = new LocationListener(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setAddrType("all");
		option.setLocationMode(tempMode);
		option.setCoorType("gcj02");
		int span = 0;
		option.setScanSpan(span);
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIsNeedLocationDescribe(true);
		option.setIgnoreKillProcess(false);
		option.setIsNeedLocationPoiList(true);
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Switches to an empty layout and recycles bitmaps before dropping references, so views and
	 * bitmaps are released before super.onDestroy runs.
	 */
	@Override
	protected void onDestroy() {
		setContentView(R.layout.view_null);
		recycleBitmaps();
		fragmentList = null;
		jobTypes = null;
		imageNames = null;
		allTypeIds = null;
		allTypeNames = null;
		typeListIds = null;
		typeListNames = null;
		typeUrls = null;
		subTypeUrls = null;
		cityList = null;
		areaList = null;
		areaIds = null;
		areaNames = null;
		userAccount = null;
		welcomeThread = null;
		loginDialog = null;
		pagerAdapter = null;
		locationClient = null;
		locationListener = null;
		tempMode = null;
		userSession = null;
		versionModel = null;
		appPrefs = null;
		contractFlowDialog = null;
		exitHandler = null;
		System.out.println("----------------onDestroy");
		super.onDestroy();
	}

	/**
	 * The first back press shows a toast and sends message 0 to exitHandler after 2000 ms. A
	 * second press while backPressed is still true reports the process end to the analytics agent,
	 * deletes the web view databases and cache directories, and finishes. It always returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (!backPressed) {
					backPressed = true;
					Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
					exitHandler.sendEmptyMessageDelayed(0, 2000);
				} else {
					appExiting = false;
					MobclickAgent.onKillProcess(MyApplication.applicationContext);
					try {
						deleteDatabase("webview.db");
						deleteDatabase("webviewCache.db");
					} catch (Exception e) {
						e.printStackTrace();
					}
					File appCacheDir = new File(getFilesDir().getAbsolutePath() + "/webcache");
					File webviewCacheDir = new File(getCacheDir().getAbsolutePath() + "/webviewCache");
					if (webviewCacheDir.exists()) {
						deleteRecursive(webviewCacheDir);
					}
					if (appCacheDir.exists()) {
						deleteRecursive(appCacheDir);
					}
					MainActivity.this.finish();
					System.out.println("MainActivity.this.finish()");
				}
			}
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);

	}

	/**
	 * Stops location updates whenever the screen leaves view.
	 */
	@Override
	protected void onStop() {
		locationClient.stop();
		super.onStop();
	}

	/**
	 * Gets message 30 when a type parse fails and message 521 when a first-picture URL was passed
	 * in.
	 */
	public Handler mainHandler = new MainHandler(this);

	/**
	 * Allows the located-city check to run once; onCityLocated clears it.
	 */
	boolean cityCheckPending = true;
	String tempCityName = "";
	String tempAreaName = "";
	boolean statusUpdateEnabled = true;
	/**
	 * Non-null while a city dialog exists, which keeps onCityLocated from opening another.
	 */
	ContractFlowDialog contractFlowDialog = null;
}
