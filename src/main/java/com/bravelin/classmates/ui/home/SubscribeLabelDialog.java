/*
 * Full-screen, dialog-style activity listing job labels from the local label table as tags and
 * posting the chosen label ids as subscription type 6. onCreate binds the buttons, loads the
 * labels into the tag adapter, then preselects the tags whose ids appear in the comma-separated
 * label extra. Tag indexes are positions in labels, so save maps each selected index back to its
 * label id; cancel returns result 24.
 */
package com.bravelin.classmates.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.db.JobLabelDBManager;
import com.bravelin.classmates.model.JobLabelBean;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SubscribeLabelDialog extends BaseActivity implements View.OnClickListener {
    TextView saveButton;
    private TextView cancelButton;
    private TagFlowLayout labelTagLayout;
    /**
     * Joined id string of the last save attempt, or an empty string when nothing is selected.
     */
    String selectedLabelIds;
    LayoutInflater inflater;

    private String labelParam;
    private String[] initialLabelIds;

    private TagAdapter<JobLabelBean> labelTagAdapter;

    private List<JobLabelBean> labels = new ArrayList<>();
    private List<String> labelIds = new ArrayList<>();        //选中标签ID

    /**
     * Positions in labels of the tags preselected from the label extra.
     */
    private Set<Integer> selectedLabelIndexes = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_subscribe_dialog_set_label);

        inflater = LayoutInflater.from(this);

        //Activity对话框样式
        //获取窗体对象
        Window window = this.getWindow();
        //获取布局参数对象
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽铺满屏幕
        params.height = WindowManager.LayoutParams.MATCH_PARENT;    //高铺满屏幕
        window.setAttributes(params);

        initButtons();
        //初始化标签
        initLabelTags();

        labelParam = getIntent().getStringExtra("label");
        // The literal text "null" means no saved labels and skips preselection.
        if (!"null".equals(labelParam)) {
            initialLabelIds = labelParam.split(",");    //回填订阅分类ID
            // For example, label "a,c" where a is at index 0 and c is absent gives {0}; unmatched
            // ids are skipped.
            for (int j = 0; j < initialLabelIds.length; j++) {
                for (int i = 0; i < labels.size(); i++) {
                    if (initialLabelIds[j].equals(labels.get(i).getJobLabelId())) {
                        selectedLabelIndexes.add(i);
                        // Stops at the first match, so each passed id adds at most one index.
                        break;
                    }
                }
            }
            labelTagAdapter.setSelectedList(selectedLabelIndexes);
            labelTagAdapter.notifyDataChanged();
        }
    }

    private void initLabelTags() {
        // Cleared first, so the list holds exactly one copy of the table's labels.
        labels.clear();
        labels.addAll(JobLabelDBManager.queryJobLableList());
        labelTagLayout = (TagFlowLayout) findViewById(R.id.tag_label);
        // Built over labels after the list is filled, so tag indexes match positions in labels.
        labelTagAdapter = new LabelTagAdapter(this, labels);
        labelTagLayout.setAdapter(labelTagAdapter);
    }

    private void initButtons() {
        cancelButton = (TextView) findViewById(R.id.tv_bottom_cancle);
        cancelButton.setOnClickListener(this);
        saveButton = (TextView) findViewById(R.id.tv_bottom_save);
        saveButton.setOnClickListener(this);
    }

    /**
     * 响应按钮事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bottom_cancle:        //取消 返回
                setResult(24);
                finish();
                break;
            case R.id.tv_bottom_save: 

                // Stays disabled while the request is sent and is re-enabled only when the network
                // is down.
                saveButton.setEnabled(false);    //禁用按钮 防止重复提交
                labelIds.clear();

                Set<Integer> selectedTagIds = labelTagLayout.getSelectedList();
                Iterator<Integer> iterator = selectedTagIds.iterator();
                while (iterator.hasNext()) {
                    // Each selected index maps back to its label id; ids are added in the set's
                    // iteration order.
                    labelIds.add(labels.get(iterator.next()).getJobLabelId());
                }

                if (MeAppUtil.isNetworkAvailable(this)) {    //网络可用时提交
                    saveSubscription();
                } else {
                    saveButton.setEnabled(true);
                    Toast.makeText(this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void saveSubscription() {
        MeRequestParams rp = new MeRequestParams();
        rp.put("SUBSCRIBER_ID", "6");

        // selectedLabelIds is assigned in both branches, so it matches the value sent.
        if (labelIds.size() == 0) {
            selectedLabelIds = "";
            rp.put("SUBSCRIBER_USER", selectedLabelIds);            //传空字符串，表示清空标签订阅
        } else {
            selectedLabelIds = StringUtil.stringAddChar(labelIds);
            rp.put("SUBSCRIBER_USER", selectedLabelIds);            //选中使用','分隔
        }
        sendRequest("/subscriber/modifyNew", rp, true, false, new SaveLabelCallback(this));
    }
}
