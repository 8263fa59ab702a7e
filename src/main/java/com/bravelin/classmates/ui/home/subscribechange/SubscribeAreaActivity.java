/*
 * Lets the user pick districts of one open city and save them as the push-subscription work area.
 * On creation it loads every open city, and each city's districts, from the local database into
 * parallel lists and a map keyed by city id. It then fills a wheel with the city names and shows
 * the chosen city's districts as selectable tags. The comma-separated "area" extra and the cached
 * city decide which city is shown and which tags start selected. Saving turns the selected tag
 * positions back into district ids and posts them to the subscriber endpoint when the network is
 * available.
 */
package com.bravelin.classmates.ui.home.subscribechange;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

/**
 * 更改推送工作城市
 */
public class SubscribeAreaActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout backButton;
    private LinearLayout saveButton;
    private TagFlowLayout areaTagLayout;
    private WheelView wheelView;
    private String areaParam;
    private String[] selectedAreaIds;
    private String cityId;
    /**
     * Open cities in database order; index i here matches index i in districtIds, districtNames
     * and the wheel's items.
     */
    List<DistrictBean> districts = new ArrayList<>();
    private List<String> districtIds = new ArrayList<>();
    private List<String> districtNames = new ArrayList<>();
    /**
     * City id to that city's district list, filled once in loadDistricts for every open city.
     */
    Map<String, List<DistrictBean>> districtsByCity = new HashMap<>();
    /**
     * Districts backing the tag adapter; positions in selectedPositions and in the layout's
     * selected list index into this list.
     */
    List<DistrictBean> cityDistricts = new ArrayList<>();
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Index of the shown city in districts, also used as the wheel's starting selection.
     */
    int cityIndex = 0;
    TagAdapter<DistrictBean> areaAdapter;
    Set<Integer> selectedPositions = new HashSet<>();
    LayoutInflater inflater;
    Set<Integer> selectedIndexes = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set_area);
        inflater = LayoutInflater.from(this);
        setupButtons();

        // Must run before the wheel and tag setup, which read districtNames and districtsByCity.
        loadDistricts();
        setupWheelView();

        areaParam = getIntent().getStringExtra("area");
        // Falls back to a fixed default city id when no city is cached.
        cityId = mGlobalCache.getCache("city") == null ? "12010000" : ((DistrictBean) mGlobalCache.getCache("city")).getDistrictId();

        Log.e("dev", areaParam + "=======" + cityId);
        if (!TextUtils.isEmpty(areaParam)) {
            selectedAreaIds = areaParam.split(",");
        }
        // indexOf gives -1 when the cached city is not among the open cities, so the first city is
        // shown instead: a missing id gives max(-1, 0) = 0.
        cityIndex = Math.max(districtIds.indexOf(cityId), 0);
        wheelView.setSeletion(cityIndex);
        setupTagArea();

        // Each incoming id selects the first matching position in the shown city's districts; ids
        // from other cities are skipped, so "a,b" with only a in this city selects one tag.
        if (selectedAreaIds != null) {
            List<DistrictBean> list = districtsByCity.get(districtIds.get(cityIndex));
            for (int i = 0; i < selectedAreaIds.length; i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (selectedAreaIds[i].equals(list.get(j).getDistrictId())) {
                        selectedPositions.add(j);
                        break;
                    }
                }
            }
        }
        this.areaAdapter.setSelectedList(selectedPositions);
        this.areaAdapter.notifyDataChanged();
        // Listeners are attached only after the initial wheel position and tag selection are
        // applied; both receive this activity.
        wheelView.setOnTouchListener(new AreaWheelTouchListener(this));
        wheelView.setOnWheelViewListener(new AreaWheelListener(this));
    }

    private void setupTagArea() {
        areaTagLayout = (TagFlowLayout) findViewById(R.id.tag_area);
        // The key districts.get(cityIndex).getDistrictId() equals districtIds.get(cityIndex) used
        // in onCreate, because loadDistricts fills both lists in one order.
        cityDistricts.addAll(districtsByCity.get(districts.get(cityIndex).getDistrictId()));
        areaAdapter = new AreaTagAdapter(this, cityDistricts);
        areaTagLayout.setAdapter(areaAdapter);
    }

    private void setupWheelView() {
        wheelView = (WheelView) findViewById(R.id.wheel_view);
        wheelView.setOffset(2);
        wheelView.setItems(districtNames);
    }

    private void setupButtons() {
        backButton = (FrameLayout) findViewById(R.id.back);
        backButton.setOnClickListener(this);
        saveButton = (LinearLayout) findViewById(R.id.area_save);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.area_save:
                // Cleared first so repeated taps on save rebuild the list instead of appending to
                // it.
                selectedIds.clear();
                Iterator i = areaTagLayout.getSelectedList().iterator();
                while (i.hasNext()) {
                    // Each selected tag position becomes a district id through cityDistricts, the
                    // same list the adapter shows.
                    selectedIds.add(cityDistricts.get(((Integer) i.next()).intValue()).getDistrictId());
                }
                // Without a network only a toast is shown and no request is sent, though
                // selectedIds has already been rebuilt.
                if (MeAppUtil.isNetworkAvailable(SubscribeAreaActivity.this)) {
                    saveArea();
                } else {
                    Toast.makeText(SubscribeAreaActivity.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void saveArea() {
        MeRequestParams params = new MeRequestParams();
        params.put("SUBSCRIBER_ID", "2");
        // An empty selection is sent as an empty string rather than omitted; each of the three
        // subscription screens posts to the same endpoint with its own fixed SUBSCRIBER_ID.
        if (selectedIds.size() == 0) {
            params.put("SUBSCRIBER_USER", "");
        } else {
            params.put("SUBSCRIBER_USER", StringUtil.stringAddChar(selectedIds));
        }
        sendRequest("/subscriber/modifyNew", params, true, false, new AreaSaveCallback(this));
    }

    private void loadDistricts() {
        List<DistrictBean> districtList = DistrictDBManager.queryAllOpenCity();
        districts.addAll(districtList);
        // districtNames and districtIds are built in the same order as districts, so one index
        // addresses all three.
        for (int i = 0; i < districts.size(); i++) {
            districtNames.add(districts.get(i).getDistrictName());
            districtIds.add(districts.get(i).getDistrictId());
        }
        // Runs one district query per open city and stores a new list for each city id.
        for (int i = 0; i < districts.size(); i++) {
            List<DistrictBean> list = new ArrayList<>();
            list.addAll(DistrictDBManager.queryDistrictList(districts.get(i).getDistrictId()));
            districtsByCity.put(districts.get(i).getDistrictId(), list);
        }
    }

}
