/*
 * Lets the user pick job labels as tags and save them as the push-subscription condition. All
 * labels are read from the local database into one list that backs a tag layout. The
 * comma-separated "label" extra preselects matching tags. Saving maps the selected tag positions
 * back to label ids and posts them to the subscriber endpoint when the network is available.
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

/**
 * 更改推送条件
 */
public class SubscribeLabelActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout backButton;
    private LinearLayout saveButton;
    private TagFlowLayout labelLayout;
    private String labelParam;
    private String[] labelParts;
    /**
     * Labels in database order; tag positions index into this list both when preselecting and when
     * saving.
     */
    private List<JobLabelBean> labels = new ArrayList<>();
    private List<String> selectedLabelIds = new ArrayList<>();
    private Set<Integer> selectedPositions = new HashSet<>();

    private TagAdapter<JobLabelBean> labelAdapter;
    LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set_label);
        inflater = LayoutInflater.from(this);
        bindViews();
        // Must run before the extra is applied, because it creates labelAdapter, which
        // setSelectedList needs.
        loadLabels();
        labelParam = getIntent().getStringExtra("label");
        // Preselection is skipped entirely for a null or empty extra.
        if (!TextUtils.isEmpty(labelParam)) {
            labelParts = labelParam.split(",");
            // Each id selects the first label with that id; ids with no match are skipped, so
            // "a,b" where only a exists selects one tag.
            for (int i = 0; i < labelParts.length; i++) {
                for (int j = 0; j < labels.size(); j++) {
                    if (labelParts[i].equals(labels.get(j).getJobLabelId())) {
                        selectedPositions.add(j);
                        break;
                    }
                }
            }
            labelAdapter.setSelectedList(selectedPositions);
            labelAdapter.notifyDataChanged();
        }
    }

    private void loadLabels() {
        // Cleared before filling so a repeated call would not duplicate labels.
        labels.clear();
        labels.addAll(JobLabelDBManager.queryJobLableList());

        labelLayout = (TagFlowLayout) findViewById(R.id.tag_label);
        labelAdapter = new LabelTagAdapter(this, labels);
        labelLayout.setAdapter(labelAdapter);
    }

    private void bindViews() {
        backButton = (FrameLayout) findViewById(R.id.back);
        backButton.setOnClickListener(this);
        saveButton = (LinearLayout) findViewById(R.id.save);
        saveButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                // Cleared so each save rebuilds the id list from the current selection only.
                selectedLabelIds.clear();
                Iterator i = labelLayout.getSelectedList().iterator();
                while (i.hasNext()) {
                    // Each selected position is turned into a label id through labels, the list
                    // the adapter was built from.
                    selectedLabelIds.add(labels.get(((Integer) i.next()).intValue()).getJobLabelId());
                }
                // Offline, only a toast appears and nothing is sent.
                if (MeAppUtil.isNetworkAvailable(SubscribeLabelActivity.this)) {
                    saveLabels();
                } else {
                    Toast.makeText(SubscribeLabelActivity.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    private void saveLabels() {
        MeRequestParams params = new MeRequestParams();
        params.put("SUBSCRIBER_ID", "6");
        // An empty selection is sent as an empty string rather than omitted, under this screen's
        // fixed SUBSCRIBER_ID.
        if (selectedLabelIds.size() == 0) {
            params.put("SUBSCRIBER_USER", "");
        } else {
            params.put("SUBSCRIBER_USER", StringUtil.stringAddChar(selectedLabelIds));
        }
        sendRequest("/subscriber/modifyNew", params, true, false, new LabelSaveCallback(this));
    }
}
