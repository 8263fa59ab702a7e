/*
 * Lets the user pick shops, grouped under the districts of the current city, and saves the chosen
 * ids to the server as a subscription. onCreate loads the districts and their shops from the local
 * database and fills the wheel with district names. If the incoming "shop" extra lists earlier
 * ids, it turns the wheel to the district that holds the first id and rebuilds the selected
 * positions for every district. Selections are kept per district index in
 * selectedPositionsByDistrict: the tag layout's listener writes them, and the wheel listener
 * reloads them whenever the wheel moves. Save turns every stored position back into an id, removes
 * duplicates and posts the list; cancel finishes with result 24, and a successful request finishes
 * with 25 plus the id string.
 */
package com.bravelin.classmates.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.http.JsonResponseCallBack;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.db.DistrictDBManager;
import com.bravelin.classmates.model.BaseBean;
import com.bravelin.classmates.model.DistrictBean;
import com.bravelin.classmates.model.SubscribeBean;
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

/**设置店铺订阅
 */
public class SubscribeShopDialog extends BaseActivity implements View.OnClickListener {

    private TagFlowLayout shopTagLayout;
    private TextView cancelButton;
    TextView saveButton;
    LayoutInflater inflater;
    private WheelView wheelView;
    TagAdapter<DistrictBean> shopAdapter;
    int selectedIndex;
    /**
     * Backing list for the current tag adapter; when the wheel picks another district it is
     * cleared and refilled rather than replaced.
     */
    List<DistrictBean>  shopDistricts = new ArrayList<DistrictBean>();
    private String shopParam; // 订阅参数
    private String[] selectedIds; // 接收到的参数
    // 区域省市信息
    private List<String> selectedIdList = new ArrayList<String>();
    /**
     * Districts of the current city in database order; their indexes match the wheel rows and are
     * the keys of selectedPositionsByDistrict.
     */
    List<DistrictBean> districts = new ArrayList<DistrictBean>();
    private List<String> districtIds = new ArrayList<String>();
    private List<String> districtNames = new ArrayList<String>();
    /**
     * Shops of each district, keyed by district name, because the wheel listener receives the name
     * as its item.
     */
    Map<String, List<DistrictBean>> shopsByDistrict = new HashMap<String, List<DistrictBean>>();
    // 用于生成上一次数据
    Set<Integer> selectedPositions = new HashSet<Integer>();
    private List<String> selectedIdStrings = new ArrayList<String>();
    /**
     * Selected tag positions per district index, and the only state read on save; a district that
     * was neither restored nor touched has no entry and adds nothing.
     */
    Map<Integer, Set<Integer>> selectedPositionsByDistrict = new HashMap<Integer, Set<Integer>>();
    // 上传服务器参数
    String shopIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_subscribe_dialog_set_shop);
        inflater = LayoutInflater.from(this);
        // 获取对话框当前的参数值
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        // loadDistricts must run before initViews, because the wheel takes districtNames when it
        // is set up.
        loadDistricts();
        initViews();
        // 设置之前前的订阅项
        shopParam = getIntent().getStringExtra("shop");
        // Both an empty extra and the literal text "null" mean there is no earlier subscription;
        // selectedIds then stays null and the first district is shown.
        if (!TextUtils.isEmpty(shopParam) && !"null".equals(shopParam)) {
            selectedIds = shopParam.split(",");
            // Only the first saved id chooses the wheel position. The outer loop does not stop at
            // a match, so if several districts hold that id the last one wins; with no match
            // selectedIndex stays 0.
            for (int i=0;i<districts.size();i++) {
                List<DistrictBean>  beans = shopsByDistrict.get(districts.get(i).getDistrictName());
                for (int j=0;j<beans.size();j++) {
                    if( beans.get(j).getDistrictId().equals(selectedIds[0])) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
            wheelView.setSeletion(selectedIndex);
        }
        // 设置右边的标签
        initShopTags();
        if (selectedIds != null) {
            for (int i=0; i<selectedIds.length; i++) {
                selectedIdStrings.add(selectedIds[i]);
            }
            // 根据之前的选择项设置选中的位置
            restoreSelection(selectedIdStrings);
            shopAdapter.setSelectedList(selectedPositionsByDistrict.get(selectedIndex));
            shopAdapter.notifyDataChanged();
        }
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {

            @Override
            public void onSelected(int index, String item) {
                // The name received is matched back to a district index, which replaces the index
                // passed in; if names repeat, the last match wins.
                for (int i = 0; i < districts.size(); i++) {
                    if (districts.get(i).getDistrictName().equals(item)) {
                        index = i;
                    }
                }
                selectedIndex = index;
                shopDistricts.clear();
                shopDistricts.addAll(shopsByDistrict.get(item));
                // A fresh adapter is built over the refilled list so the layout redraws with the
                // new district's shops.
                shopAdapter = new TagAdapter<DistrictBean>(shopDistricts) {

                    @Override
                    public View getView(com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout parent, final int position, DistrictBean t) {
                        TextView tv = (TextView) inflater.inflate(R.layout.home_subscribe_tagitem, shopTagLayout, false);
                        tv.setText(t.getDistrictName());
                        return tv;
                    }
                };
                shopTagLayout.setAdapter(shopAdapter);
                // Reapplies the positions remembered for this district, or an empty set so that
                // ticks from the previous district are not shown here.
                if (selectedPositionsByDistrict.get(selectedIndex) != null) {
                    shopAdapter.setSelectedList(selectedPositionsByDistrict.get(selectedIndex));
                    shopAdapter.notifyDataChanged();
                } else {
                    shopAdapter.setSelectedList(new HashSet<Integer>());
                    shopAdapter.notifyDataChanged();
                }
            }
        });

        shopTagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Stores the set under the district now on the wheel, so selectedIndex must
                // already point to it; the wheel listener updates it before any tag can be tapped
                // there.
                selectedPositionsByDistrict.put(selectedIndex, selectPosSet);
            }
        });
    }

    /**
     * For each district index, builds a new set holding each shop position whose id appears in the
     * list. Each id matches at most the first equal shop in a district, and a district with no
     * match gets an empty set rather than no entry.
     */
    private void restoreSelection(List<String> list) {
        if (list != null) {
            for (int i = 0; i<districts.size(); i++) {
                List<DistrictBean> shops = shopsByDistrict.get(districts.get(i).getDistrictName());
                Set<Integer> selectedPositionsTemps = new HashSet<Integer>();
                selectedPositions = selectedPositionsTemps;
                for (int j = 0; j < list.size(); j++) {
                    for (int k = 0; k < shops.size(); k++) {
                        if (list.get(j).equals(shops.get(k).getDistrictId())) {
                            selectedPositions.add(k);
                            break;
                        }
                    }
                }
                selectedPositionsByDistrict.put(i, selectedPositions);
            }
        }
    }

    /**
     * Uses the cached "city" bean, or a fixed default city when none is cached. Its child
     * districts fill the wheel lists, and each district's own children become that district's shop
     * tags.
     */
    private void loadDistricts() {
        DistrictBean currCity = null;
        if (mGlobalCache.getCache("city") == null) {
            currCity = new DistrictBean("11010000", "北京市", "11000000");
        } else {
            currCity = (DistrictBean) mGlobalCache.getCache("city");
        }
        districts.addAll(DistrictDBManager.queryDistrictList(currCity.getDistrictId()));
        for (int i = 0; i < districts.size(); i++) {
            districtNames.add(districts.get(i).getDistrictName());
            districtIds.add(districts.get(i).getDistrictId());
        }
        for (int i = 0; i < districts.size(); i++) {
            List<DistrictBean> list = new ArrayList<DistrictBean>();
            list.addAll(DistrictDBManager.queryDistrictList(districts.get(i).getDistrictId()));
            shopsByDistrict.put(districts.get(i).getDistrictName(), list);
        }
    }


    private void initShopTags() {
        shopTagLayout = (TagFlowLayout) findViewById(R.id.tag_shop);
        shopDistricts.addAll(shopsByDistrict.get(districts.get(selectedIndex).getDistrictName()));
        shopAdapter = new TagAdapter<DistrictBean>(shopDistricts) {

            @Override
            public View getView(com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout parent, final int position, DistrictBean t) {
                TextView tv = (TextView) inflater.inflate(R.layout.home_subscribe_tagitem, shopTagLayout, false);
                tv.setText(t.getDistrictName());
                return tv;
            }
        };
        shopTagLayout.setAdapter(shopAdapter);
    }

    private void initViews() {
        cancelButton = (TextView) findViewById(R.id.tv_bottom_cancle);
        cancelButton.setOnClickListener(this);
        saveButton = (TextView) findViewById(R.id.tv_bottom_save);
        saveButton.setOnClickListener(this);
        wheelView = (WheelView) findViewById(R.id.wheel_view);
        wheelView.setOffset(2);
        wheelView.setItems(districtNames);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 取消设置
        case R.id.tv_bottom_cancle:
            // Cancel returns result code 24 with no data.
            setResult(24);
            finish();
            break;
        // 保存信息
        case R.id.tv_bottom_save:
            // Save stays disabled until the request ends; every failure path below enables it
            // again.
            saveButton.setEnabled(false);
            // Rebuilt from scratch on every save, so a retry after a failed request does not pile
            // up ids.
            selectedIdList.clear();
            // Walks the districts in index order and turns each stored position back into the shop
            // id at that position in the district's list.
            for (int i=0; i<districts.size(); i++) {
                Set<Integer> positions = selectedPositionsByDistrict.get(i);
                if (positions != null) {
                    Iterator<Integer> iterator = positions.iterator();
                    List<DistrictBean> ll = shopsByDistrict.get(districts.get(i).getDistrictName());
                    while (iterator.hasNext()) {
                        selectedIdList.add(ll.get(iterator.next()).getDistrictId());
                    }
                }
            }
            if (MeAppUtil.isNetworkAvailable(SubscribeShopDialog.this)) {
                submitShops();
            } else {
                saveButton.setEnabled(true);
                Toast.makeText(this,"当前网络不可用", Toast.LENGTH_SHORT).show();
            }
            break;

        default:
            break;
        }
    }

    /**
     * 修改或保存店铺信息
     */
    private void submitShops() {
        MeRequestParams params = new MeRequestParams();
        // 订阅店铺类型
        params.put("SUBSCRIBER_ID", "3");
        // An empty selection still sends the request, with an empty user value, and the empty
        // string is what comes back in the "shop" extra.
        if (selectedIdList.size() == 0) {
            shopIds = "";
            params.put("SUBSCRIBER_USER", shopIds);
        } else {
            // 过滤重复数据
            for (int i = 0; i < selectedIdList.size() - 1; i++) {
                for (int j = selectedIdList.size() - 1; j > i; j--) {
                    if (selectedIdList.get(j).equals(selectedIdList.get(i))) {
                        selectedIdList.remove(j);
                    }
                }
            }
            shopIds = StringUtil.stringAddChar(selectedIdList);
            params.put("SUBSCRIBER_USER", shopIds);
        }
        sendRequest("/subscriber/modifyNew", params, true, false, new JsonResponseCallBack<SubscribeBean>() {

            @Override
            public void onRequestSuccess(BaseBean<SubscribeBean> token) {
                // Success needs both return code "0001" and result code "1". Only then does the
                // dialog finish, with result 25 and the id string under "shop", the same extra
                // name it reads on start.
                if (token.getReturncode().equals("0001")) {
                    SubscribeBean result = token.getResult();
                    if (result.getCode().equals("1")) {
                        Intent intent = new Intent();
                        intent.putExtra("shop", shopIds);
                        setResult(25, intent);
                        finish();
                    } else {
                        saveButton.setEnabled(true);
                        Toast.makeText(SubscribeShopDialog.this, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    saveButton.setEnabled(true);
                    Toast.makeText(SubscribeShopDialog.this, "操作失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestError(Throwable error, String result, String msg) {
                saveButton.setEnabled(true);
                Toast.makeText(SubscribeShopDialog.this, "请求数据失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
