/*
 * Lets the user pick subcategories, grouped under top-level categories shown on a wheel, and saves
 * the chosen ids as a subscription. The categories come from the local database: those returned
 * for parent id "0" fill the wheel, and each one's children become its tags, keyed by parent id.
 * As in SubscribeShopDialog, an incoming "type" extra of saved ids turns the wheel and restores
 * the selected positions for each parent. The tag layout's listener updates the set for the parent
 * on the wheel, and save maps every stored position back to an id and posts the list. Cancel
 * returns 24; success returns 25 with the ids under "type".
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
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.model.BaseBean;
import com.bravelin.classmates.model.CategoryBean;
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

/**设置类型订阅
 */
public class SubscribeTypeDialog extends BaseActivity implements View.OnClickListener {

    private WheelView typeWheel;
    private TextView cancelButton;
    TextView saveButton;
    LayoutInflater inflater;
    private TagFlowLayout typeTagLayout;
    TagAdapter<CategoryBean> typeAdapter;
    private String typeParam; // 订阅参数
    private String[] selectedIds; // 接收到参数
    int selectedIndex;
    /**
     * Children of each top-level category, keyed by its id; the wheel listener finds the id
     * through parentCategories.
     */
    Map<String, List<CategoryBean>> categoriesByParent = new HashMap<String, List<CategoryBean>>();
    List<CategoryBean> parentCategories = new ArrayList<CategoryBean>();
    private List<String> parentNames = new ArrayList<String>();
    private List<String> parentIds = new ArrayList<String>();
    List<CategoryBean> subCategories = new ArrayList<CategoryBean>();
    // 选择结果参数
    private List<String> selectedTypeIds = new ArrayList<String>();
    /**
     * Scratch set that restoreSelection assigns again for each parent.
     */
    Set<Integer> selectedPositions = new HashSet<Integer>();
    private List<String> selectedIdStrings = new ArrayList<String>(); // 用于生成上一次数据
    /**
     * Selected tag positions per parent index, and the only state read on save; a parent that was
     * neither restored nor touched has no entry.
     */
    Map<Integer, Set<Integer>> selectedPositionsByParent = new HashMap<Integer, Set<Integer>>();
    // 上传服务器参数
    String typeIdsString; // 用于网络提交的结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);
        setContentView(R.layout.home_subscribe_dialog_set_type);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        // initBottomBar must run before any tag adapter is built, because it sets the inflater
        // their getView uses. loadCategories must come before initWheel, which takes parentNames.
        initBottomBar();
        loadCategories();
        initWheel();
        // 设置之前前的订阅项
        typeParam = getIntent().getStringExtra("type");
        // An empty extra and the literal "null" both mean no earlier selection, leaving
        // selectedIds null and the first parent shown.
        if (!TextUtils.isEmpty(typeParam) && !"null".equals(typeParam)) {
            selectedIds = typeParam.split(",");
            // Only the first saved id chooses the wheel row. The outer loop does not stop at a
            // match, so the last parent holding that id wins; with no match selectedIndex stays 0.
            for (int i=0;i<parentCategories.size();i++) {
                List<CategoryBean> beans = categoriesByParent.get(parentCategories.get(i).getCATEGORYID());
                for (int j=0;j<beans.size();j++) {
                    if( beans.get(j).getCATEGORYID().equals(selectedIds[0])) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
            typeWheel.setSeletion(selectedIndex);
        }
        // Runs once selectedIndex is settled, so the first tags shown are that parent's children.
        initTagLayout();
        if (selectedIds != null) {
            for (int i=0; i<selectedIds.length; i++) {
                selectedIdStrings.add(selectedIds[i]);
            }
            // 根据已选中的项生成选中的位置
            restoreSelection(selectedIdStrings);
            // Shows the restored set only for the parent on the wheel; the other sets wait in the
            // map until the wheel reaches them.
            typeAdapter.setSelectedList(selectedPositionsByParent.get(selectedIndex));
            typeAdapter.notifyDataChanged();
        }
        typeWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {

            @Override
            public void onSelected(int index, String item) {
                // Maps the received name back to a parent index, which replaces the index passed
                // in; if names repeat, the last match wins.
                for (int i = 0; i <parentCategories.size(); i++) {
                    if (parentCategories.get(i).getCATEGORYNAME().equals(item)) {
                        index = i;
                    }
                }
                selectedIndex = index;
                subCategories.clear();
                subCategories.addAll(categoriesByParent.get(parentCategories.get(selectedIndex).getCATEGORYID()));
                typeAdapter = new TagAdapter<CategoryBean>(subCategories) {
                    @Override
                    public View getView(com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout parent, final int position, CategoryBean t) {
                        TextView tv = (TextView) inflater.inflate(R.layout.home_subscribe_tagitem, typeTagLayout, false);
                        tv.setText(t.getCATEGORYNAME());
                        return tv;
                    }
                };
                typeTagLayout.setAdapter(typeAdapter);
                // Reapplies the stored positions for this parent, or an empty set so that ticks
                // from the previous parent are not shown.
                if (selectedPositionsByParent.get(selectedIndex) != null) {
                    typeAdapter.setSelectedList(selectedPositionsByParent.get(selectedIndex));
                    typeAdapter.notifyDataChanged();
                } else {
                    typeAdapter.setSelectedList(new HashSet<Integer>());
                    typeAdapter.notifyDataChanged();
                }

            }
        });
        typeTagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Stores the set under the parent now on the wheel, which the wheel listener keeps
                // in step through selectedIndex.
                selectedPositionsByParent.put(selectedIndex, selectPosSet);
            }
        });

    }

    /**
     * For each parent index, builds a new set of the child positions whose id is in the list, each
     * id matching only its first equal child. Example: ids "c9,c4", where c4 is child 2 of parent
     * 0 and c9 is under neither parent, give {0:[2], 1:[]}.
     */
    private void restoreSelection(List<String> list) {
        if (list != null) {
            for (int i = 0; i < parentIds.size(); i++) {
                List<CategoryBean> ll = categoriesByParent.get(parentIds.get(i));
                Set<Integer> selectedPositionsTemps = new HashSet<Integer>();
                selectedPositions = selectedPositionsTemps;
                for (int j = 0; j < list.size(); j++) {
                    for (int k = 0; k < ll.size(); k++) {
                        if (list.get(j).equals(ll.get(k).getCATEGORYID())) {
                            selectedPositions.add(k);
                            break;
                        }
                    }
                }
                selectedPositionsByParent.put(i, selectedPositions);
            }
        }
    }


    private void initBottomBar() {
        inflater = LayoutInflater.from(this);
        cancelButton = (TextView) findViewById(R.id.tv_bottom_cancle);
        cancelButton.setOnClickListener(this);
        saveButton = (TextView) findViewById(R.id.tv_bottom_save);
        saveButton.setOnClickListener(this);
    }

    private void initWheel() {
        typeWheel = (WheelView) findViewById(R.id.wheel_view);
        typeWheel.setOffset(2);
        typeWheel.setItems(parentNames);
    }

    private void initTagLayout() {
        typeTagLayout = (TagFlowLayout) findViewById(R.id.tag_type);
        subCategories.addAll(categoriesByParent.get(parentIds.get(selectedIndex)));
        typeAdapter = new TagAdapter<CategoryBean>(subCategories) {
            @Override
            public View getView(com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout parent, final int position, CategoryBean t) {
                TextView tv = (TextView) inflater.inflate(R.layout.home_subscribe_tagitem, typeTagLayout, false);
                tv.setText(t.getCATEGORYNAME());
                return tv;
            }
        };
        typeTagLayout.setAdapter(typeAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tv_bottom_cancle:
            setResult(24);
            finish();
            break;
        case R.id.tv_bottom_save:
            // Save stays disabled until the request ends; each failure path enables it again.
            saveButton.setEnabled(false);
            selectedTypeIds.clear();
            // 添加所有选中的项
            for (int i = 0; i < parentIds.size(); i++) {
                Set<Integer> positions = selectedPositionsByParent.get(i);
                if (positions != null) {
                    Iterator<Integer> iterator = positions.iterator();
                    List<CategoryBean> ll = categoriesByParent.get(parentIds.get(i));
                    while (iterator.hasNext()) {
                        selectedTypeIds.add(ll.get(iterator.next()).getCATEGORYID());
                    }
                }
            }
            if (MeAppUtil.isNetworkAvailable(SubscribeTypeDialog.this)) {
                submitTypes();
            } else {
                saveButton.setEnabled(true);
                Toast.makeText(this,"当前网络不可用",Toast.LENGTH_SHORT).show();
            }
            break;
        default:
            break;
        }
    }
    /**
     * 上传服务器
     */
    private void submitTypes() {
        MeRequestParams params = new MeRequestParams();
        // 类型
        params.put("SUBSCRIBER_ID", "5");
        // An empty selection still posts, with an empty user value, and the empty string is
        // returned in the "type" extra.
        if (selectedTypeIds.size() == 0) {
            typeIdsString = "";
            params.put("SUBSCRIBER_USER", typeIdsString);
        } else {
            typeIdsString = StringUtil.stringAddChar(selectedTypeIds);
            params.put("SUBSCRIBER_USER", typeIdsString);
        }
        sendRequest("/subscriber/modifyNew", params, true, false, new JsonResponseCallBack<SubscribeBean>() {

            @Override
            public void onRequestSuccess(BaseBean<SubscribeBean> token) {
                // Success needs return code "0001" and result code "1"; only then does the dialog
                // finish with result 25.
                if (token.getReturncode().equals("0001")) {
                    SubscribeBean result = token.getResult();
                    if (result.getCode().equals("1")) {
                        Intent intent = new Intent();
                        intent.putExtra("type", typeIdsString);
                        setResult(25, intent);
                        finish();
                    } else {
                        saveButton.setEnabled(true);
                        Toast.makeText(SubscribeTypeDialog.this, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    saveButton.setEnabled(true);
                    Toast.makeText(SubscribeTypeDialog.this, "操作失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestError(Throwable error, String result, String msg) {
                saveButton.setEnabled(true);
                Toast.makeText(SubscribeTypeDialog.this, "请求数据失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadCategories() {
        // Categories returned for parent id "0" become the wheel rows, in query order; parentNames
        // and parentIds stay index-aligned with parentCategories.
        List<CategoryBean> list = CategoryDBManager.queryPartCategoryByPId("0");
        for (int i = 0; i < list.size(); i++) {
            parentCategories.add(list.get(i));
            parentNames.add(list.get(i).getCATEGORYNAME());
            parentIds.add(list.get(i).getCATEGORYID());
        }
        // One child query per top-level category fills categoriesByParent, so each wheel row has a
        // list even when that list is empty.
        for (int i = 0; i < parentCategories.size(); i++) {
            List<CategoryBean> children = new ArrayList<CategoryBean>();
            children.addAll(CategoryDBManager.queryPartCategoryByPId(parentCategories.get(i).getCATEGORYID()));
            categoriesByParent.put(parentCategories.get(i).getCATEGORYID(), children);
        }
    }
}
