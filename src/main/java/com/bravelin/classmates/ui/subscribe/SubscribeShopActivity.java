/*
 * Lets the user choose business districts within one area and saves them for the subscription.
 * onCreate reads the area prefix and the current selection from the intent, then loads every
 * district from the bundled allArea.json. It keeps those whose PID starts with the prefix, shows
 * them as tags and preselects the ones already subscribed. Save maps the selected tag positions
 * back to district ids and, if the network is up, posts them with SUBSCRIBER_ID "3" to
 * /subscriber/modify, where SubscribeShopResultListener handles the reply.
 */
package com.bravelin.classmates.ui.subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.Shop;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/*订阅工作设置--附近商圈
*1、选择某个附近商圈
* 2、确定，选择该附近商圈
* */
public class SubscribeShopActivity extends BaseActivity implements View.OnClickListener {

    private FrameLayout backLayout;
    private LinearLayout saveLayout;
    private TagFlowLayout shopTagFlow;
    private TagAdapter<Shop> shopAdapter;
    /**
     * Holds only the districts of the chosen area; tag positions index into this list, so it must
     * be filled before the adapter is built and before positions are computed.
     */
    private List<Shop> shops = new ArrayList<>();
    private List<String> shopIds = new ArrayList<>();
    private String[] myShopIds;
    /**
     * Indices into shops of the already-subscribed districts, handed to the adapter to preselect
     * their tags.
     */
    private Set<Integer> positions = new HashSet<>();
    LayoutInflater inflater;
    private String myShop;
    private String areaId;//用于筛选该地区下的商圈

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set_shop);
        inflater = LayoutInflater.from(this);

        bindViews();
        areaId = getIntent().getStringExtra("areaId");
        myShop = getIntent().getStringExtra("shop");
        // loadShops needs areaId and fills shops, initShopTags builds the adapter over that list,
        // and setSelectedList needs the adapter, so these steps must keep this order.
        loadShops();
        initShopTags();
        // The literal "null" means no saved selection. A saved id that is not among the filtered
        // districts gets no position and stays unselected.
        if (!"null".equals(myShop)) {
            myShopIds = myShop.split(",");///转成ID集合
            for (int i = 0; i < myShopIds.length; i++) {
                for (int k = 0; k < shops.size(); k++) {
                    if (myShopIds[i].equals(shops.get(k).getID())) {
                        positions.add(k);
                        break;
                    }
                }
            }
            shopAdapter.setSelectedList(positions);
        }
    }

    private void loadShops() {
        //从本地asset中加载所有商圈
        String json = StringUtil.readAssetFile(this, "allArea.json");
        List<Shop> shopList;
        try {
            JSONObject obj = new JSONObject(json);
            shopList = JSON.parseArray(obj.optJSONArray("BALIST").toString(), Shop.class);
            shops.clear();
            for (int i = 0; i < shopList.size(); i++) {
                // areaId must be non-null and every PID at least four characters long; a PID
                // "12010305" matches the area prefix "1201".
                if (areaId.equals(shopList.get(i).getPID().substring(0, 4))) {
                    shops.add(shopList.get(i));
                }
            }
        } catch (JSONException e) {
            // On a JSONException the error is only logged, shops stays empty and no tags are
            // shown.
            e.printStackTrace();
        }
    }

    private void initShopTags() {
        shopTagFlow = (TagFlowLayout) findViewById(R.id.tag_shop);
        shopAdapter = new SubscribeShopTagAdapter(this, shops);
        shopTagFlow.setAdapter(shopAdapter);
    }

    private void bindViews() {
        backLayout = (FrameLayout) findViewById(R.id.back);
        backLayout.setOnClickListener(this);
        saveLayout = (LinearLayout) findViewById(R.id.save);
        saveLayout.setOnClickListener(this);
    }

    private void saveShops() {
        MeRequestParams params = new MeRequestParams();
        params.put("SUBSCRIBER_ID", "3");
        // An empty selection is sent as an empty string rather than a joined list.
        if (shopIds.size() == 0) {
            params.put("SUBSCRIBER_USER", "");
        } else {
            params.put("SUBSCRIBER_USER", StringUtil.stringAddChar(shopIds));
        }

        AppConfig.getHttpUtil().setTimeout(60 * 1000);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/subscriber/modify"),
                HttpsUtil.getNewHttpClient(), params,
                new SubscribeShopResultListener(SubscribeShopActivity.this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                onBackPressed();
                break;
            case R.id.save://保存
                // shopIds is rebuilt from the current tag selection on every save tap, so nothing
                // from earlier taps remains.
                shopIds.clear();
                for (int p : shopTagFlow.getSelectedList()) {
                    shopIds.add(shops.get(p).getID());
                }
                if (MeAppUtil.isNetworkAvailable(SubscribeShopActivity.this)) {
                    saveShops();
                } else {
                    Toast.makeText(SubscribeShopActivity.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
