/*
 * Lets the user choose subscribed subcategories: a wheel lists the top-level categories from the
 * local category database, and a tag layout shows the children of the category at the wheel's
 * position. Selections are kept per top-level category in selectedMap, keyed by wheel index and
 * holding child positions, so choices in other categories survive scrolling. The "type" extra,
 * split on commas, preselects saved child ids and moves the wheel to the category that holds the
 * first one. On save, the ids from every category's set are gathered and sent if the network is
 * available.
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
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.model.CategoryBean;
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

public class SubscribeTypeActivity extends BaseActivity implements View.OnClickListener {

    private FrameLayout backButton;

    private LinearLayout saveButton;

    LayoutInflater inflater;

    private WheelView wheelView;

    private TagFlowLayout typeTagLayout;

    TagAdapter<CategoryBean> typeAdapter;

    /**
     * Maps each top-level category id to its child categories; filled by loadCategories.
     */
    Map<String, List<CategoryBean>> typeMap = new HashMap<>();

    List<CategoryBean> categoryBeans = new ArrayList<>();

    /**
     * Children shown in the tag layout, filled once in setupTypeTags from the category at
     * lastSelectedIndex.
     */
    List<CategoryBean> rightCategoryBeans = new ArrayList<>();

    /**
     * Top-level names for the wheel; index i here matches index i in listId and categoryBeans.
     */
    private List<String> list = new ArrayList<>();

    private List<String> listId = new ArrayList<>();

    /**
     * Child ids collected from every category's selection on save; cleared first each time.
     */
    private List<String> selectedList = new ArrayList<>();

    private String type;

    private String[] sp;

    Set<Integer> selectedBeans = new HashSet<>();

    /**
     * Wheel index of the category whose children are shown; stays 0 unless a saved id is found
     * under another category.
     */
    int lastSelectedIndex;

    private Set<Integer> selectedBeans1 = new HashSet<>();

    private List<String> spList = new ArrayList<>();

    /**
     * Maps a wheel index to the set of selected positions in that category's child list; a
     * category with no entry is skipped on save.
     */
    Map<Integer, Set<Integer>> selectedMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set_type);
        bindViews();
        // Categories must be loaded before setupWheel and setupTypeTags, which read list, listId
        // and typeMap.
        loadCategories();
        setupWheel();
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            sp = type.split(",");
            outer:
            for (int i = 0; i < categoryBeans.size(); i++) {
                List<CategoryBean> categoryBeanList = typeMap.get(categoryBeans.get(i).getCATEGORYID());
                for (int j = 0; j < categoryBeanList.size(); j++) {
                    if (categoryBeanList.get(j).getCATEGORYID().equals(sp[0])) {
                        lastSelectedIndex = i;
                        break outer;
                    }
                }
            }
            wheelView.setSeletion(lastSelectedIndex);
        }
        // Needs at least one top-level category, since it reads listId at lastSelectedIndex.
        setupTypeTags();
        if (sp != null) {
            for (int i = 0; i < sp.length; i++) {
                spList.add(sp[i]);
            }
            addSelect(spList);
            // The adapter starts with the set for the visible category only; the other sets wait
            // in selectedMap.
            typeAdapter.setSelectedSet(selectedMap.get(lastSelectedIndex));
            typeAdapter.notifyDataChanged();
        }
        wheelView.setOnWheelViewListener(new TypeWheelListener(this));

        typeTagLayout.setOnSelectListener(new TypeSelectListener(this));
    }

    /**
     * Builds a new set for each top-level category, holding the positions of children whose ids
     * appear in the list. For example, children A=[a1,a2] and B=[b1] with saved "a2,b1" give
     * {0:{1}, 1:{0}}. Every category gets an entry, possibly empty, and the selectedBeans field
     * ends up holding the last category's set.
     */
    private void addSelect(List<String> list) {
        if (list != null) {
            for (int i = 0; i < listId.size(); i++) {
                List<CategoryBean> categoryBeanList = typeMap.get(listId.get(i));
                selectedBeans = new HashSet<>();
                for (int j = 0; j < list.size(); j++) {
                    for (int k = 0; k < categoryBeanList.size(); k++) {
                        if (list.get(j).equals(categoryBeanList.get(k).getCATEGORYID())) {
                            selectedBeans.add(k);
                            break;
                        }
                    }
                }
                selectedMap.put(i, selectedBeans);
            }
        }
    }

    private void bindViews() {
        inflater = LayoutInflater.from(this);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(this);
    }

    private void setupWheel() {
        wheelView = findViewById(R.id.wheel_view);
        wheelView.setOffset(2);
        wheelView.setItems(list);
    }

    private void setupTypeTags() {
        typeTagLayout = findViewById(R.id.tag_type);
        rightCategoryBeans.addAll(typeMap.get(listId.get(lastSelectedIndex)));
        typeAdapter = new CategoryTagAdapter(this, rightCategoryBeans);
        typeTagLayout.setAdapter(typeAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                selectedList.clear();
                // Turns the stored positions back into child ids, category by category, in set
                // iteration order rather than sorted.
                for (int i = 0; i < listId.size(); i++) {
                    Set<Integer> set = selectedMap.get(i);
                    if (set != null) {
                        Iterator<Integer> iterator = set.iterator();
                        List<CategoryBean> categoryBeanList = typeMap.get(listId.get(i));
                        while (iterator.hasNext()) {
                            Integer index = iterator.next();
                            selectedList.add(categoryBeanList.get(index).getCATEGORYID());
                        }
                    }
                }
                // Without a network only a toast is shown and nothing is sent.
                if (MeAppUtil.isNetworkAvailable(this)) {
                    // 提交分类
                    submitTypes();
                } else {
                    Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    private void submitTypes() {
        MeRequestParams params = new MeRequestParams();
        params.put("SUBSCRIBER_ID", "5");
        // An empty selection is sent as an empty string.
        if (selectedList.size() == 0) {
            params.put("SUBSCRIBER_USER", "");
        } else {
            params.put("SUBSCRIBER_USER", StringUtil.stringAddChar(selectedList));
        }

        sendRequest("/subscriber/modifyNew", params, true, false, new SubscribeTypeCallback(SubscribeTypeActivity.this));
    }

    private void loadCategories() {
        List<CategoryBean> beans = CategoryDBManager.queryPartCategoryByPId("0");
        int i;
        for (i = 0; i < beans.size(); i++) {
            categoryBeans.add(beans.get(i));
            list.add(beans.get(i).getCATEGORYNAME());
            listId.add(beans.get(i).getCATEGORYID());
        }
        // Each child list is copied into a new ArrayList before it is stored under its parent id.
        for (i = 0; i < categoryBeans.size(); i++) {
            List<CategoryBean> categoryBeanList = new ArrayList<>();
            categoryBeanList.addAll(CategoryDBManager.queryPartCategoryByPId(categoryBeans.get(i).getCATEGORYID()));
            typeMap.put(categoryBeans.get(i).getCATEGORYID(), categoryBeanList);
        }
    }
}
