/*
 * Shows one job offer in detail and lets the user accept or refuse it. onCreate reads the JOID
 * extra, binds the views, then posts a detail request. bindData fills the views from the
 * invitation field, which the detail response listener sets. Accept and refuse post the offer's
 * JOID to their own endpoints, and the map icon and company row each launch other screens from the
 * loaded data.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.InvitationDetail;
import com.bravelin.classmates.ui.job.BusinessDetailActivity_;
import com.bravelin.classmates.ui.mysign.MySignLetterActivity;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

public class InvitationDetailsActivity extends BaseActivity implements
        View.OnClickListener, View.OnTouchListener {

	// -------------------------------------------------------
	private ImageView backImg; // 返回
	private TextView titleBarTv; // 标题
	/**
	 * Holds the loaded offer. It stays null until the detail reply sets it, and bindData and the
	 * click handlers read from it.
	 */
	InvitationDetail invitation;

	// --------------------------------------------------------

	private ImageView iconImg; // 头像
	private TextView titleTv; // 标题
	private TextView publicTimeTv; // 发布时间
	private TextView unitTv; // 来自单位
	private ImageView idImg; // 是否实名

	private TextView descriptionTv; // 岗位描述、面试
	private TextView incomeTv; // 工资
	private TextView worktimeTv; // 工作时间
	private TextView addressTv; // 工作地址
	private ImageView locationImg; // 定位
	private TextView neePeopleTv; // 需求人数
	private TextView hasPeopleTv; // 已有人数
	private TextView genderOrderTv; // 男女要求
	private TextView endTimeTv; // 截止时间
	private TextView jobContentTv; // 岗位内容
	private TextView remarksTv; // 备注
	// ----------------------------------------------------------
	TextView receiveTv;
	/**
	 * Which of the choice, receive and refuse layouts is shown depends on the offer's STATE in
	 * bindData.
	 */
	LinearLayout choiceLayout;
	LinearLayout receiveLayout;
	LinearLayout refuseLayout;
	// ----------------------------------------------------------
	// 接受邀请信息
	private TextView messageTv; // 信息

	// --------------------------------------------------------------------
	// 接受拒绝
	boolean isAgree = true; // 默认为true
	/**
	 * Filled from the offer in bindData and passed on to the signing screen. It stays empty until
	 * data is bound.
	 */
	String ujid = "";

	// ------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invitation_details);
		// 获取意图
		Intent intent = getIntent();
		// The JOID comes from the list fragments' item clicks.
		String joID = intent.getStringExtra("JOID");
		// 实例化控件
		initViews();
		// 加载数据
		loadDetail(joID);

	}

	/*
	 * 初始化控件
	 */
	private void initViews() {
		// 接受拒绝布局
		LinearLayout acInvitaDetailsNoAgreeLinear = (LinearLayout) findViewById(R.id.acInvitaDetailsNoAgreeLinear);
		// The accept and refuse rows get both click and touch listeners: touch gives colour
		// feedback and click sends the request.
		LinearLayout acInvitaDetailsAgreeLinear = (LinearLayout) findViewById(R.id.acInvitaDetailsAgreeLinear);

		// 信息
		messageTv = (TextView) findViewById(R.id.acInvitationDetailsMessageTv);

		iconImg = (ImageView) findViewById(R.id.invitation_detail_icon_img);
		titleTv = (TextView) findViewById(R.id.invitation_detail_title_tv);
		publicTimeTv = (TextView) findViewById(R.id.invitation_detail_publicTime_tv);
		unitTv = (TextView) findViewById(R.id.invitation_detail_unit_tv);
		idImg = (ImageView) findViewById(R.id.invitation_detail_isId_img);
		descriptionTv = (TextView) findViewById(R.id.invitation_detail_description_tv);
		incomeTv = (TextView) findViewById(R.id.invitation_detail_income_tv);
		worktimeTv = (TextView) findViewById(R.id.invitation_detail_worktime_tv);
		addressTv = (TextView) findViewById(R.id.invitation_detail_address_tv);
		locationImg = (ImageView) findViewById(R.id.invitation_detail_location_img);
		neePeopleTv = (TextView) findViewById(R.id.invitation_detail_neePeople_tv);
		hasPeopleTv = (TextView) findViewById(R.id.invitation_detail_hasPeople_tv);
		genderOrderTv = (TextView) findViewById(R.id.invitation_detail_genderOrder_tv);
		endTimeTv = (TextView) findViewById(R.id.invitation_detail_endTime_tv);
		jobContentTv = (TextView) findViewById(R.id.invitation_detail_jobContent_tv);
		remarksTv = (TextView) findViewById(R.id.invitation_detail_remarks_tv);
		// --------------------------------------------------------------------
		backImg = (ImageView) findViewById(R.id.base_imgview_black_back);
		titleBarTv = (TextView) findViewById(R.id.base_tv_black_title);
		receiveTv = (TextView) findViewById(R.id.acInvitationDetailReceiveTv);
		choiceLayout = (LinearLayout) findViewById(R.id.acInvitationDetailChoice);
		receiveLayout = (LinearLayout) findViewById(R.id.acInvitationDetailReceive);
		refuseLayout = (LinearLayout) findViewById(R.id.acInvitationDetailRefuse);
		LinearLayout invitationCompanyMessageLinear = (LinearLayout) findViewById(R.id.invitation_CompanyMessageLinear);

		choiceLayout.setOnClickListener(this);
		invitationCompanyMessageLinear.setOnClickListener(this);
		backImg.setOnClickListener(this);
		unitTv.setOnClickListener(this);
		locationImg.setOnClickListener(this);
		acInvitaDetailsNoAgreeLinear.setOnClickListener(this);
		acInvitaDetailsNoAgreeLinear.setOnTouchListener(this);
		acInvitaDetailsAgreeLinear.setOnClickListener(this);
		acInvitaDetailsAgreeLinear.setOnTouchListener(this);
		// The title is fixed text, set once here.
		titleBarTv.setText("邀请详情");

	}

	/*
	 * 加载数据
	 */
	private void loadDetail(String joID) {
		MeRequestParams mHeaderParams = new MeRequestParams();
		UserInfo mLoginUserInfo = CurrentUserManager.getCurrentUser();
		if (mLoginUserInfo != null) {
			mHeaderParams.put("UUID", mLoginUserInfo.getUUID());
		}
		MeRequestParams mRequestParams = new MeRequestParams();
		// Only the offer id is sent. The UUID header is added only when a user is logged in.
		mRequestParams.put("JOID", joID);
		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl(UrlConstants.GET_JOBOFFER_DETEIL),
				HttpsUtil.getNewHttpClient(), mHeaderParams, mRequestParams,
				new InvitationDetailResponseListener(this));
	}

	/*
	 * 接受、拒绝
	 */
	private void sendRequest(String apiUrl, final String stateMsg) {
		MeRequestParams mHeaderParams = new MeRequestParams();
		// Unlike loadDetail, this reads the current user without a null check.
		mHeaderParams.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
		MeRequestParams mRequestParams = new MeRequestParams();
		// The JOID comes from the loaded invitation, so a request needs the detail data to have
		// arrived.
		mRequestParams.put("JOID", invitation.getJOID());
		AppConfig
				.getHttpUtil()
				.post(apiUrl, HttpsUtil.getNewHttpClient(), mHeaderParams,
						mRequestParams,
						new InvitationReceiveResponseListener(this, stateMsg));

	}

	// ------------------------------------------------
	/*
	 * 绑定数据
	 */
	final void bindData() {
		// Nothing is bound when no offer has been loaded.
		if (invitation != null) {
			ujid = invitation.getUJID();
			titleTv.setText(invitation.getJTITLE());
			publicTimeTv.setText(invitation.getPUBTIME());
			unitTv.setText(invitation.getORGANIZATION());

			// ISID "1" hides the verification icon, and any other value shows it.
			if (invitation.getISID().equals("1")) {
				idImg.setVisibility(View.GONE);

			} else {
				idImg.setVisibility(View.VISIBLE);

			}
			String isAuditionStr = "";
			// ISAUDITION "0" or "1" appends an interview note to the title. Other values leave the
			// description empty.
			if (invitation.getISAUDITION().equals("0")) {
				isAuditionStr = invitation.getJTITLE() + "[不需要面试]";
			} else if (invitation.getISAUDITION().equals("1")) {
				isAuditionStr = invitation.getJTITLE() + "[需要面试]";
			}
			String msg = "";
			// TYPE "1" or "2" picks the kind of invitation named in the message. Any other value
			// leaves that word blank.
			if (invitation.getTYPE().equals("1")) {
				msg = "面试";
			} else if (invitation.getTYPE().equals("2")) {
				msg = "录用";
			}
			messageTv.setText(invitation.getREALNAME() + "同学，你好！我们是"
					+ invitation.getORGANIZATION() + "，我们需要"
					+ invitation.getJTITLE() + "兼职，查看简历后，觉得您的条件很适合这个岗位，希望你能接受我们的" + msg
					+ "邀请！(接受后我们将电话联系你～)");

			descriptionTv.setText(isAuditionStr);
			incomeTv.setText(invitation.getINCOME()
					+ StringUtil.convertUnit(invitation.getINCOMEUNIT()));
			worktimeTv.setText(invitation.getWORKTIME());
			addressTv.setText(invitation.getJADDRESS());
			neePeopleTv.setText(invitation.getTOTALJOB());
			hasPeopleTv.setText(invitation.getAPPOINTMENTSNUM());
			// AFFIRMCOUNT "0" shows female only, "1" shows male only, and anything else shows no
			// restriction. An empty value leaves the text as laid out.
			if (!TextUtils.isEmpty(invitation.getAFFIRMCOUNT())) {
				if (invitation.getAFFIRMCOUNT().equals("0")) {
					genderOrderTv.setText("只限女");
				} else if (invitation.getAFFIRMCOUNT().equals("1")) {
					genderOrderTv.setText("只限男");
				} else {
					genderOrderTv.setText("不限");
				}
			}

			endTimeTv.setText(invitation.getAPPOINTENDTIME());
			jobContentTv.setText(invitation.getJCONTENT());
			remarksTv.setText(invitation.getREMARKS());
			// STATE values come in pairs: 1 or 2 show the choice layout, 3 or 4 the receive
			// layout, and 5 or 6 the refuse layout. Any other value changes no layout.
			if (invitation.getSTATE().equals("1")) {
				choiceLayout.setVisibility(View.VISIBLE);
			} else if (invitation.getSTATE().equals("2")) {
				choiceLayout.setVisibility(View.VISIBLE);
			} else if (invitation.getSTATE().equals("3")) {
				receiveLayout.setVisibility(View.VISIBLE);
			} else if (invitation.getSTATE().equals("4")) {
				receiveLayout.setVisibility(View.VISIBLE);
			} else if (invitation.getSTATE().equals("5")) {
				refuseLayout.setVisibility(View.VISIBLE);
			} else if (invitation.getSTATE().equals("6")) {
				refuseLayout.setVisibility(View.VISIBLE);
			}
			// The receive layout gets its click listener only when ISJOBCONTRACT is "1". That
			// makes the signing case in onClick reachable only for such offers.
			if (invitation.getISJOBCONTRACT().equals("1")) {
				receiveTv.setText("去签约");
				receiveTv.setTextColor(getResources().getColor(
						R.color.theme_orange));

				receiveLayout.setOnClickListener(this);
			} else if (invitation.getISJOBCONTRACT().equals("0")) {
				receiveTv.setText("已接受");
			}

		}
	}

	// -----------------------------------------------------------------
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.acInvitaDetailsNoAgreeLinear:
			// isAgree records which choice was sent before the request goes out.
			isAgree = false;
			sendRequest(AppConfig.buildUrl(UrlConstants.JOBOFFER_REFUSE),
					"拒绝成功");
			break;
		case R.id.acInvitaDetailsAgreeLinear:
			isAgree = true;
			sendRequest(AppConfig.buildUrl(UrlConstants.JOBOFFER_ADDEPT),
					"接受成功");
			break;
		case R.id.acInvitationDetailReceive:
			Intent intent = new Intent(InvitationDetailsActivity.this,
					MySignLetterActivity.class);
			// ujid is empty unless bindData has run.
			intent.putExtra("UJID", ujid);
			System.out.println("mUjidStr-------------" + ujid);
			startActivity(intent);

			break;
		case R.id.base_imgview_black_back:
			finish();
			break;

		case R.id.invitation_detail_location_img:
			String uri = "";
			// Builds a geo URI as "geo:lat,lng" from the second and then the first coordinate. It
			// limits the intent to one map app by package name. If that app is missing,
			// startActivity throws and the catch shows the install prompt.
			try {
				// 封装Uri
				uri = "geo:" + invitation.getJADDCOORDINATE2() + ","
						+ invitation.getJADDCOORDINATE1();
				// 1.定义启动baidumap的意图。
				Intent intent2 = new Intent(Intent.ACTION_VIEW);
				// 2.设置Uri
				intent2.setData(Uri.parse(uri));
				// 3.设置包名
				intent2.setPackage("com.baidu.BaiduMap");
				// 4.开启activity
				startActivity(intent2);
			} catch (Exception e) {
				showToastMsgShort("你尚未安装百度地图，请去下载安装");
			}

			break;
		case R.id.invitation_CompanyMessageLinear:
			// The company row does nothing until the detail data has loaded.
			if (invitation == null) {
				break;
			}
			Intent intent2 = new Intent(InvitationDetailsActivity.this,
					BusinessDetailActivity_.class);
			intent2.putExtra("BID", invitation.getBID());
			startActivity(intent2);
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.acInvitaDetailsNoAgreeLinear:
			// Pressing colours the label, and lifting restores the body colour.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				((TextView) findViewById(R.id.acInvitaDetailsNoAgreeTv))
						.setTextColor(getResources().getColor(
								R.color.theme_orange));
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				((TextView) findViewById(R.id.acInvitaDetailsNoAgreeTv))
						.setTextColor(getResources().getColor(
								R.color.blackBody));
			}
			break;
		case R.id.acInvitaDetailsAgreeLinear:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				((TextView) findViewById(R.id.acInvitaDetailsAgreeTv))
						.setTextColor(getResources().getColor(
								R.color.LightGreen));
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				((TextView) findViewById(R.id.acInvitaDetailsAgreeTv))
						.setTextColor(getResources().getColor(
								R.color.blackBody));
			}
			break;

		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the click listener still fires and sends
		// the request.
		return false;
	}
}
