/*
 * Shows a business's detail screen with three tabbed sections, lists of hiring jobs, ended jobs
 * and reviews, and a favorite toggle. onCreate reads the business id and city and builds empty
 * lists with their adapters. initViews, which needs the view fields already set, sends one
 * combined detail request and attaches the adapters and listeners. bindDetail copies a loaded
 * BusinesDetailEntity into the views and adapters, and each load-more method requests the next
 * page of one list, handing the reply to its own listener object. The page counters and has-more
 * flags are the state these requests share.
 */
package com.bravelin.classmates.ui.job;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.BusinesDetailEntity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.bravelin.classmates.ui.entity.ReviewEntity;
import com.bravelin.classmates.control.classlib.ScrollViewListView;

import java.util.ArrayList;
import java.util.List;

public class BusinessDetailActivity extends BaseActivity {

static final String TAG = BusinessDetailActivity.class.getSimpleName() ;

private Intent intent;
private String businessId;
private DistrictEntity district;
/**
 * Starts as an empty entity, so bindDetail and setFavorite always have an object to read.
 */
BusinesDetailEntity businessDetail;

JobAdapter jobListAdapter;
JobAdapter endJobAdapter;
ReviewAdapter reviewAdapter;
List<JobEntity> jobs;
List<JobEntity> endJobs;
List<ReviewEntity> reviews;

CheckBox favoriteCheckBox;
ImageView logoImage;
TextView titleText;
TextView addressText;
TextView telText;
ScrollView leftTabContent;
ScrollView rightTabContent;
ScrollView middleTabContent;
TextView leftTab;
TextView middleTab;
TextView rightTab;
ImageView photo1;
ImageView photo2;
ImageView photo3;
TextView introText;
TextView url1Text;
TextView url1TitleText;
TextView url2Text;
TextView url2TitleText;
ScrollViewListView jobsListView;
ScrollViewListView endJobsListView;
RatingBar ratingBar;
ScrollViewListView reviewsListView;
TextView scoreText;

/**
 * Page number of each list, starting at 1. loadDetail sends these pages, and each load-more
 * request asks for the page after.
 */
int hiringPageNum = 1;
int endJobPageNum = 1;
int commentPageNum = 1;
/**
 * These start true, so the first load-more for each list always sends a request.
 */
boolean hasMoreHiring = true;
boolean hasMoreEndJobs = true;
boolean hasMoreComments = true;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	// The city comes from the global cache key "city", with a fixed default district when it is
	// absent. Its district id is sent as CITYID in loadDetail.
	district = (DistrictEntity) 
		(mGlobalCache.getCache("city") == null ? new DistrictEntity("12010000", "天津市", "12000000") : mGlobalCache.getCache("city"));
	businessDetail = new BusinesDetailEntity();
	
	intent = getIntent();
	// The BID extra identifies the business in the detail and list requests on this screen. A
	// missing extra leaves it null.
	businessId = intent.getStringExtra("BID");
	
	jobs = new ArrayList<JobEntity>();
	endJobs = new ArrayList<JobEntity>();
	reviews = new ArrayList<ReviewEntity>();
	// Both job lists share one row layout, and each adapter starts on its own empty list.
	jobListAdapter = new JobAdapter(this, this, R.layout.item_business_job, jobs);
	endJobAdapter = new JobAdapter(this, this, R.layout.item_business_job, endJobs);
	reviewAdapter = new ReviewAdapter(this, this, R.layout.item_review_list, reviews);
}

@Override
protected void onNewIntent(Intent intent) {
	super.onNewIntent(intent);
	// setIntent makes later getIntent calls return this new intent. The lines after it then
	// rebuild the same state onCreate sets up, using the new business id.
	setIntent(intent);
	
	district = (DistrictEntity) 
			(mGlobalCache.getCache("city") == null ? new DistrictEntity("12010000", "天津市", "12000000") : mGlobalCache.getCache("city"));
	businessDetail = new BusinesDetailEntity();
	
	this.intent = getIntent();
	businessId = this.intent.getStringExtra("BID");
	
	jobs = new ArrayList<JobEntity>();
	endJobs = new ArrayList<JobEntity>();
	reviews = new ArrayList<ReviewEntity>();
	jobListAdapter = new JobAdapter(this, this, R.layout.item_business_job, jobs);
	endJobAdapter = new JobAdapter(this, this, R.layout.item_business_job, endJobs);
	reviewAdapter = new ReviewAdapter(this, this, R.layout.item_review_list, reviews);
}

public void closeActivity() {
	finish();
}

/**
 * Must run after the view fields are assigned. The detail request goes out before the adapters are
 * attached, and the screen opens on tab 0.
 */
public void initViews() {
	loadDetail();
	selectTab(0);
	jobsListView.setAdapter(jobListAdapter);
	endJobsListView.setAdapter(endJobAdapter);
	reviewsListView.setAdapter(reviewAdapter);
	favoriteCheckBox.setOnClickListener(new BusinessDetailCheckClickListener(this));
	jobsListView.setOnItemClickListener(new BusinessDetailFirstJobClickListener(this));
	endJobsListView.setOnItemClickListener(new BusinessDetailSecondJobClickListener(this));
}

public void showLeftTab() {
	selectTab(0);
}

public void showMiddleTab() {
	selectTab(1);
}

public void showRightTab() {
	selectTab(2);
}

/**
 * Each load-more method sends a request only while its has-more flag is true. Otherwise it shows a
 * no-more-data toast and sends nothing.
 */
public void loadMoreHiring() {
	if (hasMoreHiring) {
		loadHiringJobs();
	} else {
		showToastMsgShort("没有更多数据了");
	}
}

public void loadMoreEndJobs() {
	if (hasMoreEndJobs) {
		loadEndJobs();
	} else {
		showToastMsgShort("没有更多数据了");
	}
}

public void loadMoreComments() {
	if (hasMoreComments) {
		loadComments();
	} else {
		showToastMsgShort("没有更多数据了");
	}
}

/**
 * Resets all three tabs, then highlights the chosen one: 0 left, 1 middle, 2 right. Left and right
 * use rounded drawables, and the middle uses a flat orange color. An index outside 0–2 leaves
 * every tab plain and all content hidden.
 */
private void selectTab(int index) {
	resetTabs();
	switch(index) {
	case 0 :
		leftTab.setBackground(getResources().getDrawable(R.drawable.pub_left_round_orange_bg));
		leftTab.setTextColor(getResources().getColor(R.color.theme_white));
		leftTabContent.setVisibility(View.VISIBLE);
		break;
	case 1 :
		middleTab.setBackgroundColor(getResources().getColor(R.color.theme_orange));
		middleTab.setTextColor(getResources().getColor(R.color.theme_white));
		middleTabContent.setVisibility(View.VISIBLE);
		break;
	case 2 :
		rightTab.setBackground(getResources().getDrawable(R.drawable.pub_right_round_orange_bg));
		rightTab.setTextColor(getResources().getColor(R.color.theme_white));
		rightTabContent.setVisibility(View.VISIBLE);
		break;
	}
}

private void resetTabs() {
	leftTab.setBackgroundColor(getResources().getColor(R.color.theme_transparent));
	rightTab.setBackgroundColor(getResources().getColor(R.color.theme_transparent));
	middleTab.setBackgroundColor(getResources().getColor(R.color.theme_transparent));
	leftTab.setTextColor(getResources().getColor(R.color.theme_black));
	rightTab.setTextColor(getResources().getColor(R.color.theme_black));
	middleTab.setTextColor(getResources().getColor(R.color.theme_black));
	leftTabContent.setVisibility(View.GONE);
	middleTabContent.setVisibility(View.GONE);
	rightTabContent.setVisibility(View.GONE);
}

/**
 * One request fetches the detail plus the current page of all three lists, 20 items each, for this
 * business and city. BusinessDetailResponseListener handles the reply.
 */
private void loadDetail() {
	mLoading.showWithMessage("获取数据中...");
	
	MeRequestParams params = new MeRequestParams();
	params.put("BID", businessId);
	params.put("HJSPAGENUM", String.valueOf(hiringPageNum));
	params.put("HJSPAGESIZE", String.valueOf(20));
	params.put("EJSPAGENUM", String.valueOf(endJobPageNum));
	params.put("EJSPAGESIZE", String.valueOf(20));
	params.put("CONMENTPAGENUM", String.valueOf(commentPageNum));
	params.put("CONMENTPAGESIZE", String.valueOf(20));
	params.put("CITYID", district.getDistrictId());
	
	AppConfig.getHttpUtil().post(AppConfig.buildUrl("/business/newDetail"), HttpsUtil.getNewHttpClient(), params, new BusinessDetailResponseListener(this));
}

/**
 * Copies businessDetail into the views. The jobs, endJobs and reviews fields are replaced by the
 * entity's own lists, which the adapters then take over.
 */
final void bindDetail() {
	// logo
	loadImage(businessDetail.getLOGO_OSS(), logoImage);
	
	titleText.setText(businessDetail.getTITLE());
	addressText.setText(businessDetail.getADDRESS());
	telText.setText(businessDetail.getTEL());
	
	// 图片
	loadImage(businessDetail.getIMG1_OSS(), photo1);
	loadImage(businessDetail.getIMG2_OSS(), photo2);
	loadImage(businessDetail.getIMG3_OSS(), photo3);
	
	// 企业简介
	introText.setText(businessDetail.getINTRODUCTION());
	// 网站标题1
	url1TitleText.setText(businessDetail.getURL1TITLE());
	// 地址1
	url1Text.setText(businessDetail.getURL1());
	// 地址2
	url2Text.setText(businessDetail.getURL2());
	// 网站标题2
	url2TitleText.setText(businessDetail.getURL2TITLE());
	
	// 职位
	jobs = businessDetail.getHIRINGJS();
	endJobs = businessDetail.getENDJS();
	
	// Checked only when ISFAVORITE is exactly "1". Null or any other value leaves the box
	// unchecked.
	favoriteCheckBox.setChecked(businessDetail.getISFAVORITE() == null || !("1".equals(businessDetail.getISFAVORITE())) ? 
			false : true);
	jobListAdapter.replaceData(jobs);
	endJobAdapter.replaceData(endJobs);
	
	reviews = businessDetail.getLISTCOMMENT();
	reviewAdapter.replaceData(reviews);
	
	// An empty score shows "0分" with no stars. Otherwise the raw value sets the rating and the
	// text is rounded to two decimals, e.g. "4.5" becomes "4.50分". A non-numeric score makes
	// Float.valueOf throw.
	if (TextUtils.isEmpty(businessDetail.getAVERAGESCORE())) {
		scoreText.setText("0分");
		ratingBar.setRating(0);		
	} else {
		ratingBar.setRating(Float.valueOf(businessDetail.getAVERAGESCORE()));
		scoreText.setText(String.format("%.2f", Double
				.parseDouble(TextUtils.isEmpty(businessDetail.getAVERAGESCORE()) ? "0.00" : businessDetail.getAVERAGESCORE())) + "分");		
	}
}

/**
 * true adds the business to favorites and false removes it, with BID as the key for adding and
 * BIDS for deleting. The id is read from businessDetail rather than businessId. An empty header
 * set goes with the request, and FavoriteToggleListener receives the requested state.
 */
void setFavorite(boolean favorite) {
	MeRequestParams params = new MeRequestParams();
	MeRequestParams headers = new MeRequestParams();
	
	String url = "";
	if (favorite == false) {
		params.put("BIDS", businessDetail.getBID());
		url = AppConfig.buildUrl("/favorite/businessdel");
	} else {
		params.put("BID", businessDetail.getBID());
		url = AppConfig.buildUrl("/favorite/businessadd");
	}
	AppConfig.getHttpUtil().post(url, HttpsUtil.getNewHttpClient(), headers, params, new FavoriteToggleListener(this, favorite));
}

// 企业招聘列表
private void loadHiringJobs() {
	mLoading.showWithMessage("获取数据中...");
	
	MeRequestParams params = new MeRequestParams();
	params.put("BID", businessId);
	// The detail request already brought page hiringPageNum (20 a page), so this asks for the next.
	params.put("PAGENUM", String.valueOf(hiringPageNum + 1));
	params.put("PAGESIZE", String.valueOf(20));
	
	// BusinessDetailJobListResponseListener handles the reply.
	AppConfig.getHttpUtil().post(AppConfig.buildUrl("/job/blist"), HttpsUtil.getNewHttpClient(), params, new BusinessDetailJobListResponseListener(this));
}

// 企业招聘结束列表
private void loadEndJobs() {
	mLoading.showWithMessage("获取数据中...");
	
	MeRequestParams params = new MeRequestParams();
	params.put("BID", businessId);
	// Like the hiring request, this asks for the page after endJobPageNum, e.g. page 2 (items
	// 21–40) when the counter is 1. This method does not change endJobPageNum, so calling it again
	// with an unchanged counter asks for the same page. JobListListener handles the reply.
	params.put("PAGENUM", String.valueOf(endJobPageNum + 1));
	params.put("PAGESIZE", String.valueOf(20));
	
	AppConfig.getHttpUtil().post(AppConfig.buildUrl("/job/bhlist"), HttpsUtil.getNewHttpClient(), params, new JobListListener(this));
}

// 评论列表
private void loadComments() {
	mLoading.showWithMessage("获取数据中...");
	
	MeRequestParams params = new MeRequestParams();
	params.put("BID", businessId);
	// Asks for the page after commentPageNum, and ReviewListListener handles the reply.
	params.put("PAGENUM", String.valueOf(commentPageNum + 1));
	params.put("PAGESIZE", String.valueOf(20));
	
	AppConfig.getHttpUtil().post(AppConfig.buildUrl("/business/commentlist"), 
			HttpsUtil.getNewHttpClient(), params, new ReviewListListener(this));
}

}
