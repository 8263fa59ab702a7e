/*
 * Lets the user pick one city on a wheel and some of its districts as tags, then saves the chosen
 * district ids as the area subscription. City and district data come from the bundled
 * allArea.json. They are grouped into parallel cityNames/cityIds lists and an areasByCity map
 * before any view uses them. The incoming "area" extra, a comma-separated id list, selects the
 * starting city and preselects matching tags. Saving posts the ids to /subscriber/modify with
 * subscriber id "2"; wheel changes go to CityWheelListener, which is given this activity.
 */
package com.bravelin.classmates.ui.subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.MyArea;
import com.bravelin.classmates.ui.entity.MyCity;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;
import com.bravelin.classmates.ui.viewwidget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeAreaActivity extends BaseActivity implements View.OnClickListener {
    // 返回layout
    private FrameLayout backLayout;
    private LinearLayout saveLayout;
    LayoutInflater inflater;

    private WheelView wheelView;

    private TagFlowLayout areaTagLayout;

    TagAdapter<MyArea> areaAdapter;

    private String areaParam;

    /**
     * Ids parsed from the area extra; this stays null when the extra equals "null", which skips
     * preselection in onCreate.
     */
    private String[] areaIds;

    List<MyCity> cities = new ArrayList<MyCity>();
    /**
     * Kept index-aligned with cities and cityNames, so a wheel index or an indexOf result
     * addresses all three lists.
     */
    private List<String> cityIds = new ArrayList<String>();
    private List<String> cityNames = new ArrayList<String>();
    /**
     * Maps each city id to its districts in file order; a city with no districts maps to an empty
     * list.
     */
    Map<String, List<MyArea>> areasByCity = new HashMap<String, List<MyArea>>();
    /**
     * The list the tag adapter displays; saved tag positions index into it, so it must match the
     * adapter's items.
     */
    List<MyArea> areas = new ArrayList<MyArea>();

    private List<String> selectedAreaIds = new ArrayList<String>();

    /**
     * Index into cities/cityIds of the city whose districts are shown; it stays 0 when no area
     * extra is given.
     */
    int cityIndex = 0;

    /**
     * Tag positions to mark as selected, filled from areaIds in onCreate.
     */
    Set<Integer> selectedPositions = new HashSet<Integer>();
    Set<Integer> extraPositions = new HashSet<Integer>();

    /**
     * 初始化区域tags
     */
    private void initAreaTags() {
        areaTagLayout = (TagFlowLayout) findViewById(R.id.tag_area);
        // Copies the current city's districts into areas instead of handing the map's own list to
        // the adapter.
        areas.addAll(areasByCity.get(cities.get(cityIndex).getCITYID()));
        areaAdapter = new AreaTagAdapter(this, areas);
        areaTagLayout.setAdapter(areaAdapter);
    }

    /**
     * 初始化轮子
     */
    private void initWheel() {
        wheelView = (WheelView) findViewById(R.id.wheel_view);
        wheelView.setOffset(2);
        wheelView.setItems(cityNames);
    }

    /**
     * 初始化页面组件
     */
    private void initViews() {
        backLayout = (FrameLayout) findViewById(R.id.back);
        backLayout.setOnClickListener(this);
        saveLayout = (LinearLayout) findViewById(R.id.area_save);
        saveLayout.setOnClickListener(this);
    }

    /**
     * 保存区域
     */
    private void saveAreas() {
        MeRequestParams params = new MeRequestParams();
        // Fixed subscriber id for this page; SubscribeLabelActivity posts to the same endpoint
        // with "6".
        params.put("SUBSCRIBER_ID", "2");
        // An empty selection still sends SUBSCRIBER_USER, as an empty string, rather than leaving
        // the field out.
        if (selectedAreaIds.size() == 0) {
            params.put("SUBSCRIBER_USER", "");
        } else {
            params.put("SUBSCRIBER_USER", StringUtil.stringAddChar(selectedAreaIds));
        }
        AppConfig.getHttpUtil().setTimeout(60000);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/subscriber/modify"), HttpsUtil.getNewHttpClient(), params, new AreaSaveListener(this));
    }

    /**
     * 加载区域数据
     */
    private void loadAreaData() {
        String areaJson = StringUtil.readAssetFile(this, "allArea.json");
        try {
            JSONObject responseObject = new JSONObject(areaJson);
            JSONArray cityJsonArray = responseObject.optJSONArray("CITYLIST");
            JSONArray areaJsonArray = responseObject.optJSONArray("AREALIST");
            // fastjson maps each JSON object onto MyCity or MyArea; the org.json arrays are turned
            // back into text for it.
            List<MyCity> cityList = com.alibaba.fastjson.JSON.parseArray(cityJsonArray.toString(), MyCity.class);
            List<MyArea> areaList = com.alibaba.fastjson.JSON.parseArray(areaJsonArray.toString(), MyArea.class);
            cities.addAll(cityList);
            for (int i = 0; i < cities.size(); i++) {
                cityNames.add(cities.get(i).getCITYNAME());
                cityIds.add(cities.get(i).getCITYID());
            }

            // Groups districts by comparing each city's CITYID with every district, so the work
            // grows as cities times districts. A district whose CITYID matches no city is left
            // out.
            for (int i = 0; i < cities.size(); i++) {
                List<MyArea> subAreas = new ArrayList<MyArea>();
                for (int j = 0; j < areaList.size(); j++) {
                    if (cities.get(i).getCITYID().equals(areaList.get(j).getCITYID())) {
                        subAreas.add(areaList.get(j));
                    }
                }
                areasByCity.put(cities.get(i).getCITYID(), subAreas);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.back:
                onBackPressed();
                break;
            case R.id.area_save:
                // Selected positions are indexes into areas and are turned into AREAID values
                // here; the set's iteration order decides the order of the ids sent.
                Set<Integer> selectedList = areaTagLayout.getSelectedList();
                selectedAreaIds.clear();
                for (Integer position : selectedList) {
                    selectedAreaIds.add(areas.get(position).getAREAID());
                }
                if (MeAppUtil.isNetworkAvailable(this)) {
                    saveAreas();
                } else {
                    Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set_area);
        inflater = LayoutInflater.from(this);
        initViews();
        loadAreaData();
        initWheel();
        areaParam = getIntent().getStringExtra("area");
        // The extra is compared with the literal text "null", which marks that there are no saved
        // areas.
        if (!"null".equals(areaParam)) {
            areaIds = areaParam.split(",");
            // The city id is the first four characters of the first area id plus "0000", e.g.
            // "12345678" gives "12340000"; its position in cityIds becomes cityIndex.
            cityIndex = cityIds.indexOf(areaIds[0].substring(0, 4) + "0000");
            // Rolls the wheel to that city before the tags are built for it.
            wheelView.setSeletion(cityIndex);
        }
        // Runs after cityIndex is set, so the tags show the saved city's districts.
        initAreaTags();
        if (areaIds != null) {
            List<MyArea> myAreas = areasByCity.get(cityIds.get(cityIndex));
            for (int i = 0; i < areaIds.length; i++) {
                // Stops at the first district with a matching id; repeated ids in the extra
                // resolve to the same position, which the set stores once.
                for (int j = 0; j < myAreas.size(); j++) {
                    if (areaIds[i].equals(myAreas.get(j).getAREAID())) {
                        selectedPositions.add(j);
                        break;
                    }
                }
            }
        }
        // Applied even when nothing was preselected, in which case the adapter gets an empty set.
        areaAdapter.setSelectedList(selectedPositions);
        areaAdapter.notifyDataChanged();
        wheelView.setOnWheelViewListener(new CityWheelListener(this));
    }
}
