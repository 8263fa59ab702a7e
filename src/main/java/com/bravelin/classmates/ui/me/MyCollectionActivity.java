/*
 * Shows the user's saved jobs and saved businesses on two tabs over a pager, with an edit mode in
 * which selected entries can be deleted through the server. A tab click switches the pager page
 * and tabIndex, resets the selection and leaves edit mode. The edit label toggles the delete bar,
 * and the delete bar posts the selected ids for the current tab. The public load and delete
 * methods post requests whose listeners receive this activity.
 */
package com.bravelin.classmates.ui.me;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter2.FragmentPageAdapter;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.BaseFragmentActivity;
import com.bravelin.classmates.ui.entity.BusinesDetailEntity;
import com.bravelin.classmates.ui.entity.JobEntity;
import com.bravelin.classmates.control.classlib.NoScrollViewPager;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	private TextView businessTab;
	private TextView jobTab;
	TextView editButton;
	RelativeLayout deleteLayout;
	private ImageView backButton;
	/**
	 * True means normal viewing, with the edit label reading 编辑. False means the delete bar is
	 * shown and the label reads 保存. Both tab clicks set it back to true.
	 */
	protected boolean editMode = true;
	public PullToRefreshListView jobListView;
	protected View emptyView;
	/**
	 * 0 selects the job tab and pager page 0, 1 selects the business tab and page 1. The edit and
	 * delete branches switch on this value, and any other value falls through and does nothing.
	 */
	private int tabIndex = 0;
	public LinearLayout jobLayout;
	public LinearLayout businessLayout;
	public PullToRefreshListView businessListView;
	public JobListAdapter jobAdapter;
	public BusinessCollectionAdapter businessAdapter;
	protected ArrayList<JobEntity> jobs;
	public List<BusinesDetailEntity> businesses;

	private NoScrollViewPager viewPager;
	private FragmentPageAdapter pagerAdapter;
	private List<Fragment> fragments;
	/**
	 * Cleared on every tab switch and on entering edit mode, so a selection is dropped at each of
	 * those points.
	 */
	protected List<String> selectedIds;

	private void initViews() {
		businessTab = (TextView) findViewById(R.id.my_collection_business);
		jobTab = (TextView) findViewById(R.id.my_collection_position);
		editButton = (TextView) findViewById(R.id.my_collection_edit);
		deleteLayout = (RelativeLayout) findViewById(R.id.acMyFavoriteDeleteLayout);
		backButton = (ImageView) findViewById(R.id.my_collection_back);
		businessTab.setOnClickListener(this);
		jobTab.setOnClickListener(this);
		editButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		deleteLayout.setOnClickListener(this);

		jobs = new ArrayList<JobEntity>();
		businesses = new ArrayList<BusinesDetailEntity>();
		
		jobAdapter = new JobListAdapter(this);
		businessAdapter = new BusinessCollectionAdapter(this);
		
		//init viewpager
		fragments = new ArrayList<Fragment>();
		// The order here fixes the page indices: job favorites at 0 and business favorites at 1,
		// matching tabIndex.
		fragments.add(new JobFavoriteFragment());
		fragments.add(new BusinessFavoriteFragment());
		viewPager = (NoScrollViewPager) findViewById(R.id.acMyFavoriteViewPager);
		pagerAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
	}

	/**
	 * Clears both tabs to transparent with white text so the caller can then highlight just the
	 * chosen one.
	 */
	private void resetTabStyles() {
		businessTab.setBackgroundColor(Color.TRANSPARENT);
		jobTab.setBackgroundColor(Color.TRANSPARENT);
		jobTab.setTextColor(Color.WHITE);
		businessTab.setTextColor(Color.WHITE);
	}
	
	/**
	 * Sends the user's UUID in the first parameter set and UID in the second, and the response
	 * goes to a listener holding this activity. Precondition: a current user exists, since its
	 * getters are called directly.
	 */
	public void loadBusinessList() {
		MeRequestParams mParams = new MeRequestParams();
        mParams.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
        
        MeRequestParams params = new MeRequestParams();
        params.put("UID", CurrentUserManager.getCurrentUser().getUID());
        
		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl(UrlConstants.FAVORITE_BUSINESSLIST),
				HttpsUtil.getNewHttpClient(), mParams, params,
				new CollectionBusinessResponseListener(this));
	}
	
	public void deleteBusinesses() {
		MeRequestParams mParams = new MeRequestParams();
        mParams.put("UUID",CurrentUserManager.getCurrentUser().getUUID());
        
        MeRequestParams params = new MeRequestParams();
        // List.toString gives "[12, 34]", and stripping the first and last characters leaves "12,
        // 34", the comma-and-space separated form sent as BIDS. The delete click only calls this
        // with at least one id.
        String list = businessIds.toString().substring(1,businessIds.toString().length()-1);
        params.put("BIDS", list);

		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl(UrlConstants.FAVORITE_BUSINESSDEL),
				HttpsUtil.getNewHttpClient(), mParams, params,
				new ClearCollectionResponseListener(this));
	}

	/**
	 * Same request shape as loadBusinessList, but against the job-list URL and with its own
	 * listener.
	 */
	public void loadJobList() {
		MeRequestParams mParams = new MeRequestParams();
        mParams.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
        
        MeRequestParams params = new MeRequestParams();
        params.put("UID", CurrentUserManager.getCurrentUser().getUID());
        
		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl(UrlConstants.FAVORITE_JOBLIST),
				HttpsUtil.getNewHttpClient(), mParams, params,
				new CollectionJobResponseListener(this));
	}
	
	public void deleteJobs() {
		MeRequestParams mParams = new MeRequestParams();
        mParams.put("UUID", CurrentUserManager.getCurrentUser().getUUID());
        
        MeRequestParams params = new MeRequestParams();
        // Same bracket stripping as for businesses: [7] becomes "7", which is sent as JIDS.
        String list = jobIds.toString().substring(1,jobIds.toString().length()-1);
        params.put("JIDS", list);

		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl(UrlConstants.FAVORITE_JOBDEL),
				HttpsUtil.getNewHttpClient(), mParams, params,
				new MyCollectionResponseListener(this));
	}
	
	/**
	 * Hold the ids chosen for deletion on each tab. Each tab click clears the other tab's list,
	 * and the delete click checks the current tab's list for emptiness.
	 */
	List<String> jobIds, businessIds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_collection);
		initViews();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_collection_position:
			tabIndex = 0;
			resetTabStyles();
			jobTab.setBackgroundResource(R.drawable.pub_left_round_white_bg);
			jobTab.setTextColor(getResources().getColor(R.color.theme_orange));
			viewPager.setCurrentItem(0);
			selectedIds.clear();
			businessIds.clear();
			editMode = true;
			editButton.setText("编辑");
			deleteLayout.setVisibility(View.GONE);
			jobAdapter.setJobs(jobs);
			jobAdapter.notifyDataSetChanged();
			break;
		case R.id.my_collection_business:
			tabIndex = 1;
			resetTabStyles();
			businessTab.setBackgroundResource(R.drawable.pub_right_round_white_bg);
			businessTab.setTextColor(getResources().getColor(R.color.theme_orange));
			viewPager.setCurrentItem(1);
			selectedIds.clear();
			jobIds.clear();
			editMode = true;
			editButton.setText("编辑");
			deleteLayout.setVisibility(View.GONE);
			businessAdapter.setItems(businesses);
			businessAdapter.notifyDataSetChanged();
			break;
		// Only the current tab's adapter is touched. Both branches rebind the same backing list
		// and notify, so the list redraws after the mode change.
		case R.id.my_collection_edit:
			switch (tabIndex) {
			case 0:
				if (editMode) {
					editButton.setText("保存");
					editMode = false;
					selectedIds.clear();
					deleteLayout.setVisibility(View.VISIBLE);
					jobAdapter.setJobs(jobs);
					jobAdapter.notifyDataSetChanged();
				} else {
					editButton.setText("编辑");
					editMode = true;
					deleteLayout.setVisibility(View.GONE);
					jobAdapter.setJobs(jobs);
					jobAdapter.notifyDataSetChanged();
				}
				break;
			case 1:
				if (editMode) {
					editButton.setText("保存");
					editMode = false;
					selectedIds.clear();
					deleteLayout.setVisibility(View.VISIBLE);
					businessAdapter.setItems(businesses);
					businessAdapter.notifyDataSetChanged();
				} else {
					editButton.setText("编辑");
					editMode = true;
					deleteLayout.setVisibility(View.GONE);
					businessAdapter.setItems(businesses);
					businessAdapter.notifyDataSetChanged();
				}
				break;

			default:
				break;
			}
			break;
			case R.id.my_collection_back:
			finish();
			break;
		// Deletes only from the tab shown. With no id selected a toast is shown and no request is
		// made.
		case R.id.acMyFavoriteDeleteLayout:// 删除
			LogUtil.error("MyCollectionActivity", "----------------");
			switch (tabIndex) {
			case 0:
				if (jobIds.size() < 1) {
					showShortToast("您还没有选择已收藏信息");
				} else {
					deleteJobs();
				}
				break;
			case 1:
				if (businessIds.size() < 1) {
					showShortToast("您还没有选择已收藏信息");
				} else {
					deleteBusinesses();
				}

				break;
			default:
				break;
			}
			break;

		}
	}
}
