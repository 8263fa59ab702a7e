/*
 * Shows a job-subscription summary screen where each criterion (sex, area, shop, time, type and
 * label) has a tag row and opens a child screen to edit it. onCreate picks the city from the
 * global cache or a default, binds the views, and attaches an adapter over a per-criterion string
 * list to each tag row. If the network is up, it then requests the saved settings for that city.
 * The reply goes to SubscribeSetListener, which is given this activity, and the resolve and apply
 * helpers turn stored id strings into display text. When a child screen returns its success code,
 * the settings are requested again.
 */
package com.bravelin.classmates.ui.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.entity.Label;
import com.bravelin.classmates.ui.entity.MyArea;
import com.bravelin.classmates.ui.entity.Shop;
import com.bravelin.classmates.ui.entity.Type;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 订阅工作设置
* */
public class SubscribeSetActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each of these rows is clickable and opens the matching edit screen; onClick tells them apart
     * by view id.
     */
    private LinearLayout sexLayout, areaLayout, shopLayout, expireTimeLayout, workTypeLayout, labelLayout;
    /**
     * One tag row per criterion, except time, which has two rows, one per month, headed by
     * month1Text and month2Text.
     */
    private TagFlowLayout sexTagFlow, areaTagFlow, shopTagFlow, time1TagFlow, time2TagFlow, typeTagFlow, labelTagFlow;
    private FrameLayout backLayout;
    /**
     * City whose settings are loaded; its district id is the CITY_ID sent by loadSubscribe.
     */
    private DistrictEntity city;
    TagAdapter<String> sexAdapter, areaAdapter, shopAdapter, time1Adapter, time2Adapter, typeAdapter, labelAdapter;
    LayoutInflater inflater;
    /**
     * The init methods pass these same list objects to the adapters, so adding to a list changes
     * what its adapter was given, while assigning a new list to the field would not reach the
     * adapter.
     */
    List<String> sexList = new ArrayList<>();
    List<String> areaList = new ArrayList<>();
    List<String> shopList = new ArrayList<>();
    List<String> time1List = new ArrayList<>();
    List<String> time2List = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    List<String> labelList = new ArrayList<>();
    /**
     * Raw saved value of each criterion, passed as an extra to its child screen; area, time, type
     * and label are replaced by the literal text "null" when unset before being sent.
     */
    String sexValue, areaValue, shopValue, timeValue, typeValue, labelValue;
    TextView month1Text, month2Text;
    /**
     * onClick reads areaIds[0] to build the shop filter and treats a null areaIds as no area
     * chosen yet.
     */
    String[] timeParts, areaIds, labelIds, shopIds, typeIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set);

        // Falls back to a fixed default city when nothing is cached under "city"; a cached value
        // is cast to DistrictEntity, so any other type stored under that key fails here.
        if (mGlobalCache.getCache("city") == null) {
            city = new DistrictEntity("12010000", "天津市", "12000000");
        } else {
            city = (DistrictEntity) mGlobalCache.getCache("city");
        }
        // bindViews must run first because it creates inflater and the month labels; each init
        // method that follows looks up one tag row and attaches its adapter.
        bindViews();
        initSexTags();
        initAreaTags();
        initShopTags();
        initTime1Tags();
        initTime2Tags();
        initTypeTags();
        initLabelTags();
        // Without a network only a toast is shown and the tag rows keep their current lists.
        if (MeAppUtil.isNetworkAvailable(this)) {//有网络
            loadSubscribe();
        } else {
            Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
        }


    }

    private void bindViews() {
        sexLayout = (LinearLayout) findViewById(R.id.subscribe_sex);
        sexLayout.setOnClickListener(this);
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

        inflater = LayoutInflater.from(this);
        month1Text = (TextView) findViewById(R.id.month_time1);
        month2Text = (TextView) findViewById(R.id.month_time2);
    }

    /**
     * 获取订阅设置信息
     */
    private void loadSubscribe() {

        // Sends only the city id to the subscriber view endpoint; the reply is handled by a
        // SubscribeSetListener that receives this activity.
        MeRequestParams params = new MeRequestParams();
        params.put("CITY_ID", city.getDistrictId());
        // The 60 000 ms timeout is set on the object returned by AppConfig.getHttpUtil() before
        // posting.
        AppConfig.getHttpUtil().setTimeout(60 * 1000);
        AppConfig.getHttpUtil().post(
                AppConfig.buildUrl("/subscriber/view"),
                HttpsUtil.getNewHttpClient(), params,
                new SubscribeSetListener(this));
    }

    /**
     * 性别标签
     */
    private void initSexTags() {
        // Sex tags use StringTagAdapter, while the other rows each use one of the numbered
        // SubscribeSetTextAdapter classes over their own list.
        sexTagFlow = (TagFlowLayout) findViewById(R.id.tag_sex);
        sexAdapter = new StringTagAdapter(this, sexList);
        sexTagFlow.setAdapter(sexAdapter);
    }

    private void initAreaTags() {
        areaTagFlow = (TagFlowLayout) findViewById(R.id.tag_area);
        areaAdapter = new SubscribeSetTextAdapter(this, areaList);
        areaTagFlow.setAdapter(areaAdapter);
    }

    private void initShopTags() {
        shopTagFlow = (TagFlowLayout) findViewById(R.id.tag_shop);
        shopAdapter = new SubscribeSetTextAdapter2(this, shopList);
        shopTagFlow.setAdapter(shopAdapter);
    }

    private void initTime1Tags() {
        time1TagFlow = (TagFlowLayout) findViewById(R.id.tag_time1);
        time1Adapter = new SubscribeSetTextAdapter3(this, time1List);
        time1TagFlow.setAdapter(time1Adapter);
    }

    private void initTime2Tags() {
        time2TagFlow = (TagFlowLayout) findViewById(R.id.tag_time2);
        time2Adapter = new SubscribeSetTextAdapter4(this, time2List);
        time2TagFlow.setAdapter(time2Adapter);
    }

    private void initTypeTags() {
        typeTagFlow = (TagFlowLayout) findViewById(R.id.tag_type);
        typeAdapter = new SubscribeSetTextAdapter5(this, typeList);
        typeTagFlow.setAdapter(typeAdapter);
    }

    private void initLabelTags() {
        labelTagFlow = (TagFlowLayout) findViewById(R.id.tag_label);
        labelAdapter = new SubscribeSetTextAdapter6(this, labelList);
        labelTagFlow.setAdapter(labelAdapter);
    }

    /**
     * 子页面保存成功后重新获取订阅设置
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onClick starts each edit screen with a request code N000, and only the matching result
        // N001 triggers a reload: 1000 is sex, 2000 area, 3000 shop, 4000 time, 5000 type and 6000
        // label. Any other result, such as the cancel code from backing out, leaves the screen
        // unchanged.
        switch (requestCode) {
            case 1000:
                if (resultCode == 1001) loadSubscribe();
                break;
            case 2000:
                if (resultCode == 2001) loadSubscribe();
                break;
            case 3000:
                if (resultCode == 3001) loadSubscribe();
                break;
            case 4000:
                if (resultCode == 4001) loadSubscribe();
                break;
            case 5000:
                if (resultCode == 5001) loadSubscribe();
                break;
            case 6000:
                if (resultCode == 6001) loadSubscribe();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                onBackPressed();
                break;
            case R.id.subscribe_sex://选择性别
                Intent intent1 = new Intent(SubscribeSetActivity.this, SubscribeSexActivity.class);
                // The sex extra is only added when a value exists, so the sex screen then reads
                // null and starts with both boxes unchecked.
                if (sexValue != null) {
                    intent1.putExtra("sex", sexValue);
                }
                startActivityForResult(intent1, 1000);
                break;
            case R.id.subscribe_area://週边地区
                Intent intent2 = new Intent(SubscribeSetActivity.this, SubscribeAreaActivity.class);
                // An unset value is sent as the text "null", and the field keeps that text
                // afterwards, so later clicks send the same; time, type and label below work the
                // same way.
                areaValue = areaValue == null ? "null" : areaValue;
                intent2.putExtra("area", areaValue);
                startActivityForResult(intent2, 2000);
                break;
            case R.id.subscribe_shop://附近商圈
                // The shop screen filters by area, so it opens only once areaIds is set. The first
                // four characters of the first area id are the prefix it compares with each shop's
                // PID, for example "1201" from "12010301", so that id needs at least four
                // characters.
                if (areaIds != null) {
                    String areaId = areaIds[0].substring(0, 4);
                    Intent intent3 = new Intent(this, SubscribeShopActivity.class);
                    intent3.putExtra("areaId", areaId);
                    // shopValue is passed as it is, without the "null" substitution; the shop
                    // screen splits this value unless it equals "null".
                    intent3.putExtra("shop", shopValue);
                    startActivityForResult(intent3, 3000);
                } else {
                    Toast.makeText(this, "请先选择地区", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.subscribe_expire_time://工作期限
                Intent intent5 = new Intent(this, SubscribeTimeActivity.class);
                timeValue = timeValue == null ? "null" : timeValue;
                intent5.putExtra("time", timeValue);
                startActivityForResult(intent5, 4000);
                break;
            case R.id.subcribe_work_type://工作类型
                Intent intent6 = new Intent(this, SubscribeTypeActivity.class);
                typeValue = typeValue == null ? "null" : typeValue;
                intent6.putExtra("type", typeValue);
                startActivityForResult(intent6, 5000);
                break;
            case R.id.subscribe_label://工作标签
                Intent intent7 = new Intent(this, SubscribeLabelActivity.class);
                labelValue = labelValue == null ? "null" : labelValue;
                intent7.putExtra("label", labelValue);
                startActivityForResult(intent7, 6000);
                break;

        }
    }

    //1->男 0->女,根据value选择性显示
    List<String> toSexNames(String sex) {
        // Looks for the characters "1" and "0" anywhere in the string, so "1,0" yields male then
        // female, "1" yields only male, and an empty string yields an empty list. Male always
        // comes first whatever the input order, the padding spaces are part of the tag text, and
        // sex must not be null.
        final List<String> sexNames = new ArrayList<>();
        if (sex.contains("1")) {
            sexNames.add("   男   ");
        }
        if (sex.contains("0")) {
            sexNames.add("   女   ");
        }
        return sexNames;
    }

    /**
     * 将工作期限转换成对应的可显示的文字，填入时间标签
     * @param ids 工作期限
     */
    void applyTimeSelection(String[] ids) {
        // ids[0] selects the format of ids[1]: "0" means comma-separated month-day codes, "1"
        // means weekday numbers and "2" means plain day values, and any other mode adds nothing.
        // Modes 0 to 2 need at least two entries in ids, and results are appended to time1List and
        // time2List, which are not cleared here.
        if ("0".equals(ids[0])) {//日期
            // Each code is read as its first two characters for the month and its last two for the
            // day. For example, "0315,0316,0401" gives month1 "03" and adds "15日" and "16日" to
            // time1List, while "0401" sets month2 to "04" and adds "01日" to time2List. Every code
            // whose month differs from the first code's month goes to time2List, and month2 ends
            // as the last such month.
            String[] time1Values = ids[1].split(",");
            String month1 = time1Values[0].substring(0, 2);
            String month2 = "";
            for (int i = 0; i < time1Values.length; i++) {
                if (month1.equals(time1Values[i].substring(0, 2))) {
                    time1List.add(time1Values[i].substring(time1Values[i].length() - 2, time1Values[i].length()) + "日");
                } else {
                    month2 = time1Values[i].substring(0, 2);
                    time2List.add(time1Values[i].substring(time1Values[i].length() - 2, time1Values[i].length()) + "日");
                }
            }
            month1Text.setVisibility(View.VISIBLE);
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            int thisMonth = now.get(Calendar.MONTH) + 1;
            // A month earlier than the current one is labelled with next year: with current month
            // 11, "03" gets next year while "11" and "12" get this year. Calendar.MONTH is
            // zero-based, hence the +1.
            month1Text.setText((Integer.parseInt(month1) < thisMonth ? year + 1 : year) + "年" + month1 + "月");
            // month2 stays empty when all codes share one month, and the second month label is
            // then hidden.
            if (!"".equals(month2)) {
                month2Text.setVisibility(View.VISIBLE);
                month2Text.setText((Integer.parseInt(month2) < thisMonth ? year + 1 : year) + "年" + month2 + "月");
            } else {
                month2Text.setVisibility(View.GONE);
            }
        } else if ("1".equals(ids[0])) {//周
            String[] values = ids[1].split(",");
            // Maps 1 to 7 onto Monday to Sunday labels; values outside that range are dropped
            // without notice.
            for (int i = 0; i < values.length; i++) {
                if ("1".equals(values[i])) {
                    time1List.add("周一");
                } else if ("2".equals(values[i])) {
                    time1List.add("周二");
                } else if ("3".equals(values[i])) {
                    time1List.add("周三");
                } else if ("4".equals(values[i])) {
                    time1List.add("周四");
                } else if ("5".equals(values[i])) {
                    time1List.add("周五");
                } else if ("6".equals(values[i])) {
                    time1List.add("周六");
                } else if ("7".equals(values[i])) {
                    time1List.add("周日");
                }
            }
        } else if ("2".equals(ids[0])) {//时间
            String[] time3Values = ids[1].split(",");
            // Appends 日 to each value without parsing it.
            for (int i = 0; i < time3Values.length; i++) {
                time1List.add(time3Values[i] + "日");
            }
        }
    }

    /**
     * 将ids转换成对应的可显示的文字
     * @param areaIds 周边地区过来的id
     * @return 对应文字List
     */
    final List<String> resolveAreaNames(String[] areaIds) {
        // Reads the AREALIST array of the bundled allArea.json and, taking ids in input order,
        // adds the name of the first area whose AREAID equals each one. Ids with no match are
        // skipped, so the result can be shorter than the input, and a JSONException is logged and
        // the list built so far is returned. The asset is read and parsed on every call.
        List<String> areaNames = new ArrayList<>();
        String json = StringUtil.readAssetFile(this, "allArea.json");
        List<MyArea> myAreas;

        try {
            JSONObject obj = new JSONObject(json);
            myAreas = JSON.parseArray(obj.optJSONArray("AREALIST").toString(), MyArea.class);

            for (int i = 0; i < areaIds.length; i++) {
                for (int j = 0; j < myAreas.size(); j++) {
                    if (areaIds[i].equals(myAreas.get(j).getAREAID())) {
                        areaNames.add(myAreas.get(j).getAREANAME());
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return areaNames;
    }

    /**
     * 将ids转换成对应的可显示的文字
     * @param typeIds 工作類型过来的id
     * @return 对应文字List
     */
    final List<String> resolveTypeNames(String[] typeIds) {
        // alltype.json is parsed as a top-level array, unlike allArea.json. Ids are matched
        // against JOBTYPEID in input order, unknown ids are skipped, and no exception is caught
        // here.
        List<String> typeNames = new ArrayList<>();
        String json = StringUtil.readAssetFile(this, "alltype.json");
        List<Type> types = JSON.parseArray(json, Type.class);
        for (int i = 0; i < typeIds.length; i++) {
            for (int j = 0; j < types.size(); j++) {
                if (typeIds[i].equals(types.get(j).getJOBTYPEID())) {
                    typeNames.add(types.get(j).getTYPENAME());
                    break;
                }
            }
        }
        return typeNames;
    }

    final List<String> resolveLabelNames(String[] labelIds) {
        // Same lookup over label.json, matching ID and returning NAME, with unknown ids skipped.
        List<String> labelNames = new ArrayList<>();
        String json = StringUtil.readAssetFile(this, "label.json");
        List<Label> labels = JSON.parseArray(json, Label.class);
        for (int i = 0; i < labelIds.length; i++) {
            for (int j = 0; j < labels.size(); j++) {
                if (labelIds[i].equals(labels.get(j).getID())) {
                    labelNames.add(labels.get(j).getNAME());
                    break;
                }
            }
        }
        return labelNames;
    }

    /**
     * 将ids转换成对应的可显示的文字
     * @param shopIds 附近商圈过来的id
     * @return 对应文字List
     */
    final List<String> resolveShopNames(String[] shopIds) {
        // Uses the BALIST array of the same allArea.json that holds the areas, matching ID to
        // NAME. Unknown ids are skipped and a JSONException is logged, as in resolveAreaNames.
        List<String> shopNames = new ArrayList<>();
        String json = StringUtil.readAssetFile(this, "allArea.json");
        List<Shop> myShops;

        try {
            JSONObject obj = new JSONObject(json);
            myShops = JSON.parseArray(obj.optJSONArray("BALIST").toString(), Shop.class);

            for (int i = 0; i < shopIds.length; i++) {
                for (int j = 0; j < myShops.size(); j++) {
                    if (shopIds[i].equals(myShops.get(j).getID())) {
                        shopNames.add(myShops.get(j).getNAME());
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return shopNames;
    }


}
