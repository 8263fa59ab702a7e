/*
 * Lets the user choose subscription labels, shown as tags from the bundled label.json, and saves
 * the chosen label ids. onCreate builds the views and tags first. It then preselects tags whose
 * ids appear in the comma-separated "label" extra, unless that extra equals "null". Saving maps
 * selected positions back to label ids and posts them to /subscriber/modify with subscriber id
 * "6"; LabelSaveListener is given this activity.
 */
package com.bravelin.classmates.ui.subscribe;

import android.os.Bundle;
import android.util.Log;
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
import com.bravelin.classmates.ui.entity.Label;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SubscribeLabelActivity extends BaseActivity implements View.OnClickListener {
    // 返回按钮
    private FrameLayout backLayout;

    private TagFlowLayout labelTagLayout;

    private TagAdapter<Label> labelAdapter;

    LayoutInflater inflater;

    private LinearLayout saveLayout;

    private String labelParam;

    private String[] labelIds;

    /**
     * Backs the tag adapter; positions reported by the tag layout index into this list.
     */
    private List<Label> labels = new ArrayList<Label>();

    private List<String> selectedLabelIds = new ArrayList<String>();

    private Set<Integer> selectedPositions = new HashSet<Integer>();

    /**
     * 初始化标签
     */
    private void initLabelTags() {
        // Cleared before refilling so that a repeated call does not duplicate the labels.
        labels.clear();
        //加载本地文件
        String data = StringUtil.readAssetFile(this, "label.json");
        // fastjson parses the asset text directly as an array of Label objects.
        List<Label> labelList = com.alibaba.fastjson.JSON.parseArray(data, Label.class);
        labels.addAll(labelList);
        labelTagLayout = (TagFlowLayout) findViewById(R.id.tag_label);
        labelAdapter = new LabelTagAdapter(SubscribeLabelActivity.this, labels);
        labelTagLayout.setAdapter(labelAdapter);
    }

    /**
     * 初始化页面组件
     */
    private void initViews() {
        backLayout = (FrameLayout) findViewById(R.id.back);
        backLayout.setOnClickListener(this);
        saveLayout = (LinearLayout) findViewById(R.id.save);
        saveLayout.setOnClickListener(this);
    }

    /**
     * 保存标签
     */
    private void saveLabels() {
        MeRequestParams params = new MeRequestParams();
        // Fixed subscriber id for this page; SubscribeAreaActivity posts to the same endpoint with
        // "2".
        params.put("SUBSCRIBER_ID", "6");
        // With no selection, SUBSCRIBER_USER is still sent, as an empty string.
        if (selectedLabelIds.size() == 0) {
            params.put("SUBSCRIBER_USER", "");
        } else {
            params.put("SUBSCRIBER_USER", StringUtil.stringAddChar(selectedLabelIds));
        }
        AppConfig.getHttpUtil().setTimeout(60000);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/subscriber/modify"), HttpsUtil.getNewHttpClient(), params, new LabelSaveListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.back:
                onBackPressed();
                break;
            case R.id.save:
                // Converts the positions selected in the tag layout into label ids; for example,
                // positions {0, 2} give the IDs of labels 0 and 2.
                Set<Integer> selectedList = labelTagLayout.getSelectedList();
                selectedLabelIds.clear();
                for (Integer position : selectedList) {
                    selectedLabelIds.add(labels.get(position).getID());
                }
                // Writes the collected ids to the log before the network check, so they appear
                // even when nothing is sent.
                Log.e("SubscribeLabel", selectedLabelIds.toString());
                if (MeAppUtil.isNetworkAvailable(this)) {
                    saveLabels();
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
        setContentView(R.layout.activity_home_subscribe_set_label);
        inflater = LayoutInflater.from(this);
        initViews();
        // Must run before the preselection below, because it fills labels and creates
        // labelAdapter.
        initLabelTags();
        labelParam = getIntent().getStringExtra("label");
        if (!"null".equals(labelParam)) {
            labelIds = labelParam.split(",");
            for (int i = 0; i < labelIds.length; i++) {
                // Takes the first label with a matching ID; unknown ids select nothing, and
                // repeated ids end up in the same set entry.
                for (int j = 0; j < labels.size(); j++) {
                    if (labelIds[i].equals(labels.get(j).getID())) {
                        selectedPositions.add(j);
                        break;
                    }
                }
            }
            // Applied only when an extra was given; otherwise the adapter keeps whatever selection
            // it started with.
            labelAdapter.setSelectedList(selectedPositions);
            labelAdapter.notifyDataChanged();
        }
    }
}
