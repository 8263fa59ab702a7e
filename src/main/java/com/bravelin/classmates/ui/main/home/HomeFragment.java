/*
 * Builds the home screen: a job list whose header holds a banner, a paged grid of function items
 * and a subscribe button, plus a search bar, a message button and a city label. onViewCreated
 * registers a receiver for city-change broadcasts, wires the views, and, when the network is up,
 * loads jobs for the current city from /index/view. Results arrive in HomeResponseListener, and
 * pull-to-refresh and city broadcasts call loadJobs again. Clicks on search, subscribe, location
 * and messages all route through onClick by view id. The receiver registered in onViewCreated is
 * unregistered in onDestroy.
 */
package com.bravelin.classmates.ui.main.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.GridPagerAdapter;
import com.bravelin.classmates.adapter.JobListAdapter2;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.receiver.LocationReceiver;
import com.bravelin.classmates.ui.dialog.LoadingDialog;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.JobContent;
import com.bravelin.classmates.ui.main.ChoiceCityActivity_;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.ui.main.MessageActivity;
import com.bravelin.classmates.ui.main.SearchActivity;
import com.bravelin.classmates.ui.subscribe.SubScribeActivity;
import com.bravelin.classmates.ui.subscribe.SubscribeSetActivity;
import com.bravelin.classmates.ui.viewwidget.convenientbanner.ConvenientBanner;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.user.CurrentUserManager;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener {
	/**
	 * Screen width in pixels, filled in by initScreen.
	 */
	int screenWidth;

	/**
	 * 轮播图控件
	 */
	ConvenientBanner banner;

	/**
	 * 兼职列表
	 */
	PullToRefreshListView listView;

	/**
	 * 功能选项分页
	 */
	ViewPager viewPager;

	/**
	 * parent activity
	 */
	MainActivity activity;

	/**
	 * 列表adapter
	 */
	JobListAdapter2 jobAdapter;

	/**
	 * 功能列表adapter
	 */
	GridPagerAdapter menuAdapter;

	/**
	 * 兼职标签数据集合
	 */
	List<JobContent> jobs = new ArrayList<JobContent>();

	/**
	 * 布局填充
	 */
	private LayoutInflater inflater;

	/**
	 * 加载对话框
	 */
	public LoadingDialog loadingDialog;

	/**
	 * 订阅按钮
	 */
	Button subscribeButton;

	/**
	 * 定位文本
	 */
	public TextView locationView;

	/**
	 * 轮播图自动播放判断
	 */
	boolean bannerAutoPlay = false;

	/**
	 * 顶部布局
	 */
	private View headerView;

	/**
	 * 功能项列表
	 */
	List<GridView> menuPages = new ArrayList<GridView>();

	/**
	 * 订阅状态
	 */
	String subscribeState;

	AbsoluteLayout absLayout;

	/**
	 * 根视图
	 */
	private View rootView;

	/**
	 * 消息布局
	 */
	private RelativeLayout messageLayout;

	/**
	 * 消息图标
	 */
	ImageView messageIcon;

	/**
	 * 搜索布局
	 */
	private LinearLayout searchLayout;

	/**
	 * 当前城市
	 */
	private DistrictEntity district;

	/**
	 * 按页大小拆分列表
	 */
	public static <T> List<List<T>> partition(List<T> objects, int pageSize) {
		List<List<T>> list = new ArrayList<List<T>>();
		// A null list or a page size of zero or less gives an empty result instead of an error.
		if (objects == null || pageSize <= 0) {
			return list;
		}
		int size = objects.size();

		// A list that fits in one page, including an empty list, is added as is, so the single
		// page is the caller's own list.
		if (size <= pageSize) {
			list.add(objects);
		} else {
			// Full pages come first, then the leftover; for example, 7 items with pageSize 3 give
			// page 2 and remain 1, producing [0,3), [3,6) and [6,7).
			int page = size / pageSize;
			int remain = size % pageSize;
			int fromIndex;
			int toIndex;
			for (int i = 0; i < page; i++) {
				fromIndex = i * pageSize;
				toIndex = fromIndex + pageSize;
				// subList returns views backed by objects, so later changes to objects show
				// through, and structural changes to it invalidate the pages.
				list.add(objects.subList(fromIndex, toIndex));
			}
			if (remain > 0) {
				fromIndex = size - remain;
				toIndex = size;
				list.add(objects.subList(fromIndex, toIndex));
			}

		}

		return list;
	}

	private void initBanner() {
		// The banner sits in headerView, so headerView must already be inflated.
		banner = (ConvenientBanner) headerView
				.findViewById(R.id.convenientbanner);
	}

	/**
	 * 初始化搜索
	 */
	private void initSearch() {
		searchLayout = (LinearLayout) rootView.findViewById(R.id.search);
		searchLayout.setOnClickListener(this);
	}

	/**
	 * 初始化消息按钮
	 */
	private void initMessage() {
		messageLayout = (RelativeLayout) rootView.findViewById(R.id.rl_mes);
		messageLayout.setOnClickListener(this);

		messageIcon = (ImageView) rootView.findViewById(R.id.iv_mes);
	}

	private void initScreen() {
		absLayout = (AbsoluteLayout) rootView.findViewById(R.id.abs_activity);

		DisplayMetrics metric = new DisplayMetrics();
		// Reads the default display's metrics through the host activity, so this needs the
		// fragment to be attached.
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
		screenWidth = metric.widthPixels; // 屏幕宽度（像素）

	}

	private void initSubscribe() {
		subscribeButton = (Button) headerView.findViewById(R.id.btn_subcribe);
		subscribeButton.setOnClickListener(this);
	}

	/**
	 * 初始化功能项列表
	 */
	private void initMenu() {
		viewPager = (ViewPager) headerView.findViewById(R.id.vp_menu);
		menuAdapter = new GridPagerAdapter(menuPages);
		viewPager.setAdapter(menuAdapter);
	}

	private void showLoginDialog() {
		final Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
		dialog.setContentView(R.layout.dialog_login);
		// Touching outside does not close the dialog; it closes only through its buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Button ok = (Button) dialog.findViewById(R.id.redPaperOkBtn);
		Button cancle = (Button) dialog.findViewById(R.id.redPaperCancle);
		// The ok button goes to LoginDialogClickListener and cancel goes to DismissDialogListener;
		// both receive the dialog so they can close it.
		ok.setOnClickListener(new LoginDialogClickListener(this, dialog));
		cancle.setOnClickListener(new DismissDialogListener(this, dialog));
	}

	public void initList() {
		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.lv_job_info);
		// The header is added before setAdapter, as ListView requires on older Android versions;
		// it takes a leading position that JobItemClickListener skips.
		listView.getRefreshableView().addHeaderView(headerView);
		jobAdapter = new JobListAdapter2(activity, jobs);
		listView.getRefreshableView().setAdapter(jobAdapter);
		// Pull-down refresh and row taps are handled by separate listener classes that hold this
		// fragment.
		listView.setDownOnRefreshListener(new JobListRefreshListener(this));
		listView.getRefreshableView()
				.setOnItemClickListener(new JobItemClickListener(this));
	}

	/**
	 * 加载兼职列表
	 */
	public void loadJobs() {
		// The city is read from the main activity on each call, so a newly chosen city is used on
		// every reload.
		district = activity.getCurrentCity();
		locationView.setText(district.getDistrictName());
		MeRequestParams params = new MeRequestParams();
		params.put("CITY_ID", district.getDistrictId());
		Log.e("HomeFragment", "" + district.getDistrictId());
		// Sets a timeout of 60*1000, i.e. 60000, on the helper returned by AppConfig before the
		// post.
		AppConfig.getHttpUtil().setTimeout(60*1000);
		AppConfig.getHttpUtil().post(AppConfig.buildUrl("/index/view"),
				HttpsUtil.getNewHttpClient(), params,
				new HomeResponseListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		// Request code 1000 comes from the subscribe click that starts SubScribeActivity for a
		// result; on RESULT_OK the main activity switches to tab 1.
		case 1000:
			if (activity.RESULT_OK == resultCode) {
				activity.selectTab(1, activity.findViewById(R.id.tab_position));
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search:
			startActivity(new Intent(activity, SearchActivity.class));
			break;
		case R.id.btn_subcribe:
			// Subscribing needs a logged-in user; without one the login dialog is shown instead.
			if (CurrentUserManager.getCurrentUser() == null) {
				showLoginDialog();
			} else {
				// subscribeState null, the string "null" or "0" opens SubscribeSetActivity; any
				// other value opens SubScribeActivity with request code 1000.
				if (subscribeState == null) {
					Intent subscribe = new Intent(activity,
							SubscribeSetActivity.class);
					startActivity(subscribe);
				} else {
					if ("null".equals(subscribeState)) {
						Intent subscribe = new Intent(activity,
								SubscribeSetActivity.class);
						startActivity(subscribe);
					} else {

						if ("0".equals(subscribeState)) {
							Intent subscribe = new Intent(activity,
									SubscribeSetActivity.class);
							startActivity(subscribe);
						} else {
							Intent intent = new Intent(activity,
									SubScribeActivity.class);
							startActivityForResult(intent, 1000);
						}
					}
				}
			}
			break;
		case R.id.tv_location:
			startActivity(new Intent(activity, ChoiceCityActivity_.class));
			break;
		case R.id.rl_mes:
			// Opening messages also needs a logged-in user.
			if (CurrentUserManager.getCurrentUser() == null) {
				showLoginDialog();
			} else {
				startActivity(new Intent(activity, MessageActivity.class));
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host must be a MainActivity, or this cast throws ClassCastException.
		this.activity = (MainActivity) getActivity();
		this.inflater = LayoutInflater.from(activity);
		this.loadingDialog = new LoadingDialog(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Nothing is attached here because the root is null; the returned view is handed back in
		// onViewCreated.
		return inflater.inflate(R.layout.fragment_main_home, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onViewCreated.
		activity.unregisterReceiver(locationReceiver);
	}

	@Override
	public void onPause() {
		// Uses the banner found in onViewCreated, so the view must have been created before the
		// fragment pauses.
		if (banner.isAutoPlaying()) {
			banner.stopAutoPlay();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// Auto-play restarts only while bannerAutoPlay is true; a pull-down refresh sets it to
		// false.
		if (bannerAutoPlay) {
			banner.startAutoPlay(5000L);
		}
		super.onResume();
	}

	private LocationReceiver locationReceiver;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		IntentFilter locationIntent = new IntentFilter();
		// This action string is the same one LocationChangeListener checks before reloading.
		locationIntent.addAction("com.bravelin.classmates.CITY_LOCATION_CHAGE");
		locationReceiver = new LocationReceiver(new LocationChangeListener(
				this));
		activity.registerReceiver(locationReceiver, locationIntent);

		// rootView and headerView must be set before the init calls, since each of them finds its
		// views in one of these two.
		this.rootView = view;
		headerView = inflater.inflate(R.layout.fragment_home_xlistview_header,
				null);
		initBanner();
		// initList adds headerView to the list, and initBanner, initMenu and initSubscribe also
		// look inside it.
		initList();
		initMenu();
		initSubscribe();
		initScreen();
		initMessage();
		initSearch();
		// locationView must be found before loadJobs, which writes the city name into it.
		locationView = (TextView) view.findViewById(R.id.tv_location);
		locationView.setOnClickListener(this);

		// With no network a toast is shown, and no jobs are requested until a refresh or a city
		// change.
		if (!MeAppUtil.isNetworkAvailable(getActivity())) {
			Toast.makeText(activity, "当前网络不可用", Toast.LENGTH_SHORT).show();
		} else {
			loadJobs();
		}
	}
}
