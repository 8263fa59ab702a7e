/*
 * Lets the user pick job types under one parent category and saves their ids. loadTypes reads
 * alltype.json and groups the entries by parent. The wheel lists the parent names and
 * SubscribeTypeWheelListener reacts to scrolling, while the tag layout shows the current parent's
 * children from currentChildTypes. onCreate restores the "type" extra, and Save maps the checked
 * tag positions back to ids and posts them.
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
import com.bravelin.classmates.ui.entity.Type;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;
import com.bravelin.classmates.ui.viewwidget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SubscribeTypeActivity extends BaseActivity implements View.OnClickListener {
    private WheelView   jobWheel;
    private String typeExtra;
    private String[] selectedTypeIds;
    private FrameLayout backLayout;                 //返回
    private LinearLayout saveLayout;
   private TagFlowLayout typeTagLayout;         //标签布局
    LayoutInflater inflater;
    TagAdapter<Type> typeAdapter;
    /**
     * Index into parentTypes and parentIds of the category whose children are shown. It stays 0
     * when no saved id matches.
     */
    int selectedParentIndex;                         //所选择的工种索引

    /**
     * Child lists keyed by the parent's JOBTYPEID and filled by loadTypes. A parent with no
     * children maps to an empty list.
     */
    Map<String, List<Type>> childTypesByParent = new HashMap<>();
    List<Type> parentTypes = new ArrayList<>();
    private List<String> parentNames = new ArrayList<>(); //专业名称
    private List<String> parentIds = new ArrayList<>();
    /**
     * The list backing typeAdapter. Tag positions index into it, so it has to match what the tags
     * show when Save reads getSelectedList.
     */
    List<Type> currentChildTypes = new ArrayList<>();
    private List<String> selectedJobIds = new ArrayList<>();

    /**
     * Positions within currentChildTypes restored from the extra and given to typeAdapter as its
     * initial selection.
     */
    Set<Integer> selectedPositions = new HashSet<>();   //选中的
    Set<Integer> pendingPositions = new HashSet<>();    //待定的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set_type);
        initViews();
        // loadTypes has to run before initWheel and initTypeTags, because both read parentNames,
        // parentIds and childTypesByParent.
        loadTypes();
        initWheel();
        typeExtra = getIntent().getStringExtra("type");
        if (!"null".equals(typeExtra)) {
            // Only the first saved id decides the category. For example, with extra "12,15" the
            // parent owning child 12 is chosen, and 15 counts only if it is a child of that same
            // parent.
            selectedTypeIds = typeExtra.split(",");
            outer:
            for (int i = 0; i < parentTypes.size(); i++) {
                List<Type> childTypes = childTypesByParent.get(parentTypes.get(i).getJOBTYPEID());
                for (int j = 0; j < childTypes.size(); j++) {
                    if (childTypes.get(j).getJOBTYPEID().equals(selectedTypeIds[0])) {
                        selectedParentIndex = i;
                        break outer;
                    }
                }
            }
            // Moves the wheel to the matched parent. This happens before the wheel listener is
            // attached at the end of onCreate.
            jobWheel.setSeletion(selectedParentIndex);
        }
        initTypeTags();
        // selectedTypeIds is non-null only when the extra was not "null".
        if (selectedTypeIds != null) {
            List<Type> childTypes = childTypesByParent.get(parentIds.get(selectedParentIndex));
            for (int i = 0; i < selectedTypeIds.length; i++) {
                for (int j = 0; j < childTypes.size(); j++) {
                    if (selectedTypeIds[i].equals(childTypes.get(j).getJOBTYPEID())) {
                        selectedPositions.add(j);
                        break;
                    }
                }
            }
        }
        // This runs even with an empty set, so the tags start unselected when no type was saved.
        typeAdapter.setSelectedList(selectedPositions);
        typeAdapter.notifyDataChanged();


        jobWheel.setOnWheelViewListener(new SubscribeTypeWheelListener(this));
    }

    private void initViews() {
        inflater = LayoutInflater.from(this);
        backLayout = (FrameLayout) findViewById(R.id.back);
        backLayout.setOnClickListener(this);
        saveLayout = (LinearLayout) findViewById(R.id.save);
        saveLayout.setOnClickListener(this);
    }

    private void initWheel() {
        jobWheel = (WheelView) findViewById(R.id.wheel_view);
        jobWheel.setOffset(2);
        jobWheel.setItems(parentNames);
    }

    private void initTypeTags() {
        typeTagLayout = (TagFlowLayout) findViewById(R.id.tag_type);
        // Copies the chosen parent's children into the adapter's list. With the default index 0,
        // the first parent's children are shown.
        currentChildTypes.addAll(childTypesByParent.get(parentIds.get(selectedParentIndex)));
        typeAdapter = new SubscribeTypeAdapter(this, currentChildTypes);
        typeTagLayout.setAdapter(typeAdapter);
    }

    /**
     * Sends the chosen ids as SUBSCRIBER_USER, with SUBSCRIBER_ID "5", to /subscriber/modify using
     * a 60-second timeout. An empty selection sends an empty string instead of a joined list.
     */
    private void submitTypes() {
        MeRequestParams paramsType = new MeRequestParams();
        paramsType.put("SUBSCRIBER_ID", "5");
        if (selectedJobIds.size() == 0) {
            paramsType.put("SUBSCRIBER_USER", "");
        } else {
            paramsType.put("SUBSCRIBER_USER", StringUtil.stringAddChar(selectedJobIds));
        }
        AppConfig.getHttpUtil().setTimeout(60000);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/subscriber/modify"), HttpsUtil.getNewHttpClient(), paramsType, new SubscribeTypeResultListener(this));
    }


    private void loadTypes() {
        // The first pass collects top-level entries (PID "0") into three lists that stay
        // index-aligned. The second pass gathers each parent's direct children, scanning all
        // entries once per parent.
        List<Type> allTypes = JSON.parseArray(StringUtil.readAssetFile(this, "alltype.json"), Type.class);
        for (int i = 0; i < allTypes.size(); i++) {
            if ("0".equals(allTypes.get(i).getPID())) {
                parentTypes.add(allTypes.get(i));
                parentNames.add(allTypes.get(i).getTYPENAME());
                parentIds.add(allTypes.get(i).getJOBTYPEID());
            }
        }
        for (int i = 0; i < parentTypes.size(); i++) {
            List<Type> children = new ArrayList<>();
            for (int j = 0; j < allTypes.size(); j++) {
                if (parentTypes.get(i).getJOBTYPEID().equals(allTypes.get(j).getPID())) {
                    children.add(allTypes.get(j));
                }
            }
            childTypesByParent.put(parentTypes.get(i).getJOBTYPEID(), children);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.save:
                selectedJobIds.clear();
                // Tag positions are translated through currentChildTypes. For example, position 1
                // yields the JOBTYPEID of the second child shown.
                for (Integer selectedPosition : typeTagLayout.getSelectedList()) {
                    selectedJobIds.add(currentChildTypes.get(selectedPosition).getJOBTYPEID());
                }
                // Without network the request is not sent. A toast is shown and the activity stays
                // open.
                if (MeAppUtil.isNetworkAvailable(this)) {
                    submitTypes();
                } else {
                    Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


}
