/*
 * Shows a user's saved jobs and saved businesses on two tabs of a pager, with an edit mode for
 * deleting selected entries. currentTab (0 for jobs, 1 for businesses) and normalMode (true while
 * browsing, false while editing) are shared state: onClick reads them and resets them whenever the
 * tab or mode changes. loadJobFavorites and loadBusinessFavorites post the user's UID to their
 * list endpoints. The delete button posts the selected ids for the current tab, and each request
 * hands its response to its own callback class. onCreate reads type and image lists from the
 * intent, creates empty model and selection lists, then starts an AreaFileThread on the stored
 * area file; onDestroy drops these references.
 */
package com.bravelin.classmates.view.meSecondPage.myFavorite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.control.classlib.NoScrollViewPager;
import com.bravelin.classmates.modle.FavoriteBusinesslist;
import com.bravelin.classmates.modle.RJSModel;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.FilePaths;
import com.bravelin.classmates.utils.image.BitmapLoader;
import com.bravelin.classmates.view.myActivity.MyFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 * 
 */
public class ActivityMyFavorite extends MyFragmentActivity implements View.OnClickListener {

	/**
	 * Ids ticked in edit mode. They are cleared on every tab switch and each time edit mode is
	 * entered.
	 */
	protected List<String> checkedIds;
	protected View contentView;
	protected ArrayList<RJSModel> jobModels;
	/**
	 * True while browsing and false while editing. The edit button flips it, and a tab switch sets
	 * it back to true.
	 */
	protected boolean normalMode = true;

	/**
	 * Filled from the launching intent in onCreate and set to null in onDestroy. Any of them may
	 * be null if the extra was not supplied.
	 */
	public ArrayList<String> allTypeIds;
	public ArrayList<String> allTypeNames;
	public ArrayList<String> imageNames;
	public ArrayList<String> typeListIds;
	public ArrayList<String> pendingJobs;
	public ArrayList<String> pendingBusinesses;
	public PullToRefreshListView jobList;
	public FavoriteJobAdapter jobAdapter;
	public LinearLayout emptyLayout;
	public List<FavoriteBusinesslist> businessModels;
	public PullToRefreshListView businessList;
	public FavoriteBusinessAdapter businessAdapter;

	private LinearLayout businessTab;
	private LinearLayout jobTab;
	private TextView businessTabText;
	private TextView jobTabText;

	NoScrollViewPager viewPager;

	List<Fragment> fragments;
	com.bravelin.classmates.adapter.FragmentListPagerAdapter dialog;

	public LinearLayout toolbarLayout;
	/**
	 * Ids sent in the delete request for the job tab. selectedBusinessIds plays the same role for
	 * the business tab.
	 */
	List<String> selectedJobIds;
	List<String> selectedBusinessIds;

	/**
	 * 0 selects the job tab and 1 the business tab. The edit and delete branches of onClick switch
	 * on this value.
	 */
	private int currentTab = 0;

	TextView compileText;
	RelativeLayout deleteLayout;
	StringBuffer builder = new StringBuffer();

	public boolean jobFlag = true;
	public boolean businessFlag = true;

	/**
	 * Loads ROOT_DIR/<imageId>.png from storage and shows it in the given view. The method is
	 * static, so it needs no activity instance.
	 */
	public static void showImage(ImageView imageView, String imageId) {
		Bitmap bitmap = BitmapLoader.loadBitmap(FilePaths.ROOT_DIR + File.separator + imageId + ".png");
		imageView.setImageBitmap(bitmap);
	}

	/**
	 * 加载职位收藏列表
	 */
	public void loadJobFavorites() {
		// The UUID header and the UID body field are both sent, as empty strings when the user is
		// logged out.
		MeRequestParams headerParams = new MeRequestParams();
		if (accountManager.isLogin()) {
			headerParams.put("UUID", accountManager.getUser().getUUID());
		}
		else {
			headerParams.put("UUID", "");
		}
		MeRequestParams bodyParams = new MeRequestParams();

		if (accountManager.isLogin()) {
			bodyParams.put("UID", accountManager.getUser().getUID());
		}
		else {
			bodyParams.put("UID", "");
		}

		// The list response is handled asynchronously by LoadJobFavoritesCallback, which is given
		// this activity.
		httpUtil.post(com.bravelin.classmates.utils.ApiUrls.MY_FAVORITE_JOBS, com.bravelin.classmates.utils.RequestHeaders.getHeaders(),
				headerParams, bodyParams, new LoadJobFavoritesCallback(this));
	}

	private boolean autoRefresh = true;

	public boolean hasTypeId(String typeId, int index) {

		boolean isexist = false;
		// The entry at index holds ids separated by semicolons, and each piece is trimmed before
		// comparing. For example, with entry "3; 7;12" and typeId "7", the piece " 7" trims to "7"
		// and the method returns true. index must be a valid position in typeListIds.
		String[] ids = typeListIds.get(index).split(";");
		for (int i = 0; i < ids.length; i++) {
			if (ids[i].trim().equals(typeId)) {
				isexist = true;
				break;
			}
		}
		return isexist;
	}

	private UserManager accountManager;
	private MeHttpUtil httpUtil;

	/**
	 * Created as a field initializer, before onCreate runs, and set to null in onDestroy.
	 */
	Handler handler22 = new FavoriteHandler(this);

	/**
	 * 加载商家收藏
	 */
	public void loadBusinessFavorites() {
		// Same request shape as loadJobFavorites, but posted to the business endpoint with its own
		// callback.
		MeRequestParams headerParams = new MeRequestParams();
		if (accountManager.isLogin()) {
			headerParams.put("UUID", accountManager.getUser().getUUID());
		}
		else {
			headerParams.put("UUID", "");
		}
		MeRequestParams bodyParams = new MeRequestParams();
		if (accountManager.isLogin()) {
			bodyParams.put("UID", accountManager.getUser().getUID());
		}
		else {
			bodyParams.put("UID", "");
		}

		httpUtil.post(com.bravelin.classmates.utils.ApiUrls.MY_FAVORITE_BUSINESSES, com.bravelin.classmates.utils.RequestHeaders.getHeaders(),
				headerParams, bodyParams, new LoadBusinessFavoritesCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.acMyFavoriteBackLinear:
			finish();
			overridePendingTransition(R.anim.remove_out,
					R.anim.remove_in);
			break;
		case R.id.acMyFavoriteJobLinear:
			// Switching to jobs restyles both tabs, leaves edit mode, clears the ticked ids and
			// the business selection, and hides the delete bar.
			currentTab = 0;
			businessTab.setBackgroundResource(R.drawable.my_favorite_business_not);
			jobTab.setBackgroundResource(R.drawable.my_job_favorite);
			businessTabText.setTextColor(getResources().getColor(R.color.zRed));
			jobTabText.setTextColor(getResources().getColor(R.color.white));
			viewPager.setCurrentItem(0);
			checkedIds.clear();
			selectedBusinessIds.clear();
			normalMode = true;
			compileText.setText("编辑");
			deleteLayout.setVisibility(View.GONE);
			// Setting the data again and notifying redraws the job list after the mode reset.
			jobAdapter.setData(jobModels);
			jobAdapter.notifyDataSetChanged();
			break;
		case R.id.acMyFavoriteBusinessLinear:
			// Mirrors the job branch, except that it clears the job selection and refreshes the
			// business list.
			currentTab = 1;
			businessTab.setBackgroundResource(R.drawable.my_business_favorite);
			jobTab.setBackgroundResource(R.drawable.my_job_favorite_not);
			businessTabText.setTextColor(getResources().getColor(R.color.white));
			jobTabText.setTextColor(getResources().getColor(R.color.zRed));

			viewPager.setCurrentItem(1);

			checkedIds.clear();
			selectedJobIds.clear();
			normalMode = true;
			compileText.setText("编辑");
			deleteLayout.setVisibility(View.GONE);
			businessAdapter.setData(businessModels);
			businessAdapter.notifyDataSetChanged();

			break;

		case R.id.acFavoriteCompileLinear:

			// The edit button toggles the mode of whichever tab is showing. Entering edit mode
			// shows the delete bar and starts with no ticked ids; leaving it hides the bar.
			switch (currentTab) {
			case 0:
				if (normalMode == true) {
					compileText.setText("保存");
					normalMode = false;
					checkedIds.clear();
					deleteLayout.setVisibility(View.VISIBLE);
					jobAdapter.setData(jobModels);
					jobAdapter.notifyDataSetChanged();
				}
				else {
					compileText.setText("编辑");
					normalMode = true;
					deleteLayout.setVisibility(View.GONE);
					jobAdapter.setData(jobModels);
					jobAdapter.notifyDataSetChanged();
				}
				break;
			case 1:
				if (normalMode == true) {
					compileText.setText("保存");
					normalMode = false;
					checkedIds.clear();
					deleteLayout.setVisibility(View.VISIBLE);
					businessAdapter.setData(businessModels);
					businessAdapter.notifyDataSetChanged();
				}
				else {
					compileText.setText("编辑");
					normalMode = true;
					deleteLayout.setVisibility(View.GONE);
					businessAdapter.setData(businessModels);
					businessAdapter.notifyDataSetChanged();
				}
				break;
			default:
				break;
			}

			break;
		case R.id.acMyFavoriteDeleteLayout:
			switch (currentTab) {
			case 0:
				if (selectedJobIds.size() > 0) {

					MeRequestParams headerParams = new MeRequestParams();
					if (accountManager.isLogin()) {
						headerParams.put("UUID", accountManager.getUser().getUUID());
					}
					else {
						headerParams.put("UUID", "");
					}
					MeRequestParams bodyParams = new MeRequestParams();
					// List.toString gives "[12, 34]". Dropping the first and last characters sends
					// "12, 34", and a single id "12" is sent as "12".
					String ids = selectedJobIds.toString();
					bodyParams.put("JIDS", ids.substring(1, ids.length() - 1));

					httpUtil.post(com.bravelin.classmates.utils.ApiUrls.DELETE_FAVORITE_JOBS, com.bravelin.classmates.utils.RequestHeaders.getHeaders(),
							headerParams, bodyParams, new DeleteJobCallback(this));
				}
				else {
					// With nothing selected, no request is sent and only a toast is shown.
					showToast(ActivityMyFavorite.this, "您还没有选择已收藏信息", 1000);
				}
				break;
			case 1:
				// Same as the job branch, but the ids go in the BIDS field to the business delete
				// endpoint.
				if (selectedBusinessIds.size() > 0) {

					MeRequestParams headerParams = new MeRequestParams();
					if (accountManager.isLogin()) {
						headerParams.put("UUID", accountManager.getUser().getUUID());
					}
					else {
						headerParams.put("UUID", "");
					}

					MeRequestParams bodyParams = new MeRequestParams();
					String ids = selectedBusinessIds.toString();
					bodyParams.put("BIDS", ids.substring(1, ids.length() - 1));

					httpUtil.post(com.bravelin.classmates.utils.ApiUrls.DELETE_FAVORITE_BUSINESSES, com.bravelin.classmates.utils.RequestHeaders.getHeaders(),
							headerParams, bodyParams, new DeleteBusinessCallback(this));
				}
				else {
					showToast(ActivityMyFavorite.this, "您还没有选择已收藏信息", 1000);
				}
				break;
			default:
				break;
			}

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 调用requestWindowFeature(Window.FEATURE_NO_TITLE);一定要在setContentView(R.layout.main);前面
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_favorite);

		Intent intent = getIntent();
		// These extras may be missing, in which case the fields stay null.
		imageNames = intent.getStringArrayListExtra("IMAGE_NAME");
		typeListIds = intent.getStringArrayListExtra("TYPE_LIST_ID");
		allTypeIds = intent.getStringArrayListExtra("ALL_TYPE_ID");
		allTypeNames = intent.getStringArrayListExtra("ALL_TYPE_NAME");

		// The model and selection lists are created here, empty, before any click handler or
		// callback uses them.
		pendingJobs = new ArrayList<String>();
		pendingBusinesses = new ArrayList<String>();

		businessTab = (LinearLayout) findViewById(R.id.acMyFavoriteBusinessLinear);
		jobTab = (LinearLayout) findViewById(R.id.acMyFavoriteJobLinear);
		businessTabText = (TextView) findViewById(R.id.acMyFavoriteBusinessTv);
		jobTabText = (TextView) findViewById(R.id.acMyFavoriteJobTv);
		compileText = (TextView) findViewById(R.id.acFavoriteCompileTv);

		LinearLayout compileLinear = (LinearLayout) findViewById(R.id.acFavoriteCompileLinear);

		LinearLayout backLinear = (LinearLayout) findViewById(R.id.acMyFavoriteBackLinear);
		deleteLayout = (RelativeLayout) findViewById(R.id.acMyFavoriteDeleteLayout);

		businessTab.setOnClickListener(this);
		jobTab.setOnClickListener(this);
		compileLinear.setOnClickListener(this);
		backLinear.setOnClickListener(this);
		deleteLayout.setOnClickListener(this);

		accountManager = UserManager.getInstance(this);
		httpUtil = MeHttpUtil.getInstance(ActivityMyFavorite.this);

		jobModels = new ArrayList<RJSModel>();
		businessModels = new ArrayList<FavoriteBusinesslist>();
		checkedIds = new ArrayList<String>();
		selectedJobIds = new ArrayList<String>();
		selectedBusinessIds = new ArrayList<String>();

		// Started last, once the managers and every list above exist. It reads allArea.json under
		// FilePaths.ROOT_DIR.
		new AreaFileThread(ActivityMyFavorite.this, FilePaths.ROOT_DIR + "/allArea.json").start();
	}

	@Override
	protected void onDestroy() {
		// The view tree is swapped for an empty layout, and the references below are dropped
		// before super.onDestroy runs.
		setContentView(R.layout.view_null);

		if (imageNames != null) {
			imageNames = null;
		}

		if (typeListIds != null) {
			typeListIds = null;
		}

		if (allTypeIds != null) {
			allTypeIds = null;
		}

		if (allTypeNames != null) {
			allTypeNames = null;
		}

		if (pendingJobs != null) {
			pendingJobs = null;
		}

		if (pendingBusinesses != null) {
			pendingBusinesses = null;
		}

		jobModels = null;
		businessModels = null;
		handler22 = null;
		accountManager = null;
		httpUtil = null;
		selectedJobIds = null;
		viewPager = null;
		fragments = null;

		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The analytics session calls are paired: onPause here matches onResume below.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
