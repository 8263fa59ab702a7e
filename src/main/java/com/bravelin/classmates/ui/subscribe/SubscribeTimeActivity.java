/*
 * Lets the user choose working time in one of three modes and posts the choice. onCreate builds
 * the calendar and the month-day and weekday tag grids, then restores a saved "mode:items" string
 * from the "time" extra. The radio group decides which picker is visible and sets the mode prefix
 * "0:", "1:" or "2:". Save reads the visible picker, formats its selection after the prefix and
 * posts the result.
 */
package com.bravelin.classmates.ui.subscribe;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.viewwidget.calendar.CalendarDay;
import com.bravelin.classmates.ui.viewwidget.calendar.MaterialCalendarView;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

//订阅工作时间
public class SubscribeTimeActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private Button customButton, weekButton, monthButton;
    LayoutInflater inflater;
    private MaterialCalendarView calendarView;
    private FrameLayout backLayout;
    private LinearLayout saveLayout;
    /**
     * One seventh of the screen width in pixels, computed in onCreate.
     */
    int dayWidth;
    /**
     * These are month-day labels. Tag index i stands for day i+1, and the label text itself is
     * what mode 2 saves.
     */
    private String[] monthDays = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12",
            "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};
    /**
     * These are weekday labels starting with Monday. Index j is saved as j+1, so Monday is 1 and
     * Sunday is 7.
     */
    private String[] weekNames = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private RadioGroup radioGroup;
    private TagFlowLayout monthTagLayout, weekTagLayout;
    private TagAdapter<String> monthAdapter, weekAdapter;
    /**
     * Indexes into monthDays and weekNames restored from the saved value, then handed to the
     * adapters as their initial selection.
     */
    private Set<Integer> selectedMonthIndexes = new HashSet<>();  //日期
    private Set<Integer> selectedWeekIndexes = new HashSet<>();

    private String[] selectedParts, selectedMonthDays;

    /**
     * Raw value from the "time" extra. The text "null" means nothing was saved before.
     */
    private String savedTime;
    /**
     * Holds the mode prefix: "0:" for calendar dates, "1:" for weekdays, "2:" for month days. On
     * Save it grows into the full value sent to the server, or becomes "" when nothing is picked.
     */
    private String subscribeMode;
    /**
     * Formatted items collected on Save. The list is cleared before each collection.
     */
    private List<String> selectedValues = new ArrayList();

    private void initMonthTags() {
        monthTagLayout = (TagFlowLayout) findViewById(R.id.tag_month);
        monthAdapter = new SubscribeTimeDateAdapter(this, monthDays);
        monthTagLayout.setAdapter(monthAdapter);
    }

    private void initWeekTags() {
        weekTagLayout = (TagFlowLayout) findViewById(R.id.tag_week);
        weekAdapter = new SubscribeTimeDateAdapter2(this, weekNames);
        weekTagLayout.setAdapter(weekAdapter);
    }

    private void initViews() {
        backLayout = (FrameLayout) findViewById(R.id.back);
        backLayout.setOnClickListener(this);
        saveLayout = (LinearLayout) findViewById(R.id.save);
        saveLayout.setOnClickListener(this);
        calendarView = (MaterialCalendarView) findViewById(R.id.calendar_view);
        calendarView.setSelectionMode(2);
        calendarView.setSelectionColor(Color.parseColor("#FE7400"));
        // The minimum is set from the current time before the same Calendar is moved forward one
        // month for the maximum, so the order of these calls matters.
        Calendar calendar = Calendar.getInstance();
        calendarView.setMinimumDate(calendar);
        calendar.add(Calendar.MONTH, +1);
        calendarView.setMaximumDate(calendar);
        calendarView.setShowOtherDates(2);

        customButton = (Button) findViewById(R.id.btn_custom);
        customButton.setOnClickListener(this);
        monthButton = (Button) findViewById(R.id.btn_month);
        monthButton.setOnClickListener(this);
        weekButton = (Button) findViewById(R.id.btn_week);
        weekButton.setOnClickListener(this);
        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set_time);
        inflater = LayoutInflater.from(this);
        savedTime = getIntent().getStringExtra("time");
        initViews();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        dayWidth = outMetrics.widthPixels / 7;
        initMonthTags();
        initWeekTags();
        // Custom dates are the default when nothing was saved or the saved mode is unknown.
        // Checking the button triggers onCheckedChanged, which sets visibility and button colours.
        radioGroup.check(R.id.btn_custom);
        subscribeMode = "0:";
        if (!"null".equals(savedTime)) {
            String[] split = savedTime.split(":");
            // A saved value has the form "mode:items". For example, "2:5,20" selects the month-day
            // tags 5 and 20.
            if ("0".equals(split[0])) {
                radioGroup.check(R.id.btn_custom);
                subscribeMode = "0:";
                selectedParts = split[1].split(",");
                for (int i = 0; i < selectedParts.length; i++) {
                    // Custom dates are stored as month-day with no year, so the current year is
                    // prepended before parsing, or the next year when that month has already passed.
                    CalendarDay calendarDay = CalendarDay.from(Tools.parseDate(CalendarDay.today().getYear() + "-" + selectedParts[i]));
                    // Example: if today falls in November and an item is "03-15", this year's
                    // March comes earlier by month, so next year's March 15 is selected.
                    if (calendarDay.getMonth() < CalendarDay.today().getMonth())
                        calendarDay = CalendarDay.from(Tools.parseDate((CalendarDay.today().getYear() + 1) + "-" + selectedParts[i]));
                    calendarView.setDateSelected(calendarDay, true);
                }
            } else if ("1".equals(split[0])) {
                radioGroup.check(R.id.btn_week);
                subscribeMode = "1:";
                selectedParts = split[1].split(",");
                for (int i = 0; i < selectedParts.length; i++) {
                    // Weekday items are 1-based numbers, so item "3" matches j=2, the third
                    // weekday tag. Items that match nothing are skipped.
                    for (int j = 0; j < weekNames.length; j++)
                        if (selectedParts[i].equals(String.valueOf(j + 1))) {
                            selectedWeekIndexes.add(j);
                            break;
                        }
                }
                weekAdapter.setSelectedList(selectedWeekIndexes);
                weekAdapter.notifyDataChanged();
            } else if ("2".equals(split[0])) {
                radioGroup.check(R.id.btn_month);
                subscribeMode = "2:";
                selectedMonthDays = split[1].split(",");
                for (int i = 0; i < selectedMonthDays.length; i++) {
                    // Month-day items are matched by text against monthDays, so "5" selects index
                    // 4, while "05" would match nothing.
                    for (int j = 0; j < monthDays.length; j++)
                        if (selectedMonthDays[i].equals(monthDays[j])) {
                            selectedMonthIndexes.add(j);
                            break;
                        }
                }
                monthAdapter.setSelectedList(selectedMonthIndexes);
                monthAdapter.notifyDataChanged();
            }
        }

    }


    /**
     * Posts subscribeMode as SUBSCRIBER_USER, with SUBSCRIBER_ID "4", to /subscriber/modify using
     * a 60-second timeout. SubscribeTimeResultListener handles the reply. This runs only after
     * onClick has appended the formatted items to subscribeMode.
     */
    private void submitSchedule() {
        MeRequestParams paramsTime = new MeRequestParams();
        paramsTime.put("SUBSCRIBER_ID", "4");
        paramsTime.put("SUBSCRIBER_USER", subscribeMode);
        AppConfig.getHttpUtil().setTimeout(60000);
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/subscriber/modify"), HttpsUtil.getNewHttpClient(), paramsTime, new SubscribeTimeResultListener(this));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {//单选钮
            case R.id.btn_custom:
                calendarView.setVisibility(View.VISIBLE);
                monthTagLayout.setVisibility(View.INVISIBLE);
                weekTagLayout.setVisibility(View.INVISIBLE);
                weekButton.setTextColor(Color.parseColor("#FE7400"));
                monthButton.setTextColor(Color.parseColor("#FE7400"));
                customButton.setTextColor(Color.WHITE);
                subscribeMode = "0:";
                break;

            case R.id.btn_month:
                calendarView.setVisibility(View.INVISIBLE);
                monthTagLayout.setVisibility(View.VISIBLE);
                weekTagLayout.setVisibility(View.INVISIBLE);
                weekButton.setTextColor(Color.parseColor("#FE7400"));
                monthButton.setTextColor(Color.WHITE);
                customButton.setTextColor(Color.parseColor("#FE7400"));
                subscribeMode = "2:";
                break;

            case R.id.btn_week:
                calendarView.setVisibility(View.INVISIBLE);
                monthTagLayout.setVisibility(View.INVISIBLE);
                weekTagLayout.setVisibility(View.VISIBLE);
                weekButton.setTextColor(Color.WHITE);
                monthButton.setTextColor(Color.parseColor("#FE7400"));
                customButton.setTextColor(Color.parseColor("#FE7400"));
                subscribeMode = "1:";
                break;
            default:
                break;
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.save:
                // Re-running the handler resets subscribeMode to the bare prefix. Without this,
                // the items appended by an earlier Save would stay, and none of the prefix
                // comparisons below would match.
                onCheckedChanged(radioGroup, radioGroup.getCheckedRadioButtonId());
                if ("0:".equals(subscribeMode)) {
                    Iterator<CalendarDay> iterator = calendarView.getSelectedDates().iterator();
                    selectedValues.clear();
                    while (iterator.hasNext()) {
                        CalendarDay date = iterator.next();
                        String value = "";
                        // The month is incremented and both parts are zero-padded to two digits.
                        // For example, getMonth() 2 with day 5 becomes "03-05", the form onCreate
                        // parses back.
                        int selectedMonth = date.getMonth() + 1;
                        if (selectedMonth < 10)
                            value += "0" + selectedMonth + "-";
                        else
                            value += selectedMonth + "-";
                        if (date.getDay() < 10)
                            value += "0" + date.getDay();
                        else
                            value += date.getDay();
                        selectedValues.add(value);
                    }
                } else if ("1:".equals(subscribeMode)) {
                    selectedValues.clear();
                    Collection<Integer> list = weekTagLayout.getSelectedList();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Integer i = (Integer) iterator.next();
                        // Weekday index 0 (Monday) is saved as "1", mirroring the restore loop in
                        // onCreate.
                        String value = String.valueOf(i + 1);
                        selectedValues.add(value);
                    }
                } else if ("2:".equals(subscribeMode)) {
                    selectedValues.clear();
                    Collection<Integer> list = monthTagLayout.getSelectedList();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Integer i = (Integer) iterator.next();
                        // A month-day index maps back to its label, so index 4 saves "5".
                        String value = monthDays[i];
                        selectedValues.add(value);
                    }
                }
                // With nothing picked, an empty string with no mode prefix is sent. Otherwise the
                // items are joined by StringUtil.stringAddChar and placed after the prefix.
                if (selectedValues.size() == 0) {
                    subscribeMode = "";
                } else {
                    subscribeMode += StringUtil.stringAddChar(selectedValues).toString();
                }
                submitSchedule();
                break;

            default:
                break;
        }
    }

}
