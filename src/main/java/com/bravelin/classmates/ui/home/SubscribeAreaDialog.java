/*
 * Full-screen, dialog-style activity where the user picks one open city on a wheel and any of its
 * areas as tags, then posts the chosen area ids as subscription type 2. onCreate loads the open
 * cities and their areas from the local district database and builds the wheel from the city
 * names. It picks the start city from the cached city or a fixed default id, fills the tags with
 * that city's areas and preselects any ids passed in the area extra. openCities, cityNames and
 * cityIds share one index, and areasByCity maps each city id to its areas, so a wheel position
 * leads to a city id and then to an area list. Save collects ids from the selected tag indexes,
 * and cancel returns result 24.
 */
package com.bravelin.classmates.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.model.DistrictBean;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;
import com.bravelin.classmates.ui.viewwidget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SubscribeAreaDialog extends BaseActivity implements View.OnClickListener {
    TextView saveButton;
    private TextView cancelButton;
    private WheelView wheelView;    // 城市滚动
    private TagFlowLayout tagAreaLayout;    // 区域标签
    /**
     * Holds the joined id string of the last save attempt, or an empty string when no area was
     * selected.
     */
    String selectedAreaIds;

    LayoutInflater inflater;
    TagAdapter<DistrictBean> areaTagAdapter;

    private String areaParam;
    private String[] initialAreaIds;

    private String cityId;    //默认城市ID
    List<DistrictBean> openCities = new ArrayList<>();        //只取开通城市

    private List<String> cityIds = new ArrayList<>();        //1 所有开通城市的城市ID数组
    private List<String> cityNames = new ArrayList<>();        //1 设置所有开通城市 取出城市名称数组
    Map<String, List<DistrictBean>> areasByCity = new HashMap<>();    //1 按城市保存区域数据

    List<DistrictBean> areaList = new ArrayList<>();//2 选中的城市对应区域
    /**
     * Despite its name it holds area ids taken from the selected tags, rebuilt on each save.
     */
    private List<String> selectedAreaNames = new ArrayList<>();        //2 选中区域ID

    int selectedCityIndex = 0;            // 选中城市index
    /**
     * Indexes into areaList of the areas preselected from the area extra.
     */
    Set<Integer> selectedAreaIndexes = new HashSet<>();    //被选中区域标签index
    Set<Integer> pendingIndexes = new HashSet<>();    //临时标签组index

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_subscribe_dialog_set_area);

        inflater = LayoutInflater.from(this);

        //Activity对话框样式
        //获取窗体对象
        Window window = this.getWindow();
        //获取布局参数对象
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽铺满屏幕
        params.height = WindowManager.LayoutParams.MATCH_PARENT;    //高铺满屏幕
        //给窗体对象设置布局参数
        window.setAttributes(params);

        initButtons();
        // Must run before initWheel and initTagFlow, which read cityNames, openCities and
        // areasByCity.
        loadCityData();
        initWheel();

        areaParam = getIntent().getStringExtra("area");
        // With no cached city, the start city id is the fixed default shown here.
        cityId = mGlobalCache.getCache("city") == null ? "12010000" :
                ((DistrictBean) mGlobalCache.getCache("city")).getDistrictId();

        Log.e("debug",areaParam + "=======" +  cityId);

        // The literal text "null" means no saved areas; initialAreaIds then stays null and no tags
        // are preselected.
        if (!"null".equals(areaParam)) {
            initialAreaIds = areaParam.split(",");    //回填订阅区域ID
        }
        // A cityId that is not one of the open city ids falls back to the first city (index 0).
        selectedCityIndex = Math.max(cityIds.indexOf(cityId), 0);    //回显默认城市
        wheelView.setSeletion(selectedCityIndex);

        // Runs after selectedCityIndex is set, so the tags show the start city's areas.
        initTagFlow();

        //回显订阅城市 区域
        if (initialAreaIds != null) {    //包含默认数据
            // Passed ids are matched only against the start city's areas, and ids from other
            // cities are dropped. For example, area "a,b" where only b sits at index 3 gives
            // selectedAreaIndexes {3}.
            List<DistrictBean> selectedAreaList = areasByCity.get(cityIds.get(selectedCityIndex));
            for (int j = 0; j < initialAreaIds.length; j++) {
                for (int i = 0; i < selectedAreaList.size(); i++) {
                    if (initialAreaIds[j].equals(selectedAreaList.get(i).getDistrictId())) {
                        selectedAreaIndexes.add(i);
                        // Stops at the first match, so each passed id adds at most one index.
                        break;
                    }
                }
            }
        }

        areaTagAdapter.setSelectedList(selectedAreaIndexes);
        areaTagAdapter.notifyDataChanged();

        // The wheel listeners are attached last, after the start city and the preselected tags are
        // in place.
        wheelView.setOnTouchListener(new WheelTouchListener(this));
        wheelView.setOnWheelViewListener(new WheelSelectListener(this));
    }

    /**
     * 初始化标签流
     */
    private void initTagFlow() {

        tagAreaLayout = (TagFlowLayout) findViewById(R.id.tag_area);

        // Looks up the same city as cityIds.get(selectedCityIndex), since both lists are built in
        // the same order.
        areaList.addAll(areasByCity.get(openCities.get(selectedCityIndex).getDistrictId()));

        areaTagAdapter = new AreaTagAdapter(this, areaList);
        tagAreaLayout.setAdapter(areaTagAdapter);
    }

    /**
     * 滚动取值
     */
    private void initWheel() {
        wheelView = (WheelView) findViewById(R.id.wheel_view);
        wheelView.setOffset(2);        //设置滚动区域
        // Wheel positions follow cityNames order, so position i stands for city cityIds.get(i).
        wheelView.setItems(cityNames);
    }

    private void initButtons() {
        cancelButton = (TextView) findViewById(R.id.tv_bottom_cancle);
        cancelButton.setOnClickListener(this);
        saveButton = (TextView) findViewById(R.id.tv_bottom_save);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bottom_cancle:                //返回上一个页面
                setResult(24);
                finish();
                break;
            case R.id.tv_bottom_save:
                // Re-enabled below only when the network is down; otherwise it stays disabled
                // while the request is sent.
                saveButton.setEnabled(false);    //禁用按钮 防止重复提交
                selectedAreaNames.clear();
                Set<Integer> selectedTagIds = tagAreaLayout.getSelectedList();
                Iterator<Integer> iterator = selectedTagIds.iterator();
                while (iterator.hasNext()) {
                    // Each selected tag index maps back through areaList to an area id; ids are
                    // added in the set's iteration order.
                    selectedAreaNames.add(areaList.get(iterator.next()).getDistrictId());
                }
                if (MeAppUtil.isNetworkAvailable(this)) {    //网络可用时提交
                    saveSubscription();
                } else {
                    saveButton.setEnabled(true);
                    Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //保存区域订阅
    private void saveSubscription() {
        MeRequestParams rp = new MeRequestParams();
        rp.put("SUBSCRIBER_ID", "2");        //订阅类型

        // selectedAreaIds is assigned in both branches, so it always matches the value sent.
        if (selectedAreaNames.size() == 0) {
            selectedAreaIds = "";
            rp.put("SUBSCRIBER_USER", selectedAreaIds);            //传空字符串，为删除所有区域信息
        } else {
            selectedAreaIds = StringUtil.stringAddChar(selectedAreaNames);        // 拼接区域ID
            rp.put("SUBSCRIBER_USER", selectedAreaIds);        //选中使用','分隔
        }
        sendRequest("/subscriber/modifyNew", rp, true, false, new SaveAreaCallback(this));
    }

    /**
     * 从数据库加载开通城市 拼接选择数据源
     */
    private void loadCityData() {
        List<DistrictBean> cityList = DistrictDBManager.queryAllOpenCity();
        openCities.addAll(cityList);
        for (int i = 0; i < openCities.size(); i++) {
            cityNames.add(openCities.get(i).getDistrictName());
            cityIds.add(openCities.get(i).getDistrictId());
        }
        for (int i = 0; i < openCities.size(); i++) {            //开通城市 存储所对应区域 当做标签展示
            List<DistrictBean> items = new ArrayList<>();
            // Each open city gets its own database query, and the result is copied into a fresh
            // list.
            items.addAll(DistrictDBManager.queryDistrictList(openCities.get(i).getDistrictId()));

            areasByCity.put(openCities.get(i).getDistrictId(), items);    //key 值 为城市ID
        }
    }
}
