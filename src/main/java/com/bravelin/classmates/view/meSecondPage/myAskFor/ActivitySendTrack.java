/*
 * Shows the progress of one sent job application: a header with title, pay, publish time and type
 * image, a three-stage status track, and a list of job log entries. onCreate reads the application
 * id (UJID) and the shared type and image lists from the Intent, wires up the views, and posts one
 * SEND_TRACK request whose callback is built with this activity. showDetail fills every view from
 * detailModel and jobLogs, so those fields must be set before it is called. Clicks either close
 * the page, open the job details with the same lists passed on, or open contract date editing for
 * this application.
 */
package com.bravelin.classmates.view.meSecondPage.myAskFor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.control.classlib.ScrollViewListView;
import com.bravelin.classmates.modle.AskForDetailModel;
import com.bravelin.classmates.modle.JobLogModel;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.utils.StorageConfig;
import com.bravelin.classmates.view.jobSecondPage.ActivityJobDetails;
import com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate.ActivityContractDateCompile;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

/**
 * 已发出的工作
 *
 */

public class ActivitySendTrack extends MyFragmentActivity implements View.OnClickListener {
	private MeHttpUtil httpUtil;
	private UserManager userManager;
	
	AskForDetailModel detailModel;
	private ImageView spareImage;
	ImageView stateOneIcon;
	ImageView stateTwoIcon;
	ImageView stateThreeIcon;
	TextView titleText;
	TextView priceText;
	TextView timeText;
	TextView stateOneText;
	TextView stateTwoText;
	TextView stateThreeText;
	private LinearLayout backLayout;
	private LinearLayout seeDetailsLayout;
	private ScrollViewListView trackListView;
	/**
	 * Backing list for jobLogAdapter. showDetail passes it to the adapter again and then refreshes
	 * the view.
	 */
	ArrayList<JobLogModel> jobLogs;
	JobLogAdapter jobLogAdapter;
	ImageView jobImage;
	private String jobTypeId;
	Button contractButton;
	/**
	 * Parallel lists: the entry at index i of typeListIds holds the type ids whose icon file is
	 * named at index i of imageNames.
	 */
	public ArrayList<String> imageNames;
	public ArrayList<String> typeListIds;
	public ArrayList<String> allTypeIds;
	public ArrayList<String> allTypeNames;
	/**
	 * The UJID extra. It is sent with the track request and passed on to contract date editing.
	 */
	private String applicationId;
	/**
	 * Created with this activity when the field is initialised. onDestroy sets it to null.
	 */
	public Handler handler = new SendTrackHandler(this);
	

	/**
	 * Builds the path imageDirectory/<icon>.png and shows the decoded bitmap. If the file is
	 * missing or can't be decoded, decodeFile returns null and the view is cleared. For example,
	 * icon "a" reads "a.png" from that directory.
	 */
	private static void loadImageFromFile(ImageView blackIcon, String icon) {
		String icoName = icon+ ".png";
		String fileName = StorageConfig.imageDirectory + File.separator+ icoName;
		Bitmap bitmap = BitmapFactory.decodeFile(fileName);
		blackIcon.setImageBitmap(bitmap);
		
	}

	/**
	 * The typeListIds entry at index is a ";"-separated list of type ids, and each part is trimmed
	 * before an exact match. For example, "3; 7;12" matches "7" but not "1". A null typeId never
	 * matches. index must be below the list size.
	 */
	private boolean hasTypeIdAt(String typeId, int index) {
		StringBuilder builder = new StringBuilder(typeListIds.get(index));
		String entry = builder.toString();
		String[] ids = entry.split(";");
		boolean hasTypeId = false;
		for (int j = 0; j < ids.length; j++) {
			if (ids[j].trim().equals(typeId)) {
				hasTypeId = true;
				break;
			}
		}
		return hasTypeId;
	}

	// 用加载好的详情和日志填充界面
	static void showDetail(ActivitySendTrack track) {
		System.out.println("签约函--------------" + track.detailModel.getISJOBCONTRACT());
		// Only "1" shows the contract button and any other value hides it. The flag must not be
		// null.
		if (track.detailModel.getISJOBCONTRACT().equals("1")) {
			track.contractButton.setVisibility(View.VISIBLE);
		} else {
			track.contractButton.setVisibility(View.GONE);
		}
		track.titleText.setText(track.detailModel.getJTITLE());
		// Unit codes "1" to "4" map to per hour, per day, per month and per time. A null or any
		// other code falls back to per hour. For example, unit "2" with income 100 shows "100元/天".
		String unit;
		if (track.detailModel.getINCOMEUNIT() != null) {
			if (track.detailModel.getINCOMEUNIT().equals("1")) {
				unit = "元/时";
			} else if (track.detailModel.getINCOMEUNIT().equals("2")) {
				unit = "元/天";
			} else if (track.detailModel.getINCOMEUNIT().equals("3")) {
				unit = "元/月";
			} else if (track.detailModel.getINCOMEUNIT().equals("4")) {
				unit = "元/次";
			} else {
				unit = "元/时";
			}
		} else {
			unit = "元/时";
		}
		// The job's type id is checked against typeListIds in index order, and the first matching
		// entry picks the icon at the same index in imageNames. If either list is null, the image
		// keeps whatever it showed before.
		String jtid = track.detailModel.getJTID();
		if (track.typeListIds != null && track.imageNames != null) {
			// Indexes 0 to 4 are read without a size check, so this path relies on both lists
			// having at least five entries.
			if (track.hasTypeIdAt(jtid, 0)) {
				loadImageFromFile(track.jobImage, track.imageNames.get(0));
			} else if (track.hasTypeIdAt(jtid, 1)) {
				loadImageFromFile(track.jobImage, track.imageNames.get(1));
			} else if (track.hasTypeIdAt(jtid, 2)) {
				loadImageFromFile(track.jobImage, track.imageNames.get(2));
			} else if (track.hasTypeIdAt(jtid, 3)) {
				loadImageFromFile(track.jobImage, track.imageNames.get(3));
			} else if (track.hasTypeIdAt(jtid, 4)) {
				loadImageFromFile(track.jobImage, track.imageNames.get(4));
			} else if (track.typeListIds.size() > 5) {
				if (track.hasTypeIdAt(jtid, 5)) {
					loadImageFromFile(track.jobImage, track.imageNames.get(5));
				} else if (track.typeListIds.size() > 6 && track.hasTypeIdAt(jtid, 6)) {
					loadImageFromFile(track.jobImage, track.imageNames.get(6));
				} else if (track.typeListIds.size() > 7 && track.hasTypeIdAt(jtid, 7)) {
					loadImageFromFile(track.jobImage, track.imageNames.get(7));
				} else if (track.typeListIds.size() > 8 && track.hasTypeIdAt(jtid, 8)) {
					loadImageFromFile(track.jobImage, track.imageNames.get(8));
				} else if (track.typeListIds.size() > 9 && track.hasTypeIdAt(jtid, 9)) {
					loadImageFromFile(track.jobImage, track.imageNames.get(9));
				} else {
					track.jobImage.setImageResource(R.drawable.default_image);
				}
			} else if (track.typeListIds.size() > 8) {
				if (track.hasTypeIdAt(jtid, 8)) {
					loadImageFromFile(track.jobImage, track.imageNames.get(8));
				} else if (track.hasTypeIdAt(jtid, 9)) {
					loadImageFromFile(track.jobImage, track.imageNames.get(9));
				} else {
					track.jobImage.setImageResource(R.drawable.default_image);
				}
			}
		}
		// INCOME is turned into text with String.valueOf, and the unit is appended with no
		// separator.
		track.priceText.setText(String.valueOf(track.detailModel.getINCOME()) + unit);
		track.timeText.setText(track.detailModel.getPUBTIME());
		// Stages one and three get their defaults first. The STATE branches below overwrite only
		// the views they name.
		track.stateOneIcon.setImageResource(R.drawable.track1);
		track.stateOneText.setText("投递成功");
		track.stateThreeIcon.setImageResource(R.drawable.track3);
		track.stateThreeText.setText("面试/录用");
		// "1" marks the resume as viewed and ends at 不合适. "16" ends at 不合适 with the resume not
		// viewed. "14" ends at 直接录用 and "15" at 发送面试通知. "17" keeps the default third stage and
		// marks the resume as viewed. "2" changes only stage two. Any other code leaves stage two
		// as it was.
		if (track.detailModel.getSTATE().equals("1")) {
			track.stateTwoIcon.setImageResource(R.drawable.track4);
			track.stateTwoText.setText("简历被查看");
			track.stateThreeIcon.setImageResource(R.drawable.track5);
			track.stateThreeText.setText("不合适");
		} else if (track.detailModel.getSTATE().equals("2")) {
			track.stateTwoIcon.setImageResource(R.drawable.track5);
			track.stateTwoText.setText("简历未被查看");
		} else if (track.detailModel.getSTATE().equals("14")) {
			track.stateTwoIcon.setImageResource(R.drawable.track4);
			track.stateTwoText.setText("简历被查看");
			track.stateThreeIcon.setImageResource(R.drawable.track2);
			track.stateThreeText.setText("直接录用");
		} else if (track.detailModel.getSTATE().equals("15")) {
			track.stateTwoIcon.setImageResource(R.drawable.track4);
			track.stateTwoText.setText("简历被查看");
			track.stateThreeIcon.setImageResource(R.drawable.track2);
			track.stateThreeText.setText("发送面试通知");
		} else if (track.detailModel.getSTATE().equals("16")) {
			track.stateTwoIcon.setImageResource(R.drawable.track5);
			track.stateTwoText.setText("简历未被查看");
			track.stateThreeIcon.setImageResource(R.drawable.track5);
			track.stateThreeText.setText("不合适");
		} else if (track.detailModel.getSTATE().equals("17")) {
			track.stateTwoIcon.setImageResource(R.drawable.track4);
			track.stateTwoText.setText("简历被查看");
			track.stateThreeIcon.setImageResource(R.drawable.track3);
			track.stateThreeText.setText("面试/录用");
		}
		// Passes jobLogs as it stands at this call, then redraws the list.
		track.jobLogAdapter.setJobLogs(track.jobLogs);
		track.jobLogAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send_track_back_lin:
			this.finish();
			break;
		case R.id.send_track_see_linear:// 查看工作详情
			// Passes the job id and all four lists on, so the details page has the same type and
			// image data. ISALL is set to true.
			Intent intent = new Intent(ActivitySendTrack.this, ActivityJobDetails.class);
			intent.putExtra("ISALL", true);
			intent.putExtra("JID", detailModel.getJID());
			intent.putExtra("ALL_TYPE_ID",allTypeIds);
			intent.putExtra("ALL_TYPE_NAME", allTypeNames);
			intent.putExtra("IMAGE_NAME", imageNames);
			intent.putExtra("TYPE_LIST_ID", typeListIds);
            startActivity(intent);
			overridePendingTransition(R.anim.fragment_in, R.anim.fragment_out);
			break;
		case R.id.fmSendTrackContractBtn:
			Intent contractIntent = new Intent(ActivitySendTrack.this, ActivityContractDateCompile.class);
			// The contract page receives only the application id.
			contractIntent.putExtra("UJID", applicationId);
			startActivity(contractIntent);
			overridePendingTransition(R.anim.fragment_in, R.anim.fragment_out);
			break;
		default:
			break;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_send_track);

		// These new lists are replaced at once by the Intent extras, which are null when an extra
		// is absent.
		imageNames = new ArrayList<String>();
		typeListIds = new ArrayList<String>();
		allTypeIds = new ArrayList<String>();
		allTypeNames = new ArrayList<String>();
		imageNames = getIntent().getStringArrayListExtra("IMAGE_NAME");
		typeListIds = getIntent().getStringArrayListExtra("TYPE_LIST_ID");
		allTypeIds = getIntent().getStringArrayListExtra("ALL_TYPE_ID");
		allTypeNames = getIntent().getStringArrayListExtra("ALL_TYPE_NAME");
		applicationId = getIntent().getStringExtra("UJID");
		jobTypeId = getIntent().getStringExtra("JTID");

		
		httpUtil = MeHttpUtil.getInstance(this); 
		userManager = UserManager.getInstance(this);
		contractButton = (Button) findViewById(R.id.fmSendTrackContractBtn);
		// Stays hidden until showDetail sees the contract flag set to "1".
		contractButton.setVisibility(View.GONE);
		trackListView = (ScrollViewListView) findViewById(R.id.fmSendTrackListview);
		backLayout = (LinearLayout) findViewById(R.id.send_track_back_lin);
		titleText = (TextView) findViewById(R.id.send_track_title_tv);
		priceText = (TextView) findViewById(R.id.send_track_price_tv);
		timeText = (TextView) findViewById(R.id.send_track_time_tv);
		seeDetailsLayout = (LinearLayout) findViewById(R.id.send_track_see_linear);
		stateOneIcon = (ImageView) findViewById(R.id.send_track_state_one_iv);
		stateOneText = (TextView) findViewById(R.id.send_track_state_one_tv);
		stateTwoIcon = (ImageView) findViewById(R.id.send_track_state_two_iv);
		stateTwoText = (TextView) findViewById(R.id.send_track_state_two_tv);
		stateThreeIcon = (ImageView) findViewById(R.id.send_track_state_three_iv);
		stateThreeText = (TextView) findViewById(R.id.send_track_state_three_tv);
		jobImage = (ImageView) findViewById(R.id.send_track_img);


		seeDetailsLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		contractButton.setOnClickListener(this);
		// The adapter starts with an empty list, so the list view has an adapter before any data
		// is loaded.
		jobLogs = new ArrayList<JobLogModel>();
		jobLogAdapter = new JobLogAdapter(this, jobLogs);
		trackListView.setAdapter(jobLogAdapter);


		MeRequestParams logParams = new MeRequestParams();
		MeRequestParams userParams = new MeRequestParams();
		// A user who is not logged in is sent with an empty UUID rather than having the key left
		// out.
		if (userManager.isLoggedIn()) {
			userParams.put("UUID", userManager.getUser().getUUID());
		} else {
			userParams.put("UUID", "");
		}
		logParams.put("UJID", applicationId);
		// The request carries two parameter sets, one with the user UUID and one with the UJID.
		httpUtil.post(ApiUrls.SEND_TRACK,RequestHeaders.getHeaders(), userParams, logParams, new TrackRequestCallback(this));
		
		
	}


	protected void onDestroy() {
		// Swaps in view_null, then drops references to views, data and helpers before the
		// superclass teardown.
		setContentView(R.layout.view_null);
		
		applicationId=null;	
		httpUtil = null;
		userManager = null;
		detailModel = null;
		spareImage = null;
		stateOneIcon = null;
		stateTwoIcon = null;
		titleText = null;
		priceText = null;
		timeText = null;
		stateOneText = null;
		stateTwoText = null;
		stateThreeText = null;
		backLayout = null;
		seeDetailsLayout = null;
		trackListView = null;
		jobLogs = null;
		jobLogAdapter=null;
		jobImage = null;
		jobTypeId = null;
		contractButton = null;
		allTypeIds = null;	
		allTypeNames = null;
		imageNames = null; 
		typeListIds = null;	
		// Any code that posts through handler after destroy will find it null.
		handler = null;
		super.onDestroy();
	}

	@Override
	  public void onPause() {
	    super.onPause();
	    // Uses the same page name as onPageStart in onResume, so the two calls bracket each visit.
	    MobclickAgent.onPageEnd("ActivitySendTrack"); 
	    MobclickAgent.onPause(this);
	  }

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ActivitySendTrack"); 
		MobclickAgent.onResume(this);
	}

}
