/*
 * Lets the user pick subscribed shops from tags and saves the choice to the server. The shops are
 * every district two levels below the cached city, read from the local district table. Ids that
 * arrive in the "shop" extra are matched to positions in that list and preselected. On save, the
 * selected positions are turned back into district ids and sent to "/subscriber/modifyNew", and
 * the reply goes to SaveShopCallback.
 */
package com.bravelin.classmates.ui.home.subscribechange;

import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SubscribeShopActivity extends BaseActivity implements View.OnClickListener {
    private TagFlowLayout shopTagLayout;
    private LinearLayout saveLayout;
    private FrameLayout backLayout;

    LayoutInflater layoutInflater;
    private List<DistrictBean> shopBeans = new ArrayList<>();
    private TagAdapter<DistrictBean> shopAdapter;
    private String selectedShopIds;
    private String[] shopIdArray = null;
    private List<String> selectedShopIdList = new ArrayList<>();
    /**
     * Holds indexes into shopBeans, so it is valid only while shopBeans keeps its order.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set_shop);

        layoutInflater = LayoutInflater.from(this);
//        初始化按钮
        initButtons();
//      获取已选数据
        selectedShopIds = getIntent().getStringExtra("shop");
//      加载数据
        loadShops();
        // 初始化shop tags
        initShopTags();

        // loadShops and initShopTags must run first, because the positions index shopBeans and
        // shopAdapter is created in initShopTags. Ids with no match are skipped, and duplicate ids
        // collapse in the set; for example "A,C" over shops [A,B,C] gives {0,2}.
        if (!TextUtils.isEmpty(selectedShopIds)) {
            shopIdArray = selectedShopIds.split(",");
            for (int i = 0; i < shopIdArray.length; i++) {
                for (int j = 0; j < shopBeans.size(); j++) {
                    if (shopIdArray[i].equals(shopBeans.get(j).getDistrictId())) {
                        selectedPositions.add(j);
                        break;
                    }
                }
            }
            shopAdapter.setSelectedList(selectedPositions);
        }
    }

    private void loadShops() {
        shopBeans.clear();
        // A fixed default district bean is used when no city is cached.
        DistrictBean dbCity = (DistrictBean) mGlobalCache.getCache("city");
        if (dbCity == null) {
            dbCity = new DistrictBean("11010000","北京市","11000000");
        }
        List<DistrictBean> curShops = new ArrayList<>();
        curShops.addAll(DistrictDBManager.queryDistrictList(dbCity.getDistrictId()));

        List<DistrictBean> subShops;
        // Shops are the children of each child district of the city, added in the order of those
        // child districts.
        for(int i=0;i<curShops.size();i++){
            subShops=DistrictDBManager.queryDistrictList(curShops.get(i).getDistrictId());
            shopBeans.addAll(subShops);
        }
    }

    private void initShopTags() {
        shopTagLayout = (TagFlowLayout) findViewById(R.id.tag_shop);
        shopAdapter = new ShopSelectAdapter(this, shopBeans);
        shopTagLayout.setAdapter(shopAdapter);
    }

    private void initButtons() {
        backLayout = (FrameLayout) findViewById(R.id.back);
        backLayout.setOnClickListener(this);
        saveLayout = (LinearLayout) findViewById(R.id.save);
        saveLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                selectedShopIdList.clear();
                // Selected positions index shopBeans and are mapped back to district ids.
                for (int i : shopTagLayout.getSelectedList()) {
                    selectedShopIdList.add(shopBeans.get(i).getDistrictId());
                }
                if (MeAppUtil.isNetworkAvailable(SubscribeShopActivity.this)) {
                    submitShops();
                } else {
                    Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.back:
                // Leaving through back sends no request, so the current selection is discarded.
                onBackPressed();
                break;
        }
    }

    private void submitShops() {
        MeRequestParams shopParams = new MeRequestParams();
        // The constant "3" is sent as SUBSCRIBER_ID with every shop save.
        shopParams.put("SUBSCRIBER_ID","3");
        // An empty selection is still sent, as an empty SUBSCRIBER_USER value, instead of leaving
        // the key out.
        if (selectedShopIdList.size() == 0) {
            shopParams.put("SUBSCRIBER_USER", "");
        } else {
            shopParams.put("SUBSCRIBER_USER", StringUtil.stringAddChar(selectedShopIdList));
        }

        sendRequest("/subscriber/modifyNew", shopParams, true, false, new SaveShopCallback(this));
    }
}
