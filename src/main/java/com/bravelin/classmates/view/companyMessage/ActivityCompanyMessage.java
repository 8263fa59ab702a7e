/*
 * Shows a business's detail page: a header with logo, title, verified icon, address, phone and
 * favorite star, above a non-swiping pager with three tabs for about, related jobs and
 * evaluations. onCreate reads the business id and several string lists from the intent and binds
 * the views. It also builds the three-fragment adapter, and when the network is up it posts
 * BUSINESS_DETAIL with the first page of three lists, handing the response to CompanyInfoCallback.
 * updateBusinessView needs businessDetail to be set. It fills the header and only then attaches
 * the adapter to the pager. Tapping the star posts an add-favorite or cancel-favorite request,
 * chosen by isFavorite. Several fields are public and form the state reachable from outside this
 * class.
 */
package com.bravelin.classmates.view.companyMessage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.adapter.FragmentListPagerAdapter;
import com.bravelin.classmates.control.classlib.NoScrollViewPager;
import com.bravelin.classmates.modle.BusinessDetail;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.ImageUtils;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ActivityCompanyMessage extends MyFragmentActivity implements
		View.OnClickListener {

	/**
	 * Business id read from the "BID" extra and sent as the "BID" parameter of the detail request.
	 */
	private String bid="";
	// 企业简介 标题
	private LinearLayout messageLayout;
	// 相关职位 标题
	private LinearLayout correlationJobLayout;
	// 评论 标题
	private LinearLayout evaluateLayout;
	private TextView messageTv;
	private TextView correlationJobTv;
	private TextView evaluateTv;
	public NoScrollViewPager viewPager;
	private LinearLayout backLayout;
	ImageView protectView;
	ImageView headView;
	ImageView authIcon;
	TextView titleView;
	TextView addressView;
	TextView telView;
	public MeHttpUtil httpUtil;
	
	public UserManager userManager;
	public BusinessDetail businessDetail;
	Bitmap logoBitmap;
	/**
	 * Each list comes from its own intent extra and may be null when that extra is absent.
	 * onDestroy sets every one of them to null.
	 */
	public ArrayList<String> imageNames,typeIds,typeNames,typeListIds,areaIds,areaNames;
	
	/**
	 * Used, as the string "10", as the page size for all three paged lists in the detail request.
	 */
	public int pageSize=10;
	/**
	 * Decides whether a star tap sends the cancel request (true) or the add request (false). It is
	 * set from ISFAVORITE in updateBusinessView.
	 */
	boolean isFavorite;
	/**
	 * Fragment对象集合
	 */
	private List<Fragment> fragments;
	/**
	 * ViewPager的adapter
	 */
	FragmentListPagerAdapter pagerAdapter;

	/**
	 * Passed to ImageUtils.loadImage for the logo. onDestroy sets it to null.
	 */
	public Handler handler=new MessageHandler(this);

	// Fills the header views from the loaded business detail and attaches the pager adapter
	static void updateBusinessView(ActivityCompanyMessage message) {
		// The favorite star becomes clickable only once details are present.
		if (message.businessDetail != null) {
			message.protectView.setClickable(true);
		}
		// "0" shows the five_star icon and marks the business as not a favorite, and "1" shows
		// collection and marks it as one. Any other value leaves both isFavorite and the icon as
		// they were.
		if (message.businessDetail.getISFAVORITE().equals("0")) {
			message.isFavorite = false;
			message.protectView.setImageResource(R.drawable.five_star);
		} else if (message.businessDetail.getISFAVORITE().equals("1")) {
			message.isFavorite = true;
			message.protectView.setImageResource(R.drawable.collection);
		}
		if (message.businessDetail.getLOGO() != null) {
			// The LOGO value is a path appended to IMAGE_BASE_URL. The loaded result is reported
			// through the handler.
			ImageUtils.loadImage(message, ApiUrls.IMAGE_BASE_URL + message.businessDetail.getLOGO(),
					message.headView, message.handler);
		} else {
			message.headView.setImageResource(R.drawable.default_image);
		}
		if (message.businessDetail.getTITLE() != null) {
			message.titleView.setText(message.businessDetail.getTITLE());
		}
		// Only ISID "1" shows the tab_v badge and logs the approved event. Null or any other value
		// hides the badge and logs the not-approved event.
		if (message.businessDetail.getISID() != null && message.businessDetail.getISID().equals("1")) {
			message.authIcon.setImageResource(R.drawable.tab_v);
			MobclickAgent.onEvent(message, "company_is_approve");
		} else {
			MobclickAgent.onEvent(message, "company_not_approve");
			message.authIcon.setVisibility(View.GONE);
		}
		if (message.businessDetail.getADDRESS() != null) {
			message.addressView.setText(message.businessDetail.getADDRESS());
		}
		if (message.businessDetail.getTEL() != null) {
			message.telView.setText(message.businessDetail.getTEL());
		}
		if (message.businessDetail.getBTYPE() != null) {
			message.businessDetail.getBTYPE().equals("2");
		}
		// The pager gets its adapter only here, so the three tab pages stay empty until the
		// details have been applied.
		message.viewPager.setAdapter(message.pagerAdapter);
		message.pagerAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.business_back:
			finish();
			break;
		case R.id.business_protect:
			// Star taps made before the details load do nothing.
			if (businessDetail == null) {
				break;
			}
			if(MeAppUtil.isNetworkAvailable(this)){
				MeRequestParams param = new MeRequestParams();
				MeRequestParams headerPrams = new MeRequestParams();
				// Guests send an empty UUID header rather than leaving the header out.
				if (userManager.isLogin()) {
					headerPrams.put("UUID", userManager.getUser().getUUID());
				}else{
					headerPrams.put("UUID","");
				}
			// The cancel request sends the id under "BIDS", while the add request sends it under
			// "BID".
			if (isFavorite) {
				param.put("BIDS", businessDetail.getBID());
				httpUtil.post(ApiUrls.CANCEL_FAVORITE_BUSINESS, RequestHeaders.getHeaders(),headerPrams, param, new CancelFavoriteCallback(this));
			}else{
				param.put("BID", businessDetail.getBID());
				httpUtil.post(ApiUrls.ADD_FAVORITE_BUSINESS, RequestHeaders.getHeaders(),headerPrams , param, new AddFavoriteCallback(this));
			}
			}else{
				showToast(this, "网络不可用", 1000);
			}
			break;
		// Each tab case gives the tapped tab its selected background and white text, and gives the
		// other two their unselected backgrounds and blackBody text. The pager then moves to page
		// 0, 1 or 2, in the same order the fragments are added in onCreate.
		case R.id.acCompanyMessageLinear:
			correlationJobLayout.setBackgroundResource(R.drawable.company_about_defoult);
			messageLayout.setBackgroundResource(R.drawable.my_job_favorite);
			evaluateLayout.setBackgroundResource(R.drawable.my_favorite_business_not);
			correlationJobTv.setTextColor(getResources().getColor(R.color.blackBody));
			messageTv.setTextColor(getResources().getColor(R.color.white));
			evaluateTv.setTextColor(getResources().getColor(R.color.blackBody));

			// The pager may not have its adapter yet. setCurrentItem only moves to the requested
			// page, and the page content appears after updateBusinessView attaches the adapter.
			if (viewPager != null) {
				viewPager.setCurrentItem(0);
			}
			break;
		case R.id.acCompanyCorrelationJobLinear:
			correlationJobLayout.setBackgroundResource(R.color.zRed);
			messageLayout.setBackgroundResource(R.drawable.my_job_favorite_not);
			evaluateLayout.setBackgroundResource(R.drawable.my_favorite_business_not);
			correlationJobTv.setTextColor(getResources().getColor(R.color.white));
			evaluateTv.setTextColor(getResources().getColor(R.color.blackBody));
			messageTv.setTextColor(getResources().getColor(R.color.blackBody));
			if (viewPager != null) {
				viewPager.setCurrentItem(1);
			}
			break;
		case R.id.acCompanyEvaluateLinear:
			evaluateLayout.setBackgroundResource(R.drawable.my_business_favorite);
			messageLayout.setBackgroundResource(R.drawable.my_job_favorite_not);
			correlationJobLayout.setBackgroundResource(R.drawable.company_about_defoult);
			messageTv.setTextColor(getResources().getColor(R.color.blackBody));
			correlationJobTv.setTextColor(getResources().getColor(R.color.blackBody));
			evaluateTv.setTextColor(getResources().getColor(R.color.white));
			if (viewPager != null) {
				viewPager.setCurrentItem(2);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_company_message);
		bid=getIntent().getStringExtra("BID");
		this.httpUtil=MeHttpUtil.getInstance(this);
		this.userManager=UserManager.getInstance(this);
		imageNames=getIntent().getStringArrayListExtra("IMAGE_NAME");
		typeListIds=getIntent().getStringArrayListExtra("TYPE_LIST_ID");
		typeIds=getIntent().getStringArrayListExtra("ALL_TYPE_ID");
		typeNames=getIntent().getStringArrayListExtra("ALL_TYPE_NAME");
		areaIds=getIntent().getStringArrayListExtra("AREALISTID");
		areaNames=getIntent().getStringArrayListExtra("AREALISTNAME");
			messageLayout = (LinearLayout) this.findViewById(R.id.acCompanyMessageLinear);
			evaluateLayout = (LinearLayout) this
					.findViewById(R.id.acCompanyEvaluateLinear);
			messageTv = (TextView) this.findViewById(R.id.acCompanyMessageTv);
			evaluateTv = (TextView) this.findViewById(R.id.acCompanyEvaluateTv);
			correlationJobLayout = (LinearLayout) this
					.findViewById(R.id.acCompanyCorrelationJobLinear);
			correlationJobTv = (TextView) this
					.findViewById(R.id.acCompanyCorrelationJobTv);
			backLayout=(LinearLayout) this.findViewById(R.id.business_back);
			protectView = (ImageView) this.findViewById(R.id.business_protect);
			headView = (ImageView) this.findViewById(R.id.business_head);
			titleView = (TextView) this.findViewById(R.id.business_title_tv);
			authIcon = (ImageView) this.findViewById(R.id.business_isAU_iv);
			addressView = (TextView) this.findViewById(R.id.business_address_tv);
			telView = (TextView) this.findViewById(R.id.business_tel_tv);
			protectView.setOnClickListener(this);
			backLayout.setOnClickListener(this);
			// The list order sets the page indices used by the tab clicks: about is 0, related
			// jobs is 1 and evaluations is 2.
			fragments = new ArrayList<Fragment>();
			fragments.add(new CompanyAboutFragment());
			fragments.add(new CorrelationJobFragment());
			fragments.add(new EvaluateFragment());
			viewPager = (NoScrollViewPager) this
					.findViewById(R.id.acComMessageViewPager);
			pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
			messageLayout.setOnClickListener(this);
			correlationJobLayout.setOnClickListener(this);
			evaluateLayout.setOnClickListener(this);
		// Each of the three lists (HJS, EJS, CONMENT) is requested at page "1" with pageSize
		// items, so all three use 10.
		if(MeAppUtil.isNetworkAvailable(this)){
			MeRequestParams params = new MeRequestParams();
			MeRequestParams params_header= new MeRequestParams();
			if (userManager.isLogin()) {
				params_header.put("UUID",
						userManager.getUser().getUUID());
			} else {
				params_header.put("UUID", "");
			}
			params.put("BID",bid);
			params.put("HJSPAGENUM", "1");
			params.put("HJSPAGESIZE", pageSize+"");
			params.put("EJSPAGENUM", "1");
			params.put("EJSPAGESIZE", pageSize+"");
			params.put("CONMENTPAGENUM", "1");
			params.put("CONMENTPAGESIZE", pageSize+"");
			httpUtil.post(ApiUrls.BUSINESS_DETAIL,RequestHeaders.getHeaders(), params_header, params, new CompanyInfoCallback(this));
		}else{
			showToast(this, "网络不可用", 1000);
			// Without a network no request is sent, so the loading indicator is dismissed here.
			dismissLoading();
		}
		killBackgroundApps(this);
	}

	@Override
	protected void onDestroy() {
		setContentView(R.layout.view_null);
		// Recycled only when present and not already recycled, and then set to null.
		if(logoBitmap!=null&&!logoBitmap.isRecycled()){
			logoBitmap.recycle();
			logoBitmap=null;
		}
		if(imageNames!=null){
			imageNames=null;
		}
		if(typeListIds!=null){
			typeListIds=null;
		}
		if(typeIds!=null){
			typeIds=null;
		}
		if(typeNames!=null){
			typeNames=null;
		}
		if(areaIds!=null){
			areaIds=null;
		}
		if(areaNames!=null){
			areaNames=null;
		}
		// Clearing the handler makes later null-checked uses skip it.
		handler=null;
		// Empties the fragment list that the pager adapter was built from.
		fragments.clear();
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Analytics session tracking, paired with MobclickAgent.onResume in onResume.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
