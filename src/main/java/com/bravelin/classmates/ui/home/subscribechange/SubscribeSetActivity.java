/*
 * Shows the user's current subscription conditions as rows of tags: pay cycle, area, shop, working
 * dates, work type and label. Tapping a row opens a picker screen and passes it the stored
 * selection string. The conditions are fetched from "/subscriber/viewNew", and the response goes
 * to SubscribeSetCallback, which receives this activity. The package-private helpers
 * fillTimeOptions and the to*Names methods turn server codes and ids into tag text. The static
 * needReload flag makes onResume fetch again once, and the flag is then cleared.
 */
package com.bravelin.classmates.ui.home.subscribechange;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.db.JobLabelDBManager;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SubscribeSetActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout cycleLayout;
    private LinearLayout areaLayout;
    private LinearLayout shopLayout;
    private LinearLayout expireTimeLayout;
    private LinearLayout workTypeLayout;
    private LinearLayout labelLayout;
    private FrameLayout backLayout;

    /**
     * Static, so one value is shared by every instance; onResume reloads only when it equals 1 and
     * resets it to 0 every time, so setting it once causes at most one reload.
     */
    static int needReload = 0;
    private TagFlowLayout cycleTagLayout;
    private TagFlowLayout areaTagLayout;
    private TagFlowLayout shopTagLayout;

    private TagFlowLayout time1TagLayout;
    private TagFlowLayout time2TagLayout;

    private TagFlowLayout typeTagLayout;
    private TagFlowLayout labelTagLayout;

    LayoutInflater layoutInflater;
    TagAdapter<String> cycleAdapter;
    TagAdapter<String> areaAdapter;
    TagAdapter<String> shopAdapter;
    TagAdapter<String> time1Adapter;
    TagAdapter<String> time2Adapter;
    TagAdapter<String> typeAdapter;
    TagAdapter<String> labelAdapter;

    /**
     * Each list is passed to its adapter in the matching init method, and fillTimeOptions appends
     * to the two time lists.
     */
    List<String> cycleList = new ArrayList<>();
    List<String> areaList = new ArrayList<>();
    List<String> shopList = new ArrayList<>();
    List<String> time1Items = new ArrayList<>();
    List<String> time2Items = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    List<String> labelList = new ArrayList<>();

    String selectedCycle;
    String selectedArea;
    String selectedShop;
    String selectedTime;
    String selectedType;
    String selectedLabel;

    String[] cycleIds;
    String[] areaIds;
    String[] shopIds;
    String[] timeIds;
    String[] typeIds;
    String[] labelIds;

    TextView monthTime1View;
    TextView monthTime2View;

    //城市是否变化
    boolean cityChanged = false;

    /**
     * A static field, so one handler object is shared by all instances of this screen.
     */
    public static Handler handler = new SubscribeSetHandler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set);
        UMengUtils.Page_View(SubscribeSetActivity.this, "订阅器条件选择");

        // Read once here from the "changecity" extra, which defaults to false when missing; no
        // other method in this class reads it.
        cityChanged = this.getIntent().getBooleanExtra("changecity",false);
        //页面布局
        initViews();

        // All adapters exist before loadSubscribe runs below, so every tag row has an adapter by
        // the time the request is sent.
        initCycleTags();
        initAreaTags();
        initShopTags();
        initTime1Tags();
        initTime2Tags();
        initTypeTags();
        initLabelTags();

        // When offline, only a toast is shown and the tag lists stay empty until a later reload.
        if (MeAppUtil.isNetworkAvailable(SubscribeSetActivity.this)) {
            loadSubscribe();
        } else {
            Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SubscribeSetActivity");
        // onResume also runs right after onCreate, so a flag already set to 1 then causes a second
        // request. The flag is cleared even when the network is down, so an offline resume drops
        // the pending reload.
        if (needReload == 1) {
            if (MeAppUtil.isNetworkAvailable(SubscribeSetActivity.this)) {
                loadSubscribe();
            } else {
                Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
            }
        }
        needReload = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SubscribeSetActivity");
    }

    private void loadSubscribe() {
        MeRequestParams params = new MeRequestParams();
        // No parameters are sent.
        sendRequest("/subscriber/viewNew", params, true, false,
                new SubscribeSetCallback(this));
    }

    private void initCycleTags() {
        cycleTagLayout = ((TagFlowLayout) findViewById(R.id.tag_cycle));

        cycleAdapter = new CycleTagAdapter(this, cycleList);
        cycleTagLayout.setAdapter(cycleAdapter);
    }

    private void initAreaTags() {
        areaTagLayout = ((TagFlowLayout) findViewById(R.id.tag_area));

        areaAdapter = new AreaTagAdapter2(this, areaList);
        areaTagLayout.setAdapter(areaAdapter);
    }

    private void initShopTags() {
        shopTagLayout = ((TagFlowLayout) findViewById(R.id.tag_shop));
        shopAdapter = new ShopTagAdapter(this, shopList);
        shopTagLayout.setAdapter(shopAdapter);
    }

    private void initTime1Tags() {
        time1TagLayout = ((TagFlowLayout) findViewById(R.id.tag_time1));

        time1Adapter = new Time1TagAdapter(this, time1Items);
        time1TagLayout.setAdapter(time1Adapter);
    }

    private void initTime2Tags() {
        time2TagLayout = ((TagFlowLayout) findViewById(R.id.tag_time2));

        time2Adapter = new Time2TagAdapter(this, time2Items);
        time2TagLayout.setAdapter(time2Adapter);
    }

    private void initTypeTags() {
        typeTagLayout = ((TagFlowLayout) findViewById(R.id.tag_type));

        typeAdapter = new TypeTagAdapter(this, typeList);
        typeTagLayout.setAdapter(typeAdapter);
    }

    private void initLabelTags() {
        labelTagLayout = ((TagFlowLayout) findViewById(R.id.tag_label));

        labelAdapter = new LabelTagAdapter2(this, labelList);
        labelTagLayout.setAdapter(labelAdapter);
    }

    private void initViews() {
        cycleLayout = (LinearLayout) findViewById(R.id.subscribe_cycle);
        cycleLayout.setOnClickListener(this);

        areaLayout = (LinearLayout) findViewById(R.id.subscribe_area);
        areaLayout.setOnClickListener(this);

        shopLayout = (LinearLayout) findViewById(R.id.subscribe_shop);
        shopLayout.setOnClickListener(this);

        expireTimeLayout = (LinearLayout) findViewById(R.id.subscribe_expire_time);
        expireTimeLayout.setOnClickListener(this);

        workTypeLayout = (LinearLayout) findViewById(R.id.subcribe_work_type);
        workTypeLayout.setOnClickListener(this);

        labelLayout = (LinearLayout) findViewById(R.id.subscribe_label);
        labelLayout.setOnClickListener(this);

        backLayout = (FrameLayout) findViewById(R.id.back);
        backLayout.setOnClickListener(this);

        findViewById(R.id.btn_discover).setOnClickListener(this);

        layoutInflater = LayoutInflater.from(this);

        monthTime1View = (TextView) findViewById(R.id.month_time1);
        monthTime2View = (TextView) findViewById(R.id.month_time2);
    }

    @Override
    public void onClick(View v) {
        // Each picker gets the matching selection string, with null turned into "". The shop id
        // string is passed as it is and may be null; SubscribeShopActivity checks it with
        // TextUtils.isEmpty.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.subscribe_cycle:
                Intent cycleIntent = new Intent(this, SubscribeCycleActivity.class);
                selectedCycle = selectedCycle == null ? "" : selectedCycle;
                cycleIntent.putExtra("cycle",selectedCycle);
                startActivity(cycleIntent);
                break;
            case R.id.subscribe_area:
                Intent areaIntent = new Intent(this, SubscribeAreaActivity.class);
                selectedArea = selectedArea == null ? "" : selectedArea;
                areaIntent.putExtra("area", selectedArea);
                startActivity(areaIntent);
                break;
            case R.id.subscribe_shop:
                Intent shopIntent = new Intent(this, SubscribeShopActivity.class);
                shopIntent.putExtra("shop", selectedShop);
                startActivity(shopIntent);
                break;
            case R.id.subscribe_expire_time:
                Intent timeSelectIntent = new Intent(this, SubscribeTimeActivity.class);
                selectedTime = selectedTime == null ? "" : selectedTime;
                timeSelectIntent.putExtra("time", selectedTime);
                startActivity(timeSelectIntent);
                break;
            case R.id.subcribe_work_type:
                Intent typeIntent = new Intent(this, SubscribeTypeActivity.class);
                selectedType = selectedType == null ? "" : selectedType;
                typeIntent.putExtra("type", selectedType);
                startActivity(typeIntent);
                break;
            case R.id.subscribe_label:
                Intent labelIntent = new Intent(this, SubscribeLabelActivity.class);
                selectedLabel = selectedLabel == null ? "" : selectedLabel;
                labelIntent.putExtra("label", selectedLabel);
                startActivity(labelIntent);

                break;
            case R.id.btn_discover:
                // Result code 25 is returned with no data intent before the screen closes.
                setResult(25);
                finish();
                break;
        }
    }

    /**
     * times[0] picks the mode and times[1] holds comma-separated values. Items are appended to
     * time1Items and time2Items, which are never cleared here. Only mode "0" changes the
     * visibility of the two month headers.
     */
    final void fillTimeOptions(String[] times) {

        // Each entry's first two characters are the month and its last two are the day. For
        // example "0315,0320,0402" gives month1 "03" with items "15日" and "20日", and "0402" gives
        // month2 "04" with item "02日". Any entry whose month differs from the first goes to the
        // second list, and month2 keeps the last such month.
        if ("0".equals(times[0])) {//按具体日期，最多分两个月显示
            String[] days = times[1].split(",");
            String month1 = days[0].substring(0, 2);
            String month2 = "";
            for (int i = 0; i < days.length; i++) {
                if (month1.equals(days[i].substring(0, 2))) {
                    time1Items.add(days[i].substring(days[i].length() - 2, days[i].length()) + "日");
                } else {
                    month2 = days[i].substring(0, 2);
                    time2Items.add(days[i].substring(days[i].length() - 2, days[i].length()) + "日");
                }
            }
            monthTime1View.setVisibility(View.VISIBLE);
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            int thisMonth = now.get(Calendar.MONTH) + 1;
            // A month earlier than the current one is labeled with next year. With the current
            // month at 11 and month1 "03", the label is next year's "03月".
            monthTime1View.setText((Integer.parseInt(month1) < thisMonth ? year + 1 : year) + "年" + month1 + "月");
            if (!"".equals(month2)) {
                monthTime2View.setVisibility(View.VISIBLE);
                monthTime2View.setText((Integer.parseInt(month2) < thisMonth ? year + 1 : year) + "年" + month2 + "月");
            } else {
                monthTime2View.setVisibility(View.GONE);
            }
        } else if ("1".equals(times[0])) {//按星期
            // Values 1 through 7 map to Sunday through Saturday, the same numbering as
            // Calendar.DAY_OF_WEEK; any other value is skipped.
            String[] days = times[1].split(",");
            for (int i = 0; i < days.length; i++) {
                if ("1".equals(days[i])) {
                    time1Items.add("周日");
                } else if ("2".equals(days[i])) {
                    time1Items.add("周一");
                } else if ("3".equals(days[i])) {
                    time1Items.add("周二");
                } else if ("4".equals(days[i])) {
                    time1Items.add("周三");
                } else if ("5".equals(days[i])) {
                    time1Items.add("周四");
                } else if ("6".equals(days[i])) {
                    time1Items.add("周五");
                } else if ("7".equals(days[i])) {
                    time1Items.add("周六");
                }
            }
        } else if ("2".equals(times[0])) {//按每月日期
            // Each value is a day of the month and gets the 日 suffix with no checking.
            String[] days = times[1].split(",");
            for (int i = 0; i < days.length; i++) {
                time1Items.add(days[i] + "日");
            }
        }
    }

    /**
     * Only the codes "0", "1", "7", "15" and "30" produce a name; other codes are dropped, and a
     * null or empty array gives an empty list.
     */
    final List<String> toCycleNames(String[] cycles) {
        List<String> cycleNames = new ArrayList<>();
        if(cycles==null || cycles.length<=0)
            return cycleNames;

        for (int i = 0; i < cycles.length; i++) {
            if (cycles[i].equals("0")) {
                cycleNames.add("完工结");
            } else if (cycles[i].equals("1")) {
                cycleNames.add("日结");
            } else if (cycles[i].equals("7")) {
                cycleNames.add("周结");
            } else if (cycles[i].equals("15")) {
                cycleNames.add("半月结");
            } else if (cycles[i].equals("30")) {
                cycleNames.add("月结");
            }
        }
        return cycleNames;
    }

    /**
     * There is no null check on the array. Names come from local district lookups, one per id, in
     * input order.
     */
    final List<String> toAreaNames(String[] areas) {
        List<String> areaNames = new ArrayList<>();

        for (int i = 0; i < areas.length; i++) {
            areaNames.add(DistrictDBManager.queryDistrictById(areas[i]).getDistrictName());
        }
        return areaNames;
    }

    /**
     * Shop ids are looked up in the district table, matching SubscribeShopActivity, which builds
     * its shop list from DistrictDBManager.
     */
    final List<String> toShopNames(String[] shops) {
        List<String> shopNames = new ArrayList<>();

        for (int i = 0; i < shops.length; i++) {
            shopNames.add(DistrictDBManager.queryDistrictById(shops[i]).getDistrictName());
        }
        return shopNames;
    }

    /**
     * Names come from local category lookups, one per id, in input order.
     */
    final List<String> toTypeNames(String[] siteTypeIds) {
        List<String> typeNames = new ArrayList<>();

        for (int i = 0; i < siteTypeIds.length; i++) {
            typeNames.add(CategoryDBManager.queryCategoryById(siteTypeIds[i]).getCATEGORYNAME());
        }
        return typeNames;
    }

    /**
     * Names come from local job-label lookups, one per id, in input order.
     */
    final List<String> toLabelNames(String[] labels) {
        List<String> labelNames = new ArrayList<>();

        for (int i = 0; i < labels.length; i++) {
            labelNames.add(JobLabelDBManager.queryJobLabelById(labels[i]).getJobLabelName());
        }
        return labelNames;
    }
}
