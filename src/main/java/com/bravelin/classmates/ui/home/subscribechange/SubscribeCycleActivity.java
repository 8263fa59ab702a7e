/*
 * Lets the user choose push intervals with five check boxes and save them. When the screen opens,
 * the "cycle" extra, a comma-separated list of interval codes, sets the starting checks. Saving
 * reads the boxes back into codes and posts them to the subscriber endpoint, but only when the
 * network is available; otherwise a toast is shown.
 */
package com.bravelin.classmates.ui.home.subscribechange;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 更改推送时间
 */
public class SubscribeCycleActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout backButton;
    private LinearLayout saveButton;
    private CheckBox endCheckBox;
    private CheckBox weekCheckBox;
    private CheckBox dayCheckBox;
    private CheckBox halfMonthCheckBox;
    private CheckBox monthCheckBox;
    private String cycleParam;
    private String[] cycleParts;
    /**
     * Codes collected from the check boxes at save time; the same list is reused on every save.
     */
    private List<String> selectedCycles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set_sex);
        bindViews();
    }

    private void bindViews() {
        backButton = (FrameLayout) findViewById(R.id.back);
        backButton.setOnClickListener(this);
        saveButton = (LinearLayout) findViewById(R.id.ll_save);
        saveButton.setOnClickListener(this);
        endCheckBox = (CheckBox) findViewById(R.id.subscribe_end);
        weekCheckBox = (CheckBox) findViewById(R.id.subscribe_week);
        dayCheckBox = (CheckBox) findViewById(R.id.subscribe_day);
        halfMonthCheckBox = (CheckBox) findViewById(R.id.subscribe_halfmonth);
        monthCheckBox = (CheckBox) findViewById(R.id.subscribe_month);

        // The extra is skipped when absent or when it holds the literal text "null".
        cycleParam = getIntent().getStringExtra("cycle");
        if (!"null".equals(cycleParam) && cycleParam != null) {
            cycleParts = cycleParam.split(",");
            if (cycleParts != null && cycleParts.length > 0) {
                // Each code checks one box (0 end, 1 day, 7 week, 15 half month, 30 month);
                // unknown codes are ignored and repeats are harmless, so "1,30,1" checks day and
                // month.
                for (int i = 0; i < cycleParts.length; i++) {
                    if (cycleParts[i].equals("0")) {
                        endCheckBox.setChecked(true);
                    } else if (cycleParts[i].equals("1")) {
                        dayCheckBox.setChecked(true);
                    } else if (cycleParts[i].equals("7")) {
                        weekCheckBox.setChecked(true);
                    } else if (cycleParts[i].equals("15")) {
                        halfMonthCheckBox.setChecked(true);
                    } else if (cycleParts[i].equals("30")) {
                        monthCheckBox.setChecked(true);
                    }
                }
            }
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back behaves like the system back key rather than calling finish directly.
                onBackPressed();
                break;
            case R.id.ll_save:
                if (MeAppUtil.isNetworkAvailable(SubscribeCycleActivity.this)) {
                    saveCycle();
                } else {
                    Toast.makeText(SubscribeCycleActivity.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void saveCycle() {
        // Cleared so a second save does not repeat codes from the first.
        selectedCycles.clear();
        // Codes are added in the fixed order 0, 1, 7, 15, 30, whatever order they arrived in or
        // were checked, so month plus day is always sent as day then month.
        if (endCheckBox.isChecked()) {
            selectedCycles.add("0");
        }
        if (dayCheckBox.isChecked()) {
            selectedCycles.add("1");
        }
        if (weekCheckBox.isChecked()) {
            selectedCycles.add("7");
        }
        if (halfMonthCheckBox.isChecked()) {
            selectedCycles.add("15");
        }
        if (monthCheckBox.isChecked()) {
            selectedCycles.add("30");
        }
        MeRequestParams params = new MeRequestParams();
        params.put("SUBSCRIBER_ID", "7");
        // With no box checked the parameter is still sent, as an empty string, rather than left
        // out.
        if (selectedCycles.size() == 0) {
            params.put("SUBSCRIBER_USER", "");
        } else {
            params.put("SUBSCRIBER_USER", StringUtil.stringAddChar(selectedCycles));
        }
        // Posts to the same endpoint as the other subscription screens, told apart by the fixed
        // SUBSCRIBER_ID above; the callback receives this activity.
        sendRequest("/subscriber/modifyNew", params, true, false, new CycleSaveCallback(this));
    }
}
