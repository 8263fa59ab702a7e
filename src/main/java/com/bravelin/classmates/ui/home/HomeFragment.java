/*
 * Drives the home tab, which shows one of three panels at a time: a subscription filter editor, a
 * swipe card stack of jobs, or a paged list of guaranteed daily-pay jobs. The subMode and
 * randomMode flags and the label texts of mTvRight and mTvSkip record which panel is active. The
 * loaders build request parameters and hand each response to a callback object that is given this
 * fragment. Filter values arrive from the server in applySubscribeFilters or from picker screens
 * through onActivityResult. Each extra filter is then kept in step across termList, termMap and
 * filterOptions. onCreateView must bind views and create the adapters before it restores state or
 * starts loading.
 */
package com.bravelin.classmates.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.JobCardAdapter;
import com.bravelin.classmates.adapter.JobListAdapter;
import com.bravelin.classmates.adapter.TermListAdapter;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.common.utils.ImageLoader;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.db.JobLabelDBManager;
import com.bravelin.classmates.model.DistrictBean;
import com.bravelin.classmates.model.HomeBean;
import com.bravelin.classmates.model.JobBean;
import com.bravelin.classmates.model.NoticeBean;
import com.bravelin.classmates.model.PicBean;
import com.bravelin.classmates.model.SubscribeBean;
import com.bravelin.classmates.model.TermBean;
import com.bravelin.classmates.ui.base.BaseFragment;
import com.bravelin.classmates.ui.dialog.ContractDialog;
import com.bravelin.classmates.ui.home.subscribechange.SubscribeSetActivity;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.ui.viewwidget.flingswipecardview.SwipeFlingAdapterView;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;
import com.bravelin.classmates.ui.viewwidget.wheelview.WheelView;
import com.bravelin.classmates.ui.webview.SimpleWebActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Listeners and response callbacks are separate classes built with this fragment, so they can
 * reach its package-private fields and methods.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv_discover_job)
    TextView mTvDiscoverJob;

    @BindView(R.id.tv_discover_people)
    TextView mTvDiscoverPeople;

    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @BindView(R.id.tv_left)
    TextView mTvLeft;

    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * subMode is true while the card stack shows subscribed jobs and randomMode is true while it
     * shows random jobs; when both are false, toggleBottomTab restores the filter panel.
     */
    boolean subMode;

    boolean randomMode;

    @BindView(R.id.ll_look_right)
    LinearLayout llyDayView;

    @BindView(R.id.ll_bottom_tow)
    LinearLayout llBottomTow;

    @BindView(R.id.ll_bottom_one)
    LinearLayout llBottomOne;

    @BindView(R.id.tv_skip)
    TextView mTvSkip;

    @BindView(R.id.no_data)
    LinearLayout noData;

    @BindView(R.id.danbao_help)
    ImageView tvDanBaoHelp;

    /**
     * 加载更多布局
     */
    View loadingFooter;

    /**
     * 兼职列表以及适配器
     */
    List<JobBean> jobList;
    /**
     * jobList backs only the daily-pay list; loadDanbaoJobs clears it when page 1 is requested.
     */
    JobListAdapter jobListAdapter;

    LinearLayout emptyLayout;

    @BindView(R.id.ll_look_up)
    PullToRefreshListView mListview;

    //选项显示
    @BindView(R.id.tv_filter_text)
    TextView tvFilter;

    @BindView(R.id.listview_filter)
    ListView mListViewLayout;

    @BindView(R.id.ll_look_left)
    FrameLayout mLayoutJz;

    @BindView(R.id.layout_filter)
    LinearLayout mLayoutFilter;

    //随机查看
    List<JobBean> randomJobs = new ArrayList<JobBean>();

    Button otherJobButton;
    TextView signText;

    //分页加载页码
    int pageNum = 1;
    /**
     * Sent as PAGESIZE by the three paged loaders, so each page asks for 10 jobs.
     */
    private int pageSize = 10;

    //时间和类型选项
    TextView timeText;
    TextView typeText;
    /**
     * 兼职筛选条件
     */
    private String timeFilter;
    /**
     * The filter strings hold raw values as the server or a picker returned them: comma-separated
     * IDs, or for time a "mode:values" pair; null, "null" and "" all mean no value.
     */
    private String typeFilter;
    String areaFilter;
    String periodFilter;
    String circleFilter;
    String tagFilter;

    /**
     * 兼职筛选条件的变量
     */
    private String[] timeParts;
    /**
     * Split forms of the filter strings, produced just before they are passed to the matching
     * apply or format method.
     */
    private String[] typeParts;
    private String[] areaParts;
    private String[] tagParts;
    private String[] circleParts;
    private String[] periodParts;

    /**
     * A fresh builder is created on every formatting call; timeBuilder and typeBuilder are set
     * back to null once their text is shown.
     */
    private StringBuilder timeBuilder;
    private StringBuilder typeBuilder;
    private StringBuilder areaBuilder;
    private StringBuilder tagBuilder;
    private StringBuilder circleBuilder;
    private StringBuilder payDayBuilder;

    boolean hasMore = true;

    /**
     * Passed to sendRequest as its first flag; each loader sets it to true only when the list it
     * is about to refill is still empty.
     */
    private boolean firstLoad = true;
    /**
     * Set to "sub", "random" or "danbao" by the matching loader; it stays empty until one of them
     * runs, and reloadCurrentJobs reads it to repeat the last kind of load.
     */
    String currentMode = "";
    TextView typeHasDataText;
    TextView timeHasDataText;

    /**
     * Each picking flag is set back to false when its picker returns with result code 24 or 25.
     */
    boolean circlePicking, areaPicking, periodPicking, tagPicking;
    SwipeFlingAdapterView swipeCards;
    JobCardAdapter cardAdapter;

    /**
     * 可添加的筛选选项
     */
    private List<String> filterOptions = new ArrayList<String>();

    /**
     * Set in bindViews; onResume and onPause pass it to the analytics calls.
     */
    private MainActivity mainActivity;
    private TermListAdapter termAdapter;
    /**
     * Rows of the extra-filter list; a term is added by the apply methods and removed when its
     * filter becomes empty.
     */
    List<TermBean> termList;

    /**
     * 兼职筛选选项
     */
    Dialog termDialog;
    /**
     * Set to the first option whenever the filter dialog opens, so a save with no wheel movement
     * uses that option.
     */
    String selectedTerm;

    /**
     * 存储选项的Map
     */
    private HashMap<String, TermBean> termMap = new HashMap<String, TermBean>();
    /**
     * 轮播图弹框
     */
    Dialog bannerDialog;
    /**
     * The view of the most recent banner dialog; it is replaced each time showBanner runs.
     */
    private View bannerView;
    List<PicBean> bannerList = new ArrayList<PicBean>();
    private final String bannerKey = "img_index";
    /**
     * Holds the banner ID read back under bannerKey, which is the same "img_index" key that
     * showBanner writes as a literal.
     */
    private String savedBannerId = "";

    private String noticeText;

    private GlobalCache globalCache = CacheManager.getGlobalCache();

    /**
     * A term is non-null only while its filter has a value. While it is non-null it is also stored
     * in termMap under its label and its label is absent from filterOptions.
     */
    private TermBean periodTerm, circleTerm, tagTerm, areaTerm;

    /**
     * 登录提示
     */
    Dialog loginDialog;
    /**
     * applyHomeData sets this to the server's LOGIN value, or to "" when that is empty; "1" is
     * treated as logged in.
     */
    private String loginFlag;

    /**
     * 判断切换城市了没
     */
    boolean cityChanged = false;

    private ContractDialog contractDialog;
    private View rootView;
    /**
     * Bound to the "subscribe_first" preference file in initFilterOptions; it holds the
     * "first_getsub" and "first" flags.
     */
    private SharedPreferences prefs;

    /**
     * The order matters: initFilterOptions sets prefs, which restoreFilterState reads. bindViews
     * finds otherJobButton, which setupCardStack uses. setupTermList creates termAdapter before
     * any response can call the apply methods.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);
        initFilterOptions();
        bindViews();
        setupJobList();
        setupCardStack();
        setupTermList();
        restoreFilterState();
        loadHomePage();
        return rootView;
    }

    /**
     * 根据订阅状态决定首页显示筛选条件还是兼职卡片
     */
    private void restoreFilterState() {
        // On the very first launch the filter panel is shown and the saved subscription is loaded;
        // the flag is then cleared, so later launches take one of the other two branches.
        if (prefs.getBoolean("first_getsub", true)) {
            mLayoutFilter.setVisibility(View.VISIBLE);
            mLayoutJz.setVisibility(View.GONE);
            llyDayView.setVisibility(View.GONE);
            loadSubscribeView();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("first_getsub", false);
            editor.commit();
        } else if (subMode) {
            mLayoutJz.setVisibility(View.VISIBLE);
            mLayoutFilter.setVisibility(View.GONE);
            llyDayView.setVisibility(View.GONE);
            loadSubscribeJobs(1);
            randomMode = false;
        } else {
            mLayoutFilter.setVisibility(View.VISIBLE);
            mLayoutJz.setVisibility(View.GONE);
            llyDayView.setVisibility(View.GONE);
            loadSubscribeView();
            subMode = false;
            randomMode = false;
        }
    }

    /**
     * 初始化筛选的标签
     */
    private void initFilterOptions() {
        // These four labels are also the term IDs and termMap keys used by the apply methods,
        // which remove a label from this list once its term is shown.
        filterOptions.add("兼职区域");
        filterOptions.add("结算周期");
        filterOptions.add("标签");
        filterOptions.add("商圈");
        // The same preference file is opened again in showGuideOnce, so both share the "first"
        // flag.
        prefs = getActivity().getSharedPreferences("subscribe_first", Context.MODE_PRIVATE);
    }

    /**
     * 获取组件引用
     */
    private void bindViews() {
        // These views are looked up by hand rather than bound through annotations; setupCardStack
        // and the loaders depend on them being set here first.
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.rl_last_page);
        otherJobButton = (Button) rootView.findViewById(R.id.btn_other_job);
        signText = (TextView) rootView.findViewById(R.id.tv_sign);
        mainActivity = (MainActivity) getActivity();
        timeText = (TextView) rootView.findViewById(R.id.tv_time);
        timeHasDataText = (TextView) rootView.findViewById(R.id.tv_time_hasData);
        typeText = (TextView) rootView.findViewById(R.id.tv_type);
        typeHasDataText = (TextView) rootView.findViewById(R.id.tv_type_hasData);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(mainActivity);
        //友盟数据统计 统计页面
        MobclickAgent.onPageStart("HomeFragment");
        // Swiping is turned back on each time the fragment resumes; request 33 in onActivityResult
        // does the same.
        swipeCards.setIsNeedSwipe(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(mainActivity);
        //友盟数据统计
        MobclickAgent.onPageEnd("HomeFragment");
    }

    /**
     * 卡片队列
     */
    private void setupCardStack() {
        // The card stack and its adapter share randomJobs, so both card modes refill the same
        // list.
        swipeCards = (SwipeFlingAdapterView) rootView.findViewById(R.id.subscribe_card);
        swipeCards.setIsNeedSwipe(true);
        swipeCards.setFlingListener(new CardFlingListener(this));
        cardAdapter = new JobCardAdapter(getActivity(), randomJobs, new CardActionListener(this));
        swipeCards.setAdapter(cardAdapter);
        otherJobButton.setOnClickListener(new OtherJobClickListener(this));
        tvFilter.setOnClickListener(new FilterTextClickListener(this));
    }


    /**
     * 初始化兼职列表
     * <p/>
     * 分页加载，拉动刷新
     */
    private void setupJobList() {
        jobList = new ArrayList<JobBean>();
        jobListAdapter = new JobListAdapter(getActivity(), R.layout.listview_item_job, jobList);
        // Inflated without a parent and then added as a footer of the inner list before the
        // adapter is set.
        loadingFooter = LayoutInflater.from(getContext()).inflate(R.layout.listview_loading_footer, null);
        mListview.getRefreshableView().addFooterView(loadingFooter); // 添加底部loading视图
        mListview.getRefreshableView().setAdapter(jobListAdapter);
        //添加监听事件
        mListview.setOnScrollListener(new JobListScrollListener(this));
        // 下拉刷新时的初始化操作
        mListview.setDownOnRefreshListener(new JobListRefreshListener(this));
        mListview.getRefreshableView().setOnItemClickListener(new JobItemClickListener(this));
    }


    /**
     * One handler serves every annotated view; the Intent is built up front and only some cases
     * use it.
     */
    @OnClick({R.id.ll_look_left, R.id.ll_look_right, R.id.ll_filter_add, R.id.tv_discover_job, R.id.tv_discover_people,
            R.id.tv_time, R.id.tv_type, R.id.tv_time_hasData, R.id.tv_type_hasData, R.id.ll_bottom_tow, R.id.danbao_help})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_discover_job: //逛逛兼职
                // The login prompt appears only when the user is not logged in and the "first"
                // flag is still true; showLoginPrompt clears that flag, so the prompt is shown at
                // most once.
                if (!"1".equals(loginFlag) && prefs.getBoolean("first", true)) {
                    showLoginPrompt();
                }
                // This switches the card stack to subscribed jobs whether or not the prompt was
                // shown.
                subMode = true;
                randomMode = false;
                mTvRight.setText("更改");
                mLayoutJz.setVisibility(View.VISIBLE);
                mLayoutFilter.setVisibility(View.GONE);
                mListview.setVisibility(View.GONE);
                loadSubscribeJobs(1);
                break;
            case R.id.tv_discover_people: //逛逛人才
                // Opens the web screen with a fixed page address passed in the "url" extra.
                intent.setClass(getActivity(), SimpleWebActivity.class);
                intent.putExtra("url", "http://www.jobsite.example/jspV3/wantUser");
                startActivity(intent);
                break;

            case R.id.ll_bottom_tow: //跳过或者担保了解
                toggleBottomTab();
                break;

            case R.id.danbao_help:
                contractDialog = new ContractDialog(mainActivity, R.style.ContractDialog);
                contractDialog.showContent(contractDialog,
                        "关于现结担保",
                        "        现结担保为优聘的会员商家发布的现结职位，均通过优聘审核，真实可靠且为日结的优质职位，您可点击报名，祝您工作顺利，学业有成！");
                break;
            case R.id.ll_look_right://更改 随便看看   兼职
                // The label text on mTvRight serves as state: "随便看看" starts random browsing and
                // changes the label to "更改", and "更改" opens the subscription settings screen.
                if (mTvRight.getText().equals("随便看看")) {
                    randomMode = true;
                    subMode = false;
                    mLayoutJz.setVisibility(View.VISIBLE);
                    mLayoutFilter.setVisibility(View.GONE);
                    llyDayView.setVisibility(View.GONE);
                    mTvRight.setText("更改");
                    loadRandomJobs(1);
                } else if (mTvRight.getText().equals("更改")) {
                    //把城市是否改变传给订阅设置页面
                    Intent settingsIntent = new Intent(getActivity(), SubscribeSetActivity.class);
                    settingsIntent.putExtra("changecity", cityChanged);
                    // Request 23 is answered in onActivityResult, where result 25 switches the
                    // card stack to subscribed jobs.
                    startActivityForResult(settingsIntent, 23);
                    // Cleared after it is handed to the settings screen, so a city change is
                    // reported to that screen only once.
                    cityChanged = false;
                }
                break;
            case R.id.ll_look_left://我的收藏
                intent.setClass(getActivity(), MyColllectionActivity.class);
                startActivityForResult(intent, 1023);
                break;
            case R.id.ll_filter_add: //编辑筛选选项
                // Opening the wheel dialog needs at least one option, because showFilterAddDialog
                // reads the first item.
                if (null != filterOptions && filterOptions.size() > 0) {
                    showFilterAddDialog();
                } else {
                    showToast("没有更多标签了,试试找兼职");
                }
                break;

            case R.id.tv_time: //兼职时间
                intent.setClass(getActivity(), SubscribeTimeDialog.class);
                // A missing filter is sent as the string "null", the same marker that
                // applySubscribeFilters treats as unset.
                timeFilter = timeFilter == null ? "null" : timeFilter;
                intent.putExtra("time", timeFilter);
                startActivityForResult(intent, 17);
                // The view stays disabled until request 17 returns and onActivityResult enables it
                // again, which blocks a second tap from opening another picker.
                timeText.setEnabled(false);
                break;
            case R.id.tv_time_hasData: //时间有数据的点击
                intent.setClass(getActivity(), SubscribeTimeDialog.class);
                timeFilter = timeFilter == null ? "null" : timeFilter;
                intent.putExtra("time", timeFilter);
                startActivityForResult(intent, 17);
                timeHasDataText.setEnabled(false);
                break;
            case R.id.tv_type: //兼职类型
                intent.setClass(getActivity(), SubscribeTypeDialog.class);
                typeFilter = typeFilter == null ? "null" : typeFilter;
                intent.putExtra("type", typeFilter);
                startActivityForResult(intent, 18);
                typeText.setEnabled(false);
                break;
            case R.id.tv_type_hasData: //类型有数据的点击
                intent.setClass(getActivity(), SubscribeTypeDialog.class);
                typeFilter = typeFilter == null ? "null" : typeFilter;
                intent.putExtra("type", typeFilter);
                startActivityForResult(intent, 18);
                typeHasDataText.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * The label text of mTvSkip records the state. "担保" shows the daily-pay list and changes the
     * label to "兼职". "兼职" restores the previous card or filter panel and changes the label back to
     * "担保".
     */
    private void toggleBottomTab() {
        if (mTvSkip.getText().equals("担保")) {
            //现结担保
            llyDayView.setVisibility(View.VISIBLE);
            mLayoutFilter.setVisibility(View.GONE);
            mLayoutJz.setVisibility(View.GONE);
            llBottomOne.setVisibility(View.GONE);
            tvDanBaoHelp.setVisibility(View.VISIBLE);
            mTvSkip.setText("兼职");
            loadDanbaoJobs(1);
        } else if (mTvSkip.getText().equals("兼职")) {
            llBottomOne.setVisibility(View.VISIBLE);
            tvDanBaoHelp.setVisibility(View.GONE);
            // Because only one of randomMode and subMode is true at a time, at most one reload
            // runs here.
            if (randomMode || subMode) {
                mLayoutJz.setVisibility(View.VISIBLE);
                mLayoutFilter.setVisibility(View.GONE);
                llyDayView.setVisibility(View.GONE);
                if (randomMode) {
                    loadRandomJobs(1);
                }
                if (subMode) {
                    loadSubscribeJobs(1);
                }
            } else if (!randomMode && !subMode) {
                mLayoutFilter.setVisibility(View.VISIBLE);
                mLayoutJz.setVisibility(View.GONE);
                llyDayView.setVisibility(View.GONE);
            }
            mTvSkip.setText("担保");
        }

    }

    /**
     * 加载现结担保的职位
     */
    private void loadDanbaoJobs(final int start) {
        // For example, when jobList already holds 10 items, firstLoad ends up false before page 1
        // clears the list.
        firstLoad = true;
        currentMode = "danbao";
        if (jobList != null && jobList.size() > 0) {
            firstLoad = false;
        }
        // Page 1 replaces the list; higher page numbers keep the list, presumably so the callback
        // can append to it.
        if (jobList != null && start == 1) {
            jobList.clear();
        }
        MeRequestParams params = new MeRequestParams();
        params.put("PAGENUM", start + "");
        params.put("PAGESIZE", pageSize + "");
        // With no cached city a fixed district ID is sent. This literal is the same one the
        // random, subscribe and home page loaders use.
        params.put("CITY_ID", globalCache.getCache("city") == null ? "11010000" : ((DistrictBean) globalCache.getCache("city")).getDistrictId());
        // The callback is given the page number, so it can tell a refresh from a next-page load.
        sendRequest("/job/dayPayList", params, firstLoad, false, new DanbaoJobsCallback(this, start));
    }

    /**
     * 加载随便看看兼职
     */
    private void loadRandomJobs(final int start) {
        currentMode = "random";
        firstLoad = true;
        // The empty-state layout is hidden before each card load.
        emptyLayout.setVisibility(View.GONE);
        if (null != randomJobs && randomJobs.size() > 0) {
            firstLoad = false;
        }
        if (null != randomJobs && start == 1) {
            randomJobs.clear();
        }
        MeRequestParams params = new MeRequestParams();
        params.put("PAGENUM", start + "");
        params.put("PAGESIZE", pageSize + "");
        //订阅城市
        params.put("CITY_ID", globalCache.getCache("city") == null ? "11010000" : ((DistrictBean) globalCache.getCache("city")).getDistrictId());
        sendRequest("/job/randomList", params, firstLoad, false, new RandomJobsCallback(this, start));
    }

    /**
     * 订阅兼职加载
     */
    private void loadSubscribeJobs(final int start) {
        currentMode = "sub";
        firstLoad = true;
        emptyLayout.setVisibility(View.GONE);
        // The subscribed loader checks and clears the same randomJobs list as loadRandomJobs,
        // because both modes feed the one card adapter.
        if (null != randomJobs && randomJobs.size() > 0) {
            firstLoad = false;
        }
        if (null != randomJobs && start == 1) {
            randomJobs.clear();
        }
        MeRequestParams params = new MeRequestParams();
        params.put("PAGENUM", start + "");
        params.put("PAGESIZE", pageSize + "");
        //订阅城市
        params.put("CITY_ID", globalCache.getCache("city") == null ? "11010000" : ((DistrictBean) globalCache.getCache("city")).getDistrictId());
        sendRequest("/subscriber/resultsNew", params, firstLoad, false, new SubscribeJobsCallback(this, start));
    }

    //加载订阅条件
    private void loadSubscribeView() {
        // Requested with no parameters; SubscribeViewCallback receives the stored subscription,
        // presumably to pass it to applySubscribeFilters.
        sendRequest("/subscriber/viewNew", new MeRequestParams(), true, false, new SubscribeViewCallback(this));
    }

    /**
     * 加载首页数据（公告、轮播图、登录状态）
     */
    private void loadHomePage() {
        MeRequestParams params = new MeRequestParams();
        // Uses the same fallback district ID as the job loaders when no city is cached.
        params.put("CITY_ID", globalCache.getCache("city") == null ? "11010000" : ((DistrictBean) globalCache.getCache("city")).getDistrictId());
        sendRequest("/index/homePage", params, true, false, new HomePageCallback(this));
    }


    /**
     * 根据订阅条件分别设置各筛选项
     *
     * @param data
     */
    private void applySubscribeFilters(List<SubscribeBean> data) {
        // The list must hold at least seven entries. Entry 0 is never read, and entries 1 to 6 are
        // always taken in the fixed order area, circle, time, type, tag and pay period.
        SubscribeBean areaBean = data.get(1); //兼职区域
        SubscribeBean circleBean = data.get(2); //商圈
        SubscribeBean timeBean = data.get(3);//兼职时间
        SubscribeBean typeBean = data.get(4); //兼职类型
        SubscribeBean tagBean = data.get(5); //标签
        SubscribeBean dateBean = data.get(6);//结算周期

        /**
         * 兼职区域的处理
         */
        if (null != areaBean) {
            areaFilter = areaBean.getSUBSCRIBER_USER();
            // Area, tag, type, period, circle and time all treat null, "null" and "" as unset.
            if (areaFilter == null || "null".equals(areaFilter) || "".equals(areaFilter)) {
                if (areaTerm != null) {
                    // Clearing an active term returns its label to filterOptions, drops its row,
                    // refreshes the list and stores null in termMap, so the next apply call adds
                    // the term again.
                    filterOptions.add(areaTerm.getTermId());
                    termList.remove(areaTerm);
                    termAdapter.notifyDataSetChanged();
                    areaTerm = null;
                    termMap.put("兼职区域", areaTerm);
                }
            } else {
                // For example, "101,102" becomes two district IDs that applyAreaFilter resolves to
                // names.
                areaParts = areaFilter.split(",");
                applyAreaFilter(areaParts);
            }
        }

        /**
         * 商圈的处理
         */
        if (null != circleBean) {
            circleFilter = circleBean.getSUBSCRIBER_USER();
            // The same three unset markers are checked here, with TextUtils.isEmpty in place of
            // the "" comparison.
            if (circleFilter == null || "null".equals(circleFilter) || TextUtils.isEmpty(circleFilter)) {
                if (circleTerm != null) {
                    filterOptions.add(circleTerm.getTermId());
                    termList.remove(circleTerm);
                    termAdapter.notifyDataSetChanged();
                    circleTerm = null;
                    termMap.put("商圈", circleTerm);
                }
            } else {
                circleParts = circleFilter.split(",");
                applyCircleFilter(circleParts);
            }

        }

        /**
         * 兼职时间的处理
         */
        if (null != timeBean) {
            timeFilter = timeBean.getSUBSCRIBER_USER();
            if (timeFilter == null || "null".equals(timeFilter) || "".equals(timeFilter)) {
                // Time and type are shown in their own text views, not in the term list, so an
                // unset value only restores the placeholder label.
                timeHasDataText.setVisibility(View.GONE);
                timeText.setVisibility(View.VISIBLE);
                timeText.setText("兼职时间");
            } else {
                // The text before the colon picks the format mode and the text after it is a comma
                // list; formatTimeFilter reads both parts.
                timeParts = timeFilter.split(":");
                formatTimeFilter(timeParts);
            }

        }

        /**
         * 标签的处理
         */
        if (null != tagBean) {
            tagFilter = tagBean.getSUBSCRIBER_USER();
            if (tagFilter == null || "null".equals(tagFilter)|| "".equals(tagFilter)) {
                if (tagTerm != null) {
                    filterOptions.add(tagTerm.getTermId());
                    termList.remove(tagTerm);
                    termAdapter.notifyDataSetChanged();
                    tagTerm = null;
                    termMap.put("标签", tagTerm);
                }
            } else {
                tagParts = tagFilter.split(",");
                applyTagFilter(tagParts);
            }
        }

        /**
         * 兼职类型的处理
         */
        if (typeBean != null) {
            typeFilter = typeBean.getSUBSCRIBER_USER();
            if (typeFilter == null || "null".equals(typeFilter)||"".equals(typeFilter)) {
                typeHasDataText.setVisibility(View.GONE);
                typeText.setVisibility(View.VISIBLE);
                typeText.setText("兼职类型");
            } else {
                typeParts = typeFilter.split(",");
                // Unlike area, circle, tag and period, the type filter never creates a TermBean;
                // applyTypeFilter only fills typeHasDataText.
                applyTypeFilter(typeParts);
            }
        }

        /**
         * 结算周期
         */
        if (null != dateBean) {
            periodFilter = dateBean.getSUBSCRIBER_USER();
            if (periodFilter == null || "null".equals(periodFilter)||"".equals(periodFilter)) {
                if (periodTerm != null) {
                    filterOptions.add(periodTerm.getTermId());
                    termList.remove(periodTerm);
                    termAdapter.notifyDataSetChanged();
                    periodTerm = null;
                    termMap.put("结算周期", periodTerm);
                }
            } else {
                periodParts = periodFilter.split(",");
                applyPayDayFilter(periodParts);
            }

        }

    }

    /**
     * 设置首页公告和轮播图
     *
     * @param data
     */
    private void applyHomeData(HomeBean data) {
        // Each notice adds "TITLE CONTENT" and then a tab, with nulls written as "". For example,
        // two notices give "A x\tB y\t".
        if (null != data.getNOTICELIST() && data.getNOTICELIST().size() > 0) {
            mTvNotice.setVisibility(View.VISIBLE);
            List<NoticeBean> timelist = data.getNOTICELIST();
            int index = 0;
            int length = timelist.size();
            StringBuilder builder = new StringBuilder();
            while (index < length) {
                builder.append(timelist.get(index).getTITLE() == null ? "" : timelist.get(index).getTITLE()).append(" ").
                        append(timelist.get(index).getCONTENT() == null ? "" : timelist.get(index).getCONTENT()).append("\t");
                index++;
            }
            noticeText = builder.toString();
            // The built string can only be empty when the list is empty, which the outer check
            // already rules out.
            if (null != noticeText && !"".equals(noticeText)) {
                mTvNotice.setText(noticeText);
            }
        } else {
            mTvNotice.setVisibility(View.GONE);
        }

        /**
         * 轮播图
         */
        if (null != data.getINDEXLIST() && data.getINDEXLIST().size() > 0) {
            // The banner list is replaced, not appended to, on each home-page load.
            bannerList.clear();
            bannerList.addAll(data.getINDEXLIST());
            //存储获取到的轮播图的ID
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < data.getINDEXLIST().size(); i++) {
                if (null != data.getINDEXLIST().get(i)) {
                    // IDs are joined with a trailing comma, as in "7,9,12,"; String.split drops
                    // the trailing empty entry, which gives three IDs.
                    builder.append(data.getINDEXLIST().get(i).getINDEXID()).append(",");
                }
            }
            // The ID list is written and then at once read back under "looper", so the comparison
            // below uses the current server order.
            SharedPreferencesUtil.setParam("looper", builder.toString());
            savedBannerId = (String) SharedPreferencesUtil.getParam(bannerKey, "");
            //取出保存的ID，跟存储的数组进行对比，如果所处位置不是最后一个元素则显示下一个；没有保存过则显示第一个
            String allIndex = (String) SharedPreferencesUtil.getParam("looper", "");
            if (null != allIndex) {
                String[] split = allIndex.split(",");
                if (null != split && split.length > 0) {
                    // With no saved ID the first banner is shown. When the saved ID is found at a
                    // position that is not the last, the next banner is shown; for example, saved
                    // "9" in "7,9,12" shows index 2. A saved "12", or an ID not in the list, shows
                    // nothing.
                    for (int i = 0; i < split.length; i++) {
                        if (TextUtils.isEmpty(savedBannerId)) {
                            showBanner(0);
                            break;
                        } else {
                            if (savedBannerId.equals(split[i])) {
                                if (i + 1 < split.length) {
                                    showBanner(i + 1);
                                }
                                break;
                            }
                        }

                    }
                }
            }
        }

        // A missing LOGIN value becomes "", so the "1".equals check in onClick never sees null.
        loginFlag = TextUtils.isEmpty(data.getLOGIN()) ? "" : data.getLOGIN();

        //已登录时更新设备信息
        if (!TextUtils.isEmpty(loginFlag) && loginFlag.equals("1")) {
            // The device record is reported only when loginFlag equals "1".
            reportMachine();
        }

    }

    /**
     * 添加或更新设备信息
     */
    private void reportMachine() {
        sendRequest("/machine/addOrUpdateMachine", new MeRequestParams(), false, false, new MachineReportCallback(this));
    }


    /**
     * 查询用户收藏状态
     */
    private void checkLike(String JID, final int position) {
        // The position argument is sent as the "type" parameter, and LikeStatusCallback handles
        // the reply.
        MeRequestParams requestParams = new MeRequestParams();
        requestParams.put("JID", JID);
        requestParams.put("type", String.valueOf(position));
        sendRequest("/subscriber/isLike", requestParams, false, false, new LikeStatusCallback(this));
    }


    /**
     * Hides the placeholder view and shows the value view; a type other than "time" or "type"
     * changes nothing.
     */
    private void showFilterText(String text, String type) {
        if ("time".equals(type)) {
            timeText.setVisibility(View.GONE);
            timeHasDataText.setVisibility(View.VISIBLE);
            timeHasDataText.setText(text);
        }
        if ("type".equals(type)) {
            typeText.setVisibility(View.GONE);
            typeHasDataText.setVisibility(View.VISIBLE);
            typeHasDataText.setText(text);
        }
    }

    /**
     * 显示兼职时间的订阅条件
     *
     * @param timeParts
     */
    private void formatTimeFilter(String[] timeParts) {
        // Mode "0" lists dates whose first two characters are the month and last two the day. Mode
        // "1" lists weekday codes. Mode "2" lists values shown as entered. Any other mode leaves
        // the builder empty, so an empty text is shown.
        timeBuilder = new StringBuilder();
        switch (timeParts[0]) {
            case "0":
                String[] sources =
                        timeParts[1].split(",");
                // The month of the first date starts the first group; dates in any other month go
                // to the second group, and "others" keeps the last such month seen.
                String firsts = sources[0].substring(0, 2);
                String others = "";
                StringBuilder builder1 = new StringBuilder();
                StringBuilder builder2 = new StringBuilder();
                for (int i = 0; i < sources.length; i++) {
                    if (firsts.equals(sources[i].substring(0, 2))) {
                        // The last item of the whole list ends with "日" and the others end with
                        // "/"; for example, "0315,0320" gives "15/20日".
                        if (i == sources.length - 1) {
                            builder1.append(
                                    sources[i].substring(sources[i].length() - 2, sources[i].length()) + "日");
                        } else {
                            builder1.append(
                                    sources[i].substring(sources[i].length() - 2, sources[i].length()) + "/");
                        }
                    } else {
                        others = sources[i].substring(0, 2);
                        if (i == sources.length - 1) {
                            builder2.append(
                                    sources[i].substring(sources[i].length() - 2, sources[i].length()) + "日");
                        } else {
                            builder2.append(
                                    sources[i].substring(sources[i].length() - 2, sources[i].length()) + "/");
                        }
                    }
                }
                Calendar now = Calendar.getInstance();
                int year = now.get(Calendar.YEAR);
                int thisMonth = now.get(Calendar.MONTH) + 1;
                // A month earlier than the current month is given next year. For example, in month
                // 5 the month "03" is labelled with year+1, while "06" keeps the current year.
                String builder1Str = (Integer.parseInt(firsts) < thisMonth ? year + 1 : year) + "年-" + firsts + "：";
                String builder2Str = "";
                if (!"".equals(others)) {
                    builder2Str = "；" + (Integer.parseInt(others) < thisMonth ? year + 1 : year) + "年-" + others + "：";
                }
                // For "0:0315,0320" in month 2 of year Y, the result is "Y年-03：15/20日", with no
                // second group because "others" stays empty.
                timeBuilder.append(builder1Str).append(TextUtils.isEmpty(builder1.toString()) ? "" : builder1.toString())
                        .append(builder2Str == "" ? "" : builder2Str)
                        .append(TextUtils.isEmpty(builder1.toString()) ? "" : builder2.toString());
                break;
            case "1":
                String[] sources1 = timeParts[1].split(",");
                timeBuilder.append("周 ");
                for (int i = 0; i < sources1.length; i++) {
                    // Code "1" maps to Sunday and codes "2" to "7" to Monday through Saturday. For
                    // example, "1:2,4" gives "周 一/三", and unknown codes add nothing.
                    switch (sources1[i]) {
                        case "1":
                            if (i == sources1.length - 1) {
                                timeBuilder.append("日");
                            } else {
                                timeBuilder.append("日/");
                            }
                            break;
                        case "2":
                            if (i == sources1.length - 1) {
                                timeBuilder.append("一");
                            } else {
                                timeBuilder.append("一/");
                            }
                            break;
                        case "3":
                            if (i == sources1.length - 1) {
                                timeBuilder.append("二");
                            } else {
                                timeBuilder.append("二/");
                            }
                            break;
                        case "4":
                            if (i == sources1.length - 1) {
                                timeBuilder.append("三");
                            } else {
                                timeBuilder.append("三/");
                            }
                            break;
                        case "5":
                            if (i == sources1.length - 1) {
                                timeBuilder.append("四");
                            } else {
                                timeBuilder.append("四/");
                            }
                            break;
                        case "6":
                            if (i == sources1.length - 1) {
                                timeBuilder.append("五");
                            } else {
                                timeBuilder.append("五/");
                            }
                            break;
                        case "7":
                            if (i == sources1.length - 1) {
                                timeBuilder.append("六");
                            } else {
                                timeBuilder.append("六/");
                            }
                            break;
                    }
                }
                break;
            case "2":
                String[] sources2 = timeParts[1].split(",");
                for (int i = 0; i < sources2.length; i++) {
                    if (i == sources2.length - 1) {
                        // For example, "2:5,20" gives "5/20  日".
                        timeBuilder.append(sources2[i] + "  日");
                    } else {
                        timeBuilder.append(sources2[i] + "/");
                    }
                }
                break;
        }
        // The text is shown first and the builder is then cleared, so the builder holds no state
        // between calls.
        showFilterText(timeBuilder.toString(), "time");
        timeBuilder = null;
    }

    /**
     * 显示兼职区域的订阅条件
     *
     * @param sources
     */
    private void applyAreaFilter(String[] sources) {
        // Each ID is looked up in the local district table. The term update runs inside the loop,
        // so the term is added on the first pass and only its content is refreshed on later
        // passes; for example, "a,b" ends with "NameA,NameB".
        areaBuilder = new StringBuilder();
        if (null != sources) {
            for (int i = 0; i < sources.length; i++) {
                DistrictBean districtBean = DistrictDBManager.queryDistrictById(sources[i]);
                String districtName = districtBean.getDistrictName();
                if (i == sources.length - 1) {
                    areaBuilder.append(districtName);
                } else {
                    areaBuilder.append(districtName + ",");
                }
                if (areaTerm == null) {
                    areaTerm = new TermBean();
                    areaTerm.setTermId("兼职区域");
                } else {
                    // An active term is fetched again from termMap, which holds the same object
                    // that was stored when the term was added.
                    areaTerm = termMap.get("兼职区域");
                }
                areaTerm.setTermContent(areaBuilder.toString());
                // The termMap check ensures that a term enters termList and leaves filterOptions
                // only once, even when the filter is applied again.
                if (termMap.get("兼职区域") == null) {
                    termList.add(areaTerm);
                    termMap.put("兼职区域", areaTerm);
                    filterOptions.remove(areaTerm.getTermId());
                }
                termAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 显示结算周期的订阅条件
     *
     * @param periodParts
     */
    private void applyPayDayFilter(String[] periodParts) {
        payDayBuilder = new StringBuilder();
        if (null != periodParts && periodParts.length > 0) {
            for (int i = 0; i < periodParts.length; i++) {
                // Each pay-period code is turned into display text by StringUtil.convertPayDay
                // before the texts are joined with commas.
                String payDay = StringUtil.convertPayDay(periodParts[i]);
                if (i == periodParts.length - 1) {
                    payDayBuilder.append(payDay);
                } else {
                    payDayBuilder.append(payDay + ",");
                }

            }
            if (periodTerm == null) {
                periodTerm = new TermBean();
                periodTerm.setTermId("结算周期");
            } else {
                periodTerm = termMap.get("结算周期");
            }
            periodTerm.setTermContent(payDayBuilder.toString());
            if (termMap.get("结算周期") == null) {
                termMap.put("结算周期", periodTerm);
                termList.add(periodTerm);
                filterOptions.remove(periodTerm.getTermId());
            }
            termAdapter.notifyDataSetChanged();
        }
    }


    private void applyCircleFilter(String[] circleParts) {
        circleBuilder = new StringBuilder();
        if (null != circleParts && circleParts.length > 0) {
            for (int i = 0; i < circleParts.length; i++) {
                DistrictBean districtBean = DistrictDBManager.queryDistrictById(circleParts[i]);
                String districtName = districtBean.getDistrictName();
                // A district without a name adds an empty slot, so "a,b" with no name for a still
                // gives ",NameB".
                if (null == districtName) {
                    districtName = "";
                }
                if (i == circleParts.length - 1) {
                    circleBuilder.append(districtName);
                } else {
                    circleBuilder.append(districtName + ",");
                }
            }
            if (circleTerm == null) {
                circleTerm = new TermBean();
                circleTerm.setTermId("商圈");
            } else {
                circleTerm = termMap.get("商圈");
            }
            circleTerm.setTermContent(circleBuilder.toString());
            if (termMap.get("商圈") == null) {
                termList.add(circleTerm);
                termMap.put("商圈", circleTerm);
                filterOptions.remove(circleTerm.getTermId());
            }
            termAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示兼职类型的订阅条件
     *
     * @param sources
     */
    private void applyTypeFilter(String[] sources) {
        typeBuilder = new StringBuilder();
        if (null != sources) {
            for (int i = 0; i < sources.length; i++) {
                // Category names come from the local category table; a null name is written as "".
                String categoryName = CategoryDBManager.queryCategoryById(sources[i]).getCATEGORYNAME();
                if (null == categoryName) {
                    categoryName = "";
                }
                if (i == sources.length - 1) {
                    typeBuilder.append(categoryName);
                } else {
                    typeBuilder.append(categoryName + ",");
                }
            }
        }
        showFilterText(typeBuilder.toString(), "type");
        typeBuilder = null;
    }

    /**
     * 显示标签的的订阅条件
     *
     * @param sources
     */
    private void applyTagFilter(String[] sources) {
        tagBuilder = new StringBuilder();
        if (null != sources && sources.length > 0) {
            for (int i = 0; i < sources.length; i++) {
                // Label names come from the local job-label table and are joined with commas, like
                // the area names.
                String labelName = JobLabelDBManager.queryJobLabelById(sources[i]).getJobLabelName();
                if (i == sources.length - 1) {
                    tagBuilder.append(labelName);
                } else {
                    tagBuilder.append(labelName + ",");
                }
            }
            if (tagTerm == null) {
                tagTerm = new TermBean();
                tagTerm.setTermId("标签");
            } else {
                tagTerm = termMap.get("标签");
            }
            tagTerm.setTermContent(tagBuilder.toString());
            if (termMap.get("标签") == null) {
                termList.add(tagTerm);
                termMap.put("标签", tagTerm);
                filterOptions.remove(tagTerm.getTermId());
            }
            termAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置筛选选项列表
     */
    private void setupTermList() {
        // The term list and its adapter exist before restoreFilterState and loadHomePage run,
        // since their results call the apply methods that use both.
        termList = new ArrayList<TermBean>();
        termAdapter = new TermListAdapter(getActivity(), termList);
        mListViewLayout.setAdapter(termAdapter);
        mListViewLayout.setOnItemClickListener(new TermItemClickListener(this));
    }

    /****************--------------------显示筛选选项对话框-------------------**********************/
    private void showFilterAddDialog() {
        termDialog = new Dialog(getActivity(), R.style.Dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_subscribe_term, null, false);
        termDialog.setContentView(view);
        termDialog.setCanceledOnTouchOutside(false);
        termDialog.setCancelable(false);
        termDialog.show();
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheel_view);
        // The wheel is given an offset of 2 before the options are set.
        wheelView.setOffset(2);
        wheelView.setItems(filterOptions);
        // The caller in onClick has already checked that the list is not empty, so get(0) has an
        // element to return.
        selectedTerm = filterOptions.get(0);
        TextView saveView = (TextView) view.findViewById(R.id.tv_bottom_save);
        saveView.setText("选择");
        TextView cancelView = (TextView) view.findViewById(R.id.tv_bottom_cancle);
        wheelView.setOnWheelViewListener(new WheelChangeListener(this));
        saveView.setOnClickListener(new FilterSaveClickListener(this));
        cancelView.setOnClickListener(new FilterCancelClickListener(this));
    }


    /**
     *  轮播弹框提示
     */
    private void showBanner(final int index) {
        // A new dialog and view are built on each call; the dialog can be closed only through its
        // close button, because outside taps and back are both turned off.
        bannerDialog = new Dialog(getActivity(), R.style.Dialog);
        bannerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_banner, null, false);
        ImageView ivClose = (ImageView) bannerView.findViewById(R.id.iv_close);
        ImageView ivLooper = (ImageView) bannerView.findViewById(R.id.iv_looper);
        bannerDialog.setContentView(bannerView);
        bannerDialog.setCanceledOnTouchOutside(false);
        bannerDialog.setCancelable(false);
        // A null image address is passed as "".
        ImageLoader.with(getActivity(), (null == bannerList.get(index).getIMG()) ? "" : bannerList.get(index).getIMG(), ivLooper);
        bannerDialog.show();
        ivLooper.setOnClickListener(new BannerClickListener(this, index));
        ivClose.setOnClickListener(new BannerCloseListener(this));
        //记住本次显示的轮播图
        SharedPreferencesUtil.setParam("img_index", (null == bannerList.get(index).getINDEXID()) ? "" : bannerList.get(index).getINDEXID());
    }


    /**
     * 提示用户登录状态
     */
    private void showLoginPrompt() {
        // Like the banner dialog, it can be dismissed only through one of its buttons.
        loginDialog = new Dialog(getActivity(), R.style.Dialog);
        loginDialog.setContentView(R.layout.dialog_login);
        loginDialog.setCanceledOnTouchOutside(false);
        loginDialog.setCancelable(false);
        TextView titleView = (TextView) loginDialog.findViewById(R.id.dialog_title);
        Button okButton = (Button) loginDialog.findViewById(R.id.redPaperOkBtn);
        Button cancelButton = (Button) loginDialog.findViewById(R.id.redPaperCancle);
        titleView.setText("您好，您当前未登录，此次筛选条件不做保留，如需保留请先登录");
        okButton.setText("登录");
        cancelButton.setText("暂不登录");
        okButton.setOnClickListener(new LoginDialogOkListener(this));
        cancelButton.setOnClickListener(new LoginDialogCancelListener(this));
        loginDialog.show();
        //保存信息
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("first", false);
        editor.commit();
    }

    /**
     * 切换城市后，给已加载的列表数据重新加载
     */
    public void reloadCurrentJobs() {
        //如果切换城市了，地理位置筛选条件该清空
        cityChanged = true;
        clearFilterTerms();
        // When no load has run yet, only the area and circle terms are cleared and nothing is
        // reloaded.
        if (!TextUtils.isEmpty(currentMode)) {
            if (currentMode.equals("sub")) {
                loadSubscribeJobs(1);
            } else if (currentMode.equals("random")) {
                loadRandomJobs(1);
            } else if (currentMode.equals("danbao")) {
                loadDanbaoJobs(1);
            }
        }
    }

    /**
     * 切换城市后，清除商圈和兼职区域的选项
     */
    private void clearFilterTerms() {
        // Logs a separator line at error level each time the location terms are cleared.
        LogUtil.error("HomeFragment", "------------------------");
        //商圈
        if (circleTerm != null) {
            // Setting the raw filter to "" matches the empty-value handling used elsewhere, before
            // the term is returned to filterOptions.
            circleFilter = "";
            filterOptions.add(circleTerm.getTermId());
            termList.remove(circleTerm);
            termAdapter.notifyDataSetChanged();
            circleTerm = null;
            termMap.put("商圈", circleTerm);
        }
        //兼职区域
        if (areaTerm != null) {
            areaFilter = "";
            filterOptions.add(areaTerm.getTermId());
            termList.remove(areaTerm);
            termAdapter.notifyDataSetChanged();
            areaTerm = null;
            termMap.put("兼职区域", areaTerm);
        }

    }

    /*******************************************************************************
     * onActivityResult主要接受以下请求回传的数据：
     * <p/>
     * 17 兼职时间，18 兼职类型，19 商圈，20 结算周期，21 兼职区域，22 标签，
     * 23 订阅条件设置，33 卡片详情
     *******************************************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns from the time, type, circle, period and tag pickers bring the filter panel and
        // the first bottom bar back into view; request 21 does not.
        if (requestCode == 17 || requestCode == 18 || requestCode == 19 || requestCode == 20 || requestCode == 22) {
            mLayoutFilter.setVisibility(View.VISIBLE);
            mLayoutJz.setVisibility(View.GONE);
            llBottomOne.setVisibility(View.VISIBLE);
            tvDanBaoHelp.setVisibility(View.GONE);
        }
        switch (requestCode) {
            case 17: //兼职时间
                // Both time views are enabled again whatever result came back, which undoes the
                // disabling done in onClick.
                timeText.setEnabled(true);
                timeHasDataText.setEnabled(true);
                onTimeResult(resultCode, data);
                break;
            case 18: //兼职类型
                typeText.setEnabled(true);
                typeHasDataText.setEnabled(true);
                onTypeResult(resultCode, data);
                break;
            case 19: //商圈
                onCircleResult(resultCode, data);
                break;
            case 20: //结算周期
                onPeriodResult(resultCode, data);
                break;
            case 21: //兼职区域
                onAreaResult(resultCode, data);
                break;
            case 22: //标签
                onTagResult(resultCode, data);
                break;
            case 23: //订阅条件改变就自动切换
                // Result 25 means the settings were saved, so the card stack reloads subscribed
                // jobs from page 1; any other result leaves the view as it is.
                if (resultCode == 25) {
                    subMode = true;
                    randomMode = false;
                    mLayoutJz.setVisibility(View.VISIBLE);
                    mLayoutFilter.setVisibility(View.GONE);
                    llBottomOne.setVisibility(View.VISIBLE);
                    tvDanBaoHelp.setVisibility(View.GONE);
                    loadSubscribeJobs(1);
                }
                break;
            case 33:
                // On return from card details, swiping is turned back on and the cards are
                // redrawn.
                swipeCards.setIsNeedSwipe(true);
                cardAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void onTagResult(int resultCode, Intent data) {
        //标签
        if (resultCode == 24) { //取消
            tagPicking = false;
        } else if (resultCode == 25) { //保存
            tagPicking = false;
            // The picker returns its value in the "data" extra; an empty value removes the tag
            // term and a comma list rebuilds it.
            tagFilter = data.getStringExtra("data");
            if (TextUtils.isEmpty(tagFilter)) {
                if (tagTerm != null) {
                    filterOptions.add(tagTerm.getTermId());
                    termList.remove(tagTerm);
                    termAdapter.notifyDataSetChanged();
                    tagTerm = null;
                    termMap.put("标签", tagTerm);
                }
            } else {
                tagParts = tagFilter.split(",");
                applyTagFilter(tagParts);
            }
        }
    }

    private void onAreaResult(int resultCode, Intent data) {
        //兼职区域
        if (resultCode == 24) { //取消
            areaPicking = false;
        } else if (resultCode == 25) { //保存
            areaPicking = false;
            // As with tags, an empty value returns "兼职区域" to the addable options and removes its
            // row.
            areaFilter = data.getStringExtra("data");
            if (TextUtils.isEmpty(areaFilter)) {
                if (areaTerm != null) {
                    filterOptions.add(areaTerm.getTermId());
                    termList.remove(areaTerm);
                    termAdapter.notifyDataSetChanged();
                    areaTerm = null;
                    termMap.put("兼职区域", areaTerm);
                }
            } else {
                areaParts = areaFilter.split(",");
                applyAreaFilter(areaParts);
            }
        }
    }

    private void onPeriodResult(int resultCode, Intent data) {
        //结算周期
        if (resultCode == 24) { //取消
            periodPicking = false;
        } else if (resultCode == 25) {
            periodPicking = false;
            // Period codes in the result are split on commas and shown through applyPayDayFilter.
            periodFilter = data.getStringExtra("data");
            if (TextUtils.isEmpty(periodFilter)) {
                if (periodTerm != null) {
                    filterOptions.add(periodTerm.getTermId());
                    termList.remove(periodTerm);
                    termAdapter.notifyDataSetChanged();
                    periodTerm = null;
                    termMap.put("结算周期", periodTerm);
                }
            } else {
                periodParts = periodFilter.split(",");
                applyPayDayFilter(periodParts);
            }
        }
    }

    private void onCircleResult(int resultCode, Intent data) {
        //商圈
        if (resultCode == 24) { //取消
            circlePicking = false;
        } else if (resultCode == 25) { //保存
            circlePicking = false;
            // The circle value goes through the same empty-or-apply handling as area, using
            // district names.
            circleFilter = data.getStringExtra("data");
            if (TextUtils.isEmpty(circleFilter)) { //为空就移除该选项
                if (circleTerm != null) {
                    filterOptions.add(circleTerm.getTermId());
                    termList.remove(circleTerm);
                    termAdapter.notifyDataSetChanged();
                    circleTerm = null;
                    termMap.put("商圈", circleTerm);
                }
            } else {
                circleParts = circleFilter.split(",");
                applyCircleFilter(circleParts);
            }
        }
    }

    private void onTypeResult(int resultCode, Intent data) {
        //兼职类型
        if (resultCode == 25) { //保存
            // The type picker has no cancel branch; only result 25 changes the filter, and any
            // other code keeps the old value.
            typeFilter = data.getStringExtra("data");
            if (TextUtils.isEmpty(typeFilter)) {
                typeHasDataText.setVisibility(View.GONE);
                typeText.setVisibility(View.VISIBLE);
                typeText.setText("兼职类型");
            } else {
                typeParts = typeFilter.split(",");
                applyTypeFilter(typeParts);
            }

        }
    }

    private void onTimeResult(int resultCode, Intent data) {
        //兼职时间
        if (resultCode == 25) { //保存
            // The time value is split on ":" before formatting, in the same way as the value from
            // the server.
            timeFilter = data.getStringExtra("data");
            if (TextUtils.isEmpty(timeFilter)) {
                timeHasDataText.setVisibility(View.GONE);
                timeText.setVisibility(View.VISIBLE);
                timeText.setText("兼职时间");
            } else {
                timeParts = timeFilter.split(":");
                formatTimeFilter(timeParts);
            }
        }

    }


    /**
     * 第一次进入时显示引导页信息
     */
    final void showGuideOnce() {
        // Reads the same "first" flag that showLoginPrompt clears, so whichever of the two runs
        // first stops the other from appearing.
        SharedPreferences sp = mainActivity.getSharedPreferences(
                "subscribe_first", Context.MODE_PRIVATE);
        if (sp.getBoolean("first", true)) {
            final Dialog builder = new Dialog(mainActivity, R.style.Dialog_Fullscreen);
            Window window = builder.getWindow();
            View view = window.getLayoutInflater().inflate(R.layout.activity_subscribe_guide, null);
            builder.setContentView(view);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // FILL_PARENT is the older name for MATCH_PARENT, so the guide covers the whole window
            // at 70% opacity.
            layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
            layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;
            layoutParams.alpha = 0.7f;
            window.setAttributes(layoutParams);
            View guide = view.findViewById(R.id.guide);
            // The click listener receives the dialog, presumably so it can close it.
            guide.setOnClickListener(new GuideClickListener(this, builder));
            builder.show();
            // The flag is written after the guide is shown, so the guide appears once per
            // installation of the preference file.
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("first", false);
            editor.commit();
        }

    }

}
