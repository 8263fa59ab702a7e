/*
 * Shows one job posting. onCreate reads JID, JTID, ISALL, LOOK and the type, image and area lists
 * from the launching Intent, binds the views, and posts a detail request whose DetailLoadCallback
 * is given this activity. showJobDetail then fills the views from jobDetail, finding the type name
 * and icon through the Intent's parallel lists and logging analytics events for ISID and pay
 * range. onClick handles the share, favorite, company, map, phone, complaint and apply actions;
 * most of them are blocked by the LOOK value "0", which opens a login dialog instead. The
 * complaint, apply and favorite requests reuse the UUID-first parameter layout of the detail
 * request, and onTouch gives the complaint and apply buttons a pressed look.
 */
package com.bravelin.classmates.view.jobSecondPage;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.control.classlib.CallDialog;
import com.bravelin.classmates.control.classlib.ComplaintDialog;
import com.bravelin.classmates.control.classlib.ContractFlowDialog;
import com.bravelin.classmates.control.classlib.ScrollViewGridView;
import com.bravelin.classmates.modle.JobDetail;
import com.bravelin.classmates.modle.JobDetailsHead;
import com.bravelin.classmates.share.ShareUtil;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.utils.StorageConfig;
import com.bravelin.classmates.utils.image.BitmapLoader;
import com.bravelin.classmates.view.companyMessage.ActivityCompanyMessage;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 信息详情
 */
public class ActivityJobDetails extends MyFragmentActivity implements
		View.OnClickListener, View.OnTouchListener {

	private LinearLayout backLayout, telphoneLayout, iconCircleLayout;
	private ImageView shareImg;
	ImageView protectImg, iconImg;
	private ImageView locationImg;
	/**
	 * Badge images: isIdImg shows when ISID is "1", and jImg, pImg and zImg show when
	 * IS_EMERGENCY, IS_PLATFORM_PAY and IS_WEEKEND are "1". A null flag leaves the badge with its
	 * layout visibility.
	 */
	ImageView isIdImg, jImg, pImg, zImg;
	TextView titleTv, unitTv, descriptionTv, incomeTv, worktimeTv, addressTv,
			needPeopleTv, hasPeopleTv, genderOrderTv, endTimeTv, jobContentTv,
			remarksTv, contactTv, telphoneTv;
	private ScrollViewGridView jobImageGrid;
	/**
	 * Starts as an empty list bound to the adapter; showJobDetail later replaces it with the
	 * response's HEADIMGS list and gives that same list to the adapter.
	 */
	List<JobDetailsHead> headImages;
	JobImageAdapter jobImageAdapter;
	/**
	 * Mirrors ISFAVORITE once a detail is shown ("1" true, "0" false) and decides whether the star
	 * click posts to the remove URL or the add URL. Only showJobDetail assigns it.
	 */
	boolean isFavorite = false;
	private String jid;
	String jtid;
	MeHttpUtil http;
	UserManager userManager;
	JobDetail jobDetail;
	/**
	 * Parallel lists from the launching Intent: allTypeIds[i] is named allTypeNames[i], and
	 * typeListIds[i] is a ";"-separated id group whose icon name is imageNames[i]. They are
	 * forwarded unchanged to the company screen.
	 */
	public ArrayList<String> allTypeIds, allTypeNames, imageNames, typeListIds,
			areaListIds, areaListNames;
	/**
	 * Comes from the ISALL extra and defaults to false; true selects allJobDetailUrl instead of
	 * jobDetailUrl for the detail request.
	 */
	private boolean showAll;

	CallDialog messageDialog;
	ComplaintDialog complaintDialog;
	ContractFlowDialog contractDialog;

	/**
	 * Comes from the LOOK extra. The value "0" makes the favorite, company, phone, complaint and
	 * apply actions show the login dialog; null or any other value lets them run.
	 */
	private String lookState = "";// 是否可以查看当前详情

	private int pendingState = 0;

	/**
	 * Created with the field, so it is never null when onCreate checks it; onCreate sends it
	 * message 10 before any view is looked up.
	 */
	Handler handler = new DetailHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the platform rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_job_details);
		http = MeHttpUtil.getInstance(this);
		userManager = UserManager.getInstance(this);
		// 获得信息id
		jid = getIntent().getStringExtra("JID");
		// JTID may be absent; showJobDetail then falls back to the JTID in the response when
		// choosing the icon.
		jtid = getIntent().getStringExtra("JTID");
		showAll = getIntent().getBooleanExtra("ISALL", false);

		lookState = getIntent().getStringExtra("LOOK");

		if (handler != null) {
			handler.sendEmptyMessage(10);
		}

		// 获得列表中的类型id，名称，图片
		imageNames = getIntent().getStringArrayListExtra("IMAGE_NAME");
		typeListIds = getIntent().getStringArrayListExtra("TYPE_LIST_ID");
		allTypeIds = getIntent().getStringArrayListExtra("ALL_TYPE_ID");
		allTypeNames = getIntent().getStringArrayListExtra("ALL_TYPE_NAME");
		areaListIds = getIntent().getStringArrayListExtra("AREALISTID");
		areaListNames = getIntent().getStringArrayListExtra("AREALISTNAME");

		LinearLayout complaintLinear = (LinearLayout) findViewById(R.id.acJobDetailsComplaintLinear);// 投诉
		LinearLayout applyLinear = (LinearLayout) findViewById(R.id.acJobDetailsApplyLinear);// 报名
		// 控件及资源获取
		backLayout = (LinearLayout) findViewById(R.id.detail_back_lin);
		shareImg = (ImageView) findViewById(R.id.detail_share_img);
		protectImg = (ImageView) findViewById(R.id.detail_protect_img);
		iconImg = (ImageView) findViewById(R.id.detail_icon_img);
		titleTv = (TextView) findViewById(R.id.detail_title_tv);
		unitTv = (TextView) findViewById(R.id.detail_unit_tv);
		LinearLayout companyMessageLayout = (LinearLayout) findViewById(R.id.fmJobDetailsCompanyMessageLinear);// 单位

		isIdImg = (ImageView) findViewById(R.id.detail_isId_img);
		jImg = (ImageView) findViewById(R.id.detail_j_img);
		pImg = (ImageView) findViewById(R.id.detail_p_img);
		zImg = (ImageView) findViewById(R.id.detail_z_img);
		descriptionTv = (TextView) findViewById(R.id.detail_description_tv);
		incomeTv = (TextView) findViewById(R.id.detail_income_tv);
		worktimeTv = (TextView) findViewById(R.id.detail_worktime_tv);
		addressTv = (TextView) findViewById(R.id.detail_address_tv);
		locationImg = (ImageView) findViewById(R.id.detail_location_img);
		needPeopleTv = (TextView) findViewById(R.id.detail_neePeople_tv);
		hasPeopleTv = (TextView) findViewById(R.id.detail_hasPeople_tv);
		genderOrderTv = (TextView) findViewById(R.id.detail_genderOrder_tv);
		endTimeTv = (TextView) findViewById(R.id.detail_endTime_tv);
		jobContentTv = (TextView) findViewById(R.id.detail_jobContent_tv);
		remarksTv = (TextView) findViewById(R.id.detail_remarks_tv);
		contactTv = (TextView) findViewById(R.id.detail_contact_tv);
		telphoneTv = (TextView) findViewById(R.id.detail_telphone_tv);
		telphoneLayout = (LinearLayout) findViewById(R.id.detail_telphone_lin);
		LinearLayout shareLayout = (LinearLayout) findViewById(R.id.detail_share_linear);
		iconCircleLayout = (LinearLayout) findViewById(R.id.detail_icon_img_circle);
		// 头像列表
		jobImageGrid = (ScrollViewGridView) findViewById(R.id.jobDetailsGridView);
		// The adapter is bound to an empty list now, so the grid is valid before any response
		// arrives.
		headImages = new ArrayList<JobDetailsHead>();
		jobImageAdapter = new JobImageAdapter(ActivityJobDetails.this,
				headImages);
		jobImageGrid.setAdapter(jobImageAdapter);
		// 控件监听器
		shareImg.setImageResource(R.drawable.share);
		shareLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		protectImg.setOnClickListener(this);
		companyMessageLayout.setOnClickListener(this);
		locationImg.setOnClickListener(this);
		telphoneLayout.setOnClickListener(this);
		complaintLinear.setOnClickListener(this);
		// Complaint and apply each get a touch listener for the pressed look and a click listener
		// for the action; onTouch returns false, so the click still fires.
		complaintLinear.setOnTouchListener(this);
		applyLinear.setOnClickListener(this);
		applyLinear.setOnTouchListener(this);
		jobImageGrid.setOnItemClickListener(new JobImageItemClickListener(this));

		// 网络请求主题内容详情
		MeRequestParams params = new MeRequestParams();
		// The UUID goes in the first parameter set and JID in the second; the complaint, apply and
		// favorite posts keep the same order. A logged-out user sends an empty UUID.
		if (userManager.isLogin()) {
			params.put("UUID", userManager.getUserInfo().getUUID());
		} else {
			params.put("UUID", "");
		}
		MeRequestParams params1 = new MeRequestParams();
		params1.put("JID", jid);
		String url = ApiUrls.jobDetailUrl;
		if (showAll) {
			url = ApiUrls.allJobDetailUrl;
		}
		// DetailLoadCallback receives this activity and handles the result; onCreate does not wait
		// for it.
		http.post(url, RequestHeaders.getHeaders(), params, params1,
				new DetailLoadCallback(this));
	}

	/**
	 * 获取当前TypeId 在所有 TypeId的下标
	 */
	private int indexOfAllTypeId(String typeId) {
		// A linear scan that returns the first position whose id equals typeId, or -1 when none
		// does, which includes an empty list or a null typeId. Callers check allTypeIds for null
		// before calling. Example: allTypeIds ["3","7"] with typeId "7" gives 1.
		int index = -1;
		for (int j = 0; j < allTypeIds.size(); j++) {
			String typeIdItem = allTypeIds.get(j);
			if (typeIdItem.equals(typeId)) {
				index = j;
				break;
			}
		}
		return index;
	}

	/**
	 * 提交投诉
	 */
	static void sendComplaint(ActivityJobDetails details, String content) {
		// UID and JID go with CONTENT in the body set, and UUID goes alone in the first set.
		// Logged-out users send empty strings for both. details.jobDetail must already be set,
		// since its JID is read without a check.
		MeRequestParams params = new MeRequestParams();
		MeRequestParams params1 = new MeRequestParams();
		if (details.userManager.isLogin()) {
			params1.put("UUID", details.userManager.getUserInfo().getUUID());
			params.put("UID", details.userManager.getUserInfo().getUID());
		} else {
			params1.put("UUID", "");
			params.put("UID", "");
		}
		params.put("JID", details.jobDetail.getJID());
		params.put("CONTENT", content);
		details.http.post(ApiUrls.complaintUrl, RequestHeaders.getHeaders(),
				params1, params, new ComplaintCallback(details));
	}

	/**
	 * 将获取到的职位详情显示到界面上
	 */
	static void showJobDetail(ActivityJobDetails details) {
		// Title and organization are written only as a pair; if either is null, both views keep
		// their layout text.
		if (details.jobDetail.getJTITLE() != null
				&& details.jobDetail.getORGANIZATION() != null) {
			details.titleTv.setText(details.jobDetail.getJTITLE());
			details.unitTv.setText(details.jobDetail.getORGANIZATION());
		}
		// Besides setting the badge, each detail display logs one analytics event that records
		// whether ISID was "1".
		if (details.jobDetail.getISID() != null
				&& details.jobDetail.getISID().equals("1")) {
			details.isIdImg.setVisibility(View.VISIBLE);
			details.isIdImg.setImageResource(R.drawable.tab_v);
			MobclickAgent.onEvent(details, "user_save_is_approve");
		} else {
			details.isIdImg.setVisibility(View.GONE);
			MobclickAgent.onEvent(details, "user_save_not_approve");
		}
		// A null flag leaves the badge's visibility unchanged and only prints to stdout; the same
		// holds for the two flags below.
		if (details.jobDetail.getIS_EMERGENCY() != null) {
			if (details.jobDetail.getIS_EMERGENCY().equals("1")) {
				details.jImg.setVisibility(View.VISIBLE);
				details.jImg.setImageResource(R.drawable.tab_j);
			} else {
				details.jImg.setVisibility(View.GONE);
			}
		} else {
			System.out.println("---------急--null--------");
		}
		if (details.jobDetail.getIS_PLATFORM_PAY() != null) {
			if (details.jobDetail.getIS_PLATFORM_PAY().equals("1")) {
				details.pImg.setVisibility(View.VISIBLE);
				details.pImg.setImageResource(R.drawable.tab_pt);
			} else {
				details.pImg.setVisibility(View.GONE);
			}
		} else {
			System.out.println("---------平台--null--------");
		}
		if (details.jobDetail.getIS_WEEKEND() != null) {
			if (details.jobDetail.getIS_WEEKEND().equals("1")) {
				details.zImg.setVisibility(View.VISIBLE);
				details.zImg.setImageResource(R.drawable.tab_zm);
			} else {
				details.zImg.setVisibility(View.GONE);
			}
		} else {
			System.out.println("---------周末--null--------");
		}
		// 类型名称及是否需要面试
		String description = "";
		// description stays empty when the type lists were not passed, when JTID is not in
		// allTypeIds, or when ISAUDITION is neither "0" nor "1". Example: JTID "7" at index 1 with
		// ISAUDITION "1" gives allTypeNames[1] followed by the needs-interview suffix.
		if (details.allTypeNames != null && details.allTypeIds != null) {
			int index = details.indexOfAllTypeId(details.jobDetail.getJTID());
			if (details.jobDetail.getISAUDITION().equals("0")) {
				if (index >= 0) {
					description = details.allTypeNames.get(index) + "[不需要面试]";
				}
			} else if (details.jobDetail.getISAUDITION().equals("1") && index >= 0) {
				description = details.allTypeNames.get(index) + "[需要面试]";
			}
		}
		details.descriptionTv.setText(description);
		// Each text field below is set only when its value is non-null, so a missing value leaves
		// the layout's default text.
		if (details.jobDetail.getWORKTIME() != null) {
			details.worktimeTv.setText(details.jobDetail.getWORKTIME());
		}
		if (details.jobDetail.getJADDRESS() != null) {
			details.addressTv.setText(details.jobDetail.getJADDRESS());
		}
		if (details.jobDetail.getTOTALJOB() != null) {
			details.needPeopleTv.setText(details.jobDetail.getTOTALJOB());
		}
		if (details.jobDetail.getAPPOINTMENTSNUM() != null) {
			details.hasPeopleTv.setText(details.jobDetail.getAPPOINTMENTSNUM());
		}
		if (details.jobDetail.getAFFIRMCOUNT() != null) {
			details.genderOrderTv.setText(details.jobDetail.getAFFIRMCOUNT());
		}
		if (details.jobDetail.getAPPOINTENDTIME() != null) {
			details.endTimeTv.setText(details.jobDetail.getAPPOINTENDTIME());
		}
		if (details.jobDetail.getJCONTENT() != null) {
			details.jobContentTv.setText(details.jobDetail.getJCONTENT());
		}
		if (details.jobDetail.getREMARKS() != null) {
			details.remarksTv.setText(details.jobDetail.getREMARKS());
		}
		if (details.jobDetail.getCONTACTS() != null) {
			details.contactTv.setText(details.jobDetail.getCONTACTS());
		}
		if (details.jobDetail.getTEL() != null) {
			details.telphoneTv.setText(details.jobDetail.getTEL());
		}
		// 收藏状态
		if (details.jobDetail.getISFAVORITE().equals("0")) {
			details.isFavorite = false;
			details.protectImg.setImageResource(R.drawable.five_star);
		} else if (details.jobDetail.getISFAVORITE().equals("1")) {
			details.isFavorite = true;
			details.protectImg.setImageResource(R.drawable.collection);
		}
		// 优先使用传入的类型id查找类型图片
		String typeId;
		// An empty JTID extra counts as absent, the same as null.
		if (details.jtid != null && details.jtid.length() > 0) {
			typeId = details.jtid;
		} else {
			typeId = details.jobDetail.getJTID();
		}
		// containsTypeAt checks one group of typeListIds, and the first group holding typeId
		// supplies the imageNames entry with the same index. Groups 0 to 4 are read without a size
		// check, so reaching group 4 needs at least five entries in both lists. Example:
		// typeListIds[2] = "3;7" with typeId "7" loads imageNames[2].
		if (details.typeListIds != null && details.imageNames != null) {
			if (details.containsTypeAt(typeId, 0)) {
				loadJobImage(details.iconImg, details.imageNames.get(0));
			} else if (details.containsTypeAt(typeId, 1)) {
				loadJobImage(details.iconImg, details.imageNames.get(1));
			} else if (details.containsTypeAt(typeId, 2)) {
				loadJobImage(details.iconImg, details.imageNames.get(2));
			} else if (details.containsTypeAt(typeId, 3)) {
				loadJobImage(details.iconImg, details.imageNames.get(3));
			} else if (details.containsTypeAt(typeId, 4)) {
				loadJobImage(details.iconImg, details.imageNames.get(4));
			} else if (details.typeListIds.size() > 5) {
				if (details.containsTypeAt(typeId, 5)) {
					loadJobImage(details.iconImg, details.imageNames.get(5));
				} else if (details.typeListIds.size() > 6 && details.containsTypeAt(typeId, 6)) {
					loadJobImage(details.iconImg, details.imageNames.get(6));
				} else if (details.typeListIds.size() > 7 && details.containsTypeAt(typeId, 7)) {
					loadJobImage(details.iconImg, details.imageNames.get(7));
				} else if (details.typeListIds.size() > 8 && details.containsTypeAt(typeId, 8)) {
					loadJobImage(details.iconImg, details.imageNames.get(8));
				} else if (details.typeListIds.size() > 9 && details.containsTypeAt(typeId, 9)) {
					loadJobImage(details.iconImg, details.imageNames.get(9));
				} else {
					details.iconImg.setImageResource(R.drawable.default_image);
				}
			} else if (details.typeListIds.size() > 8) {
				if (details.containsTypeAt(typeId, 8)) {
					loadJobImage(details.iconImg, details.imageNames.get(8));
				} else if (details.containsTypeAt(typeId, 9)) {
					loadJobImage(details.iconImg, details.imageNames.get(9));
				} else {
					details.iconImg.setImageResource(R.drawable.default_image);
				}
			}
		}
		// 工资及单位，按区间统计
		String income = "";
		// INCOME is trimmed before parsing but shown untrimmed. INCOMEUNIT "1" to "4" picks the
		// suffix and the bucket limits for the analytics event; any other unit leaves income
		// empty. Example: INCOME "80" with unit "2" shows "80元/天" and logs money_day2, because 80
		// is above 50 and at most 100.
		if (details.jobDetail.getINCOME() != null
				&& details.jobDetail.getINCOME().length() > 0) {
			double money = Double.parseDouble(details.jobDetail.getINCOME().trim());
			if (details.jobDetail.getINCOMEUNIT().equals("1")) {
				income = details.jobDetail.getINCOME() + "元/小时";
				// The upper limit belongs to each bucket: exactly 10.0 falls in money_hour1, and
				// 10.5 falls in money_hour2.
				if (money <= 10.0) {
					MobclickAgent.onEvent(details, "money_hour1");
				} else if (money <= 50.0) {
					MobclickAgent.onEvent(details, "money_hour2");
				} else if (money <= 100.0) {
					MobclickAgent.onEvent(details, "money_hour3");
				} else if (money > 100.0) {
					MobclickAgent.onEvent(details, "money_hour4");
				}
			} else if (details.jobDetail.getINCOMEUNIT().equals("2")) {
				income = details.jobDetail.getINCOME() + "元/天";
				if (money <= 50.0) {
					MobclickAgent.onEvent(details, "money_day1");
				} else if (money <= 100.0) {
					MobclickAgent.onEvent(details, "money_day2");
				} else if (money <= 200.0) {
					MobclickAgent.onEvent(details, "money_day3");
				} else if (money > 200.0) {
					MobclickAgent.onEvent(details, "money_day4");
				}
			} else if (details.jobDetail.getINCOMEUNIT().equals("3")) {
				income = details.jobDetail.getINCOME() + "元/月";
				if (money <= 1000.0) {
					MobclickAgent.onEvent(details, "money_month1");
				} else if (money <= 2000.0) {
					MobclickAgent.onEvent(details, "money_month2");
				} else if (money <= 4000.0) {
					MobclickAgent.onEvent(details, "money_month3");
				} else if (money > 4000.0) {
					MobclickAgent.onEvent(details, "money_month4");
				}
			} else if (details.jobDetail.getINCOMEUNIT().equals("4")) {
				income = details.jobDetail.getINCOME() + "元/次";
				if (money <= 50.0) {
					MobclickAgent.onEvent(details, "money_number1");
				} else if (money <= 100.0) {
					MobclickAgent.onEvent(details, "money_number2");
				} else if (money > 100.0) {
					MobclickAgent.onEvent(details, "money_number3");
				}
			}
		}
		details.incomeTv.setText(income);
		// The adapter's heads field is pointed at the response list itself, and
		// notifyDataSetChanged then redraws the grid from it; the earlier empty list is dropped.
		details.headImages = details.jobDetail.getHEADIMGS();
		details.jobImageAdapter.heads = details.headImages;
		details.jobImageAdapter.notifyDataSetChanged();
	}

	/**
	 * 提交报名
	 */
	static void applyJob(ActivityJobDetails details) {
		// Uses the same parameter layout as sendComplaint but without CONTENT; jobDetail must
		// already be set. ApplyCallback receives this activity for the outcome.
		MeRequestParams params = new MeRequestParams();
		MeRequestParams params1 = new MeRequestParams();
		if (details.userManager.isLogin()) {
			params1.put("UUID", details.userManager.getUserInfo().getUUID());
			params.put("UID", details.userManager.getUserInfo().getUID());
		} else {
			params.put("UID", "");
			params1.put("UUID", "");
		}
		params.put("JID", details.jobDetail.getJID());
		details.http.post(ApiUrls.applyUrl, RequestHeaders.getHeaders(),
				params1, params, new ApplyCallback(details));
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; only the back, share and location cases ignore
		// lookState.
		switch (v.getId()) {
		case R.id.detail_back_lin:
			// finish comes first and the transition override right after it, which is when the
			// platform applies the given exit animations.
			finish();
			ActivityJobDetails.this.overridePendingTransition(
					R.anim.remove_out, R.anim.remove_in);
			break;
		case R.id.detail_share_linear:
			// 分享
			if (jobDetail == null) {
				break;
			}
			// The type name is looked up only when both type lists were passed; otherwise the
			// share text has an empty type. Example: INCOME "80" shows as "工资：80元" on the first
			// line.
			int typeIndex = (allTypeIds != null && allTypeNames != null) ? indexOfAllTypeId(jobDetail.getJTID()) : -1;
			String message = "工资：" + jobDetail.getINCOME() + "元"
					+ "\n类型:" + (typeIndex >= 0 ? allTypeNames.get(typeIndex) : "") + "\n地点:"
					+ jobDetail.getJADDRESS();
			// ShareUtil receives the title, the built message, an empty third argument, and a page
			// address that ends with the JID.
			ShareUtil.showShare(this, jobDetail.getJTITLE(), message, "",
					"http://www.jobsite.example/phone/order_detail_phone?jobId=" + jobDetail.getJID());
			break;
		case R.id.detail_protect_img:
			// 收藏
			if (!MeAppUtil.isNetworkAvailable(ActivityJobDetails.this)) {
				showToast(ActivityJobDetails.this,
						getString(R.string.notInternet), 1000);
			} else {
				if (lookState != null && lookState.equals("0")) {
					showNotLoginDialog();

				}else {
					if (jobDetail == null) {
						break;
					}
					MeRequestParams params = new MeRequestParams();
					MeRequestParams params1 = new MeRequestParams();
					if (userManager.isLogin()) {
						params1.put("UUID", userManager.getUserInfo().getUUID());
					} else {
						params1.put("UUID", "");
					}
					// Removal sends the id under JIDS and addition sends it under JID. isFavorite
					// is not changed here, so the star keeps its state until showJobDetail runs
					// again.
					if (isFavorite) {
						params.put("JIDS", jobDetail.getJID());
						http.post(ApiUrls.favoriteRemoveUrl,
								RequestHeaders.getHeaders(), params1, params,
								new FavoriteRemoveCallback(this));
					} else {
						params.put("JID", jobDetail.getJID());
						http.post(ApiUrls.favoriteAddUrl,
								RequestHeaders.getHeaders(), params1, params,
								new FavoriteAddCallback(this));
					}
				}
			}
			break;
		case R.id.fmJobDetailsCompanyMessageLinear:
			// 单位信息
			if (lookState != null && lookState.equals("0")) {
				showNotLoginDialog();
			} else {
				// Opens the company screen only when a non-empty BID exists, and passes BID plus
				// each type and area list this screen received.
				if (jobDetail != null && jobDetail.getBID() != null && jobDetail.getBID().length() > 0) {
					Intent companyMessageIntent = new Intent(
							ActivityJobDetails.this,
							ActivityCompanyMessage.class);
					companyMessageIntent.putExtra("BID", jobDetail.getBID());
					companyMessageIntent.putExtra("ALL_TYPE_ID", allTypeIds);
					companyMessageIntent.putExtra("ALL_TYPE_NAME",
							allTypeNames);
					companyMessageIntent.putExtra("IMAGE_NAME", imageNames);
					companyMessageIntent.putExtra("TYPE_LIST_ID", typeListIds);
					companyMessageIntent.putExtra("AREALISTID", areaListIds);
					companyMessageIntent
							.putExtra("AREALISTNAME", areaListNames);
					startActivity(companyMessageIntent);
					// The enter animation is overridden right after startActivity, which is when
					// the platform expects it.
					ActivityJobDetails.this
							.overridePendingTransition(R.anim.fragment_in,
									R.anim.fragment_out);
				}
			}
			break;

		case R.id.detail_location_img:
			// 地址定位
			try {
				// COORDINATE2 goes first in the geo: URI, the latitude slot, and COORDINATE1 goes
				// second.
				String lang1 = jobDetail.getJADDCOORDINATE2(), lang2 = jobDetail
						.getJADDCOORDINATE1();
				String url = "geo:" + lang1 + "," + lang2 + "";
				System.out.println("------定位-----------" + url);
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// Setting the package limits the Intent to one map app. If that app is not
				// installed, startActivity throws ActivityNotFoundException, and the catch turns
				// it into a toast.
				intent.setPackage("com.baidu.BaiduMap");
				startActivity(intent);
			} catch (Exception e) {
				showToast(this, "您尚未安装百度地图，请先去下载安装", 1000);
			}

			break;
		case R.id.detail_telphone_lin:
			if (lookState != null && lookState.equals("0")) {
				showNotLoginDialog();
			} else {
				MobclickAgent.onEvent(ActivityJobDetails.this, "tel_phone");
				// The call dialog opens only for a non-blank number. The dialog shows the
				// untrimmed text.
				if (telphoneTv.getText().toString().trim().length() > 0) {
					final String phone = telphoneTv.getText().toString();
					// messageDialog is shared by the phone, apply and login dialogs; each new
					// dialog replaces the previous reference.
					messageDialog = new CallDialog(ActivityJobDetails.this);
					messageDialog.setContentView(R.layout.dialog);
					messageDialog.setCanceledOnTouchOutside(false);
					messageDialog.show();
					Button cancleDialogBtn = (Button) messageDialog
							.findViewById(R.id.loginDialog);
					Button confirmDialogBtn = (Button) messageDialog
							.findViewById(R.id.loginDialogOk);
					TextView dialogMessage = (TextView) messageDialog
							.findViewById(R.id.dialogMessageTv);
					dialogMessage.setText("是否拨打:" + phone);
					cancleDialogBtn.setOnClickListener(new PhoneDialogCancelListener(this));
					confirmDialogBtn.setOnClickListener(new PhoneDialogConfirmListener(this,phone));
				}

			}
			break;
		case R.id.acJobDetailsComplaintLinear:
			// 投诉
			if (lookState != null && lookState.equals("0")) {
				showNotLoginDialog();
			} else {
				// Each of the four reason rows gets its own listener class bound to this activity.
				complaintDialog = new ComplaintDialog(ActivityJobDetails.this);
				complaintDialog.setCanceledOnTouchOutside(false);
				complaintDialog.show();
				LinearLayout complaintLin1 = (LinearLayout) complaintDialog
						.findViewById(R.id.complaintLin1);
				LinearLayout complaintLin2 = (LinearLayout) complaintDialog
						.findViewById(R.id.complaintLin2);
				LinearLayout complaintLin3 = (LinearLayout) complaintDialog
						.findViewById(R.id.complaintLin3);
				LinearLayout complaintLin4 = (LinearLayout) complaintDialog
						.findViewById(R.id.complaintLin4);
				complaintLin1.setOnClickListener(new ComplaintItemListener1(this));
				complaintLin2.setOnClickListener(new ComplaintItemListener2(this));
				complaintLin3.setOnClickListener(new ComplaintItemListener3(this));
				complaintLin4.setOnClickListener(new ComplaintItemListener4(this));
			}
			break;
		case R.id.acJobDetailsApplyLinear:
			// 报名
			if (!MeAppUtil.isNetworkAvailable(ActivityJobDetails.this)) {
				showToast(ActivityJobDetails.this,
						getString(R.string.notInternet), 1000);
			} else {
				if (lookState != null && lookState.equals("0")) {
					showNotLoginDialog();
				} else {
					// A null or blank REALNAME counts as an incomplete resume. Such users get a
					// yes/no prompt instead of the confirm dialog, and an apply_check event is
					// logged.
					if (userManager.getUserInfo().getREALNAME() == null
							|| userManager.getUserInfo().getREALNAME()
							.toString().trim().length() <= 0) {// 简历为空，去完成简历
						MobclickAgent.onEvent(ActivityJobDetails.this,
								"apply_check");
						new AlertDialog.Builder(this)
								.setTitle("提示")
								.setMessage("简历不完善是否去完善简历")
								.setNegativeButton("否",new AlertNegativeListener(this))
								.setPositiveButton("是",new AlertPositiveListener(this)).create()
								.show();
					} else {
						// No request is sent in this branch; it only shows the confirm dialog with
						// its two listeners.
						messageDialog = new CallDialog(ActivityJobDetails.this);
						messageDialog.setContentView(R.layout.dialog);
						messageDialog.setCanceledOnTouchOutside(false);
						messageDialog.show();
						Button cancleDialogBtn = (Button) messageDialog
								.findViewById(R.id.loginDialog);
						Button confirmDialogBtn = (Button) messageDialog
								.findViewById(R.id.loginDialogOk);
						TextView dialogMessage = (TextView) messageDialog
								.findViewById(R.id.dialogMessageTv);
						dialogMessage.setText("确定报名该职位");
						cancleDialogBtn
								.setOnClickListener(new ApplyDialogCancelListener(this));
						confirmDialogBtn
								.setOnClickListener(new ApplyDialogConfirmListener(this));
					}

				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 显示不可查看当前内容的对话框
	 */
	private void showNotLoginDialog() {
		// Reuses the shared CallDialog layout with the notLogin string, and gives its two buttons
		// the login cancel and confirm listeners.
		messageDialog = new CallDialog(ActivityJobDetails.this);
		messageDialog.setContentView(R.layout.dialog);
		messageDialog.setCanceledOnTouchOutside(false);
		messageDialog.show();
		Button cancleDialogBtn = (Button) messageDialog
				.findViewById(R.id.loginDialog);
		Button confirmDialogBtn = (Button) messageDialog
				.findViewById(R.id.loginDialogOk);
		TextView dialogMessage = (TextView) messageDialog
				.findViewById(R.id.dialogMessageTv);
		dialogMessage.setText(R.string.notLogin);
		cancleDialogBtn.setOnClickListener(new LoginDialogCancelListener(this));
		confirmDialogBtn.setOnClickListener(new LoginDialogConfirmListener(this));
	}
	
	/**
	 * Splits the group at index on ";" and compares each trimmed piece to typeId exactly; index
	 * must be within typeListIds. Example: group " 3; 12" with typeId "12" matches on the second
	 * piece, while typeId "1" matches nothing.
	 */
	final boolean containsTypeAt(String typeId,int index) {
		boolean found = false;
		String array[] = typeListIds.get(index).split(";");
		for (int j = 0; j < array.length; j++) {
			if (array[j].trim().equals(typeId)) {
				found = true;
				break;
			}
		}
		return found;
	}

	private static void loadJobImage(ImageView iv, String image) {
		// The file name is the imageNames entry plus a fixed suffix under StorageConfig.imageDir,
		// and the decoded result is set on the view as is.
		String path = String.valueOf(StorageConfig.imageDir) + File.separator + image + ".xxx";
		// 加载图片
		Bitmap bitmap = BitmapLoader.decodeFile(path);
		iv.setImageBitmap(bitmap);
	}

	/**
	 * Builds the contract-flow dialog. style selects plain text (0) or colored ranges (1) for
	 * message.
	 */
	public final void showContractFlow(String message, int style) {
		// The dialog is shown before its views are looked up and filled; the first button's label
		// is always set to the contract-flow text.
		contractDialog = new ContractFlowDialog(this);
		contractDialog.setCanceledOnTouchOutside(false);
		contractDialog.show();
		TextView contractMessageTv = (TextView) contractDialog
				.findViewById(R.id.contractFlowMessageTv);
		Button contractFlowBtn = (Button) contractDialog
				.findViewById(R.id.contractFlowBtn);
		Button conmtactFlowOkBtn = (Button) contractDialog
				.findViewById(R.id.contractFlowOkBtn);
		contractFlowBtn.setText("签约流程");
		if (style == 0) {
			contractMessageTv.setText(message);
		} else if (style == 1) {
			// Three spans are set: blackBody over indexes 1 to 14, zRed over 14 to 17, and
			// blackBody from 17 to the second-to-last character, with end offsets exclusive.
			// Example: in a 20-character message, index 14 is covered by two spans and index 19 by
			// none.
			ForegroundColorSpan titleSpan = new ForegroundColorSpan(
					getResources().getColor(R.color.blackBody));
			ForegroundColorSpan jobSpan = new ForegroundColorSpan(
					getResources().getColor(R.color.zRed));
			SpannableStringBuilder builder = new SpannableStringBuilder(message);
			// message must be at least 18 characters long, or setSpan throws. With style 0 the text
			// is plain. Any value other than 0 or 1 leaves the layout's message text.
			builder.setSpan(titleSpan, 1, 15,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			builder.setSpan(jobSpan, 14, 18,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			builder.setSpan(new ForegroundColorSpan(
					getResources().getColor(R.color.blackBody)), 17, message.length() - 1,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			contractMessageTv.setText(builder);
		}

		// Both buttons get listener objects bound to this activity; this method does not dismiss
		// the dialog.
		contractFlowBtn.setOnClickListener(new ContractFlowCancelListener(this));
		conmtactFlowOkBtn.setOnClickListener(new ContractFlowConfirmListener(this));
	}

	@Override
	public void onDestroy() {
		// The layout is swapped for an empty one, and the view, list, dialog and helper references
		// are set to null before super.onDestroy runs.
		setContentView(R.layout.view_null);
		
		allTypeIds = null;
		allTypeNames = null;
		imageNames = null;
		typeListIds = null;
		areaListIds = null;
		areaListNames = null;
		contractDialog = null;
		headImages = null;
		jobImageAdapter = null;
		
		jid = null;
		jtid = null;
		http = null;
		jobDetail = null;
		userManager = null;
		lookState = null;
		messageDialog = null;
		
		jobImageGrid = null;
		shareImg = null;
		protectImg = null;
		iconImg = null;
		locationImg = null;
		isIdImg = null;
		jImg = null;
		pImg = null;
		zImg = null;
		titleTv = null; 
		unitTv = null;
		descriptionTv = null;
		incomeTv = null;
		worktimeTv = null;
		addressTv = null;
		needPeopleTv = null;
		hasPeopleTv = null;
		genderOrderTv = null;
		endTimeTv = null;
		jobContentTv = null;
		remarksTv = null;
		contactTv = null;
		telphoneTv = null;
		
		super.onDestroy();
	};

	@Override
	public void onPause(){
		super.onPause();
		// onPageEnd comes before onPause, mirroring onResume, where onPageStart comes before
		// onResume; both use the same page name.
		MobclickAgent.onPageEnd("ActivityJobDetails");
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ActivityJobDetails");
		MobclickAgent.onResume(this);
	}

	/*
	 * 触屏事件： 投诉(acJobDetailsComplaintImage,acJobDetailsComplaintTv,acJobDetailsComplaintLinear)
	 * 报名(acJobDetailsApplyImage,acJobDetailsApplyTv,acJobDetailsApplyLinear)
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView img;
		TextView tv;
		// Only ACTION_DOWN and ACTION_UP change the look: down switches to the pressed image and
		// zRed text, and up restores the normal image and blackBody text.
		switch (v.getId()) {
		case R.id.acJobDetailsComplaintLinear:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				img = (ImageView) findViewById(R.id.acJobDetailsComplaintImage);
				img.setImageResource(R.drawable.complaint_down);
				tv = (TextView) findViewById(R.id.acJobDetailsComplaintTv);
				tv.setTextColor(getResources().getColor(R.color.zRed));
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				img = (ImageView) findViewById(R.id.acJobDetailsComplaintImage);
				img.setImageResource(R.drawable.complaint);
				tv = (TextView) findViewById(R.id.acJobDetailsComplaintTv);
				tv.setTextColor(getResources().getColor(R.color.blackBody));
			}
			break;
		case R.id.acJobDetailsApplyLinear:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				img = (ImageView) findViewById(R.id.acJobDetailsApplyImage);
				img.setImageResource(R.drawable.registration_down);
				tv = (TextView) findViewById(R.id.acJobDetailsApplyTv);
				tv.setTextColor(getResources().getColor(R.color.zRed));
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				img = (ImageView) findViewById(R.id.acJobDetailsApplyImage);
				img.setImageResource(R.drawable.registration);
				tv = (TextView) findViewById(R.id.acJobDetailsApplyTv);
				tv.setTextColor(getResources().getColor(R.color.blackBody));
			}
			break;
		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the view's click listener still reaches
		// onClick.
		return false;
	}
}
