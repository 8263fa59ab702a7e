/*
 * Lets the user choose when a subscription applies, in one of three modes: specific calendar
 * dates, weekdays, or days of the month, each with its own picker. The saved value arrives in the
 * "time" extra as a prefix "0:", "1:" or "2:" followed by comma-separated values, and onCreate
 * parses it to preselect the matching picker. The mode field is shared state: onCheckedChanged
 * sets it to the current prefix, and the save handler appends the selected values, passes the
 * result to submitTime, then restores the bare prefix.
 */
package com.bravelin.classmates.ui.home.subscribechange;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.viewwidget.calendar.CalendarDay;
import com.bravelin.classmates.ui.viewwidget.calendar.MaterialCalendarView;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagAdapter;
import com.bravelin.classmates.ui.viewwidget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own listener for the back and save clicks and for the mode radio group, so both
 * handlers read and write the same mode field.
 */
public class SubscribeTimeActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private FrameLayout backButton;

    private LinearLayout saveButton;

    private MaterialCalendarView calendarView;

    LayoutInflater inflater;

    private RadioGroup radioGroup;

    private Button customButton;

    private Button monthButton;

    private Button weekButton;

    private TagFlowLayout monthTagLayout;

    private TagAdapter<String> monthAdapter;

    private TagFlowLayout weekTagLayout;

    private TagAdapter<String> weekAdapter;

    int dayWidth;

    private String[] dayNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};

    private String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Indices into dayNumbers restored from a saved month-mode value, handed to monthAdapter as
     * its initial selection.
     */
    private Set<Integer> selectedBeans = new HashSet<>();

    /**
     * Indices into weekNames restored from a saved week-mode value; index 0 is 周日, which is stored
     * as "1".
     */
    private Set<Integer> selectedBeans1 = new HashSet<>();

    /**
     * Buffer reused by each save, cleared at the start of every mode branch before the selected
     * values are added and sorted.
     */
    private List<String> spList = new ArrayList<>();

    /**
     * Holds "0:", "1:" or "2:" for the visible picker; only inside the save handler does it
     * briefly hold the full value, or "" when nothing is selected.
     */
    private String mode;

    /**
     * Day-of-month strings parsed from a saved "2:" value.
     */
    private String[] months;

    // holds either calendar dates (mode 0) or week day numbers (mode 1)
    private String[] dates;

    /**
     * Raw saved value from the "time" extra; when null or empty, custom mode stays the default.
     */
    private String tim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_subscribe_set_time);
        inflater = LayoutInflater.from(this);

        tim = getIntent().getStringExtra("time");
        bindViews();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        dayWidth = width / 7;

        setupMonthTags();
        setupWeekTags();
        // Custom mode is the default before the saved value is read; because bindViews already
        // attached the listener, this check also runs onCheckedChanged to set visibilities and
        // button colors.
        radioGroup.check(R.id.btn_custom);
        mode = "0:";
        if (!TextUtils.isEmpty(tim)) {
            String strings[] = tim.split(":");
            if ("0".equals(strings[0])) {
                radioGroup.check(R.id.btn_custom);
                mode = "0:";
                dates = strings[1].split(",");
                for (int i = 0; i < dates.length; i++) {
                    // Saved dates carry no year, so the current year is put in front before
                    // parsing, e.g. "03-05" becomes year + "-03-05", or the next year when that
                    // month has already passed.
                    CalendarDay day = CalendarDay.from(Tools.parseDate(CalendarDay.today().getYear() + "-" + dates[i]));
                    if (day.getMonth() < CalendarDay.today().getMonth())
                        day = CalendarDay.from(Tools.parseDate((CalendarDay.today().getYear() + 1) + "-" + dates[i]));
                    calendarView.setDateSelected(day, true);
                }
            } else if ("1".equals(strings[0])) {
                mode = "1:";
                radioGroup.check(R.id.btn_week);
                dates = strings[1].split(",");
                int j = 0;
                // Week values run from "1" to "7" and map to index value-1, so "1" selects 周日 and
                // "7" selects 周六; any other value matches nothing and is dropped.
                for (int i = 0; i < dates.length; i++) {
                    for (j = 0; j < weekNames.length; j++) {
                        if (dates[i].equals((j + 1) + "")) {
                            selectedBeans1.add(j);
                            break;
                        }
                    }
                }
                weekAdapter.setSelectedSet(selectedBeans1);
                weekAdapter.notifyDataChanged();
            } else if ("2".equals(strings[0])) {
                radioGroup.check(R.id.btn_month);
                mode = "2:";
                months = strings[1].split(",");
                int j = 0;
                // Each stored day is matched to its position in dayNumbers, so "1" gives index 0
                // and "31" gives 30; a value with a leading zero or out of range matches nothing
                // and is dropped.
                for (int i = 0; i < months.length; i++) {
                    for (j = 0; j < dayNumbers.length; j++) {
                        if (months[i].equals(dayNumbers[j])) {
                            selectedBeans.add(j);
                            break;
                        }
                    }
                }
                // The adapter is told to redraw after its selected set is replaced, so the
                // restored tags show as selected.
                monthAdapter.setSelectedSet(selectedBeans);
                monthAdapter.notifyDataChanged();
            }
        }
    }

    private void setupMonthTags() {
        monthTagLayout = findViewById(R.id.tag_month);
        monthAdapter = new MonthTagAdapter(this, dayNumbers);
        monthTagLayout.setAdapter(monthAdapter);
    }

    private void setupWeekTags() {
        weekTagLayout = findViewById(R.id.tag_week);
        weekAdapter = new WeekTagAdapter(this, weekNames);
        weekTagLayout.setAdapter(weekAdapter);
    }

    private void bindViews() {
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        calendarView = findViewById(R.id.calendar_view);
        calendarView.setSelectionMode(2);
        calendarView.setSelectionColor(Color.parseColor("#FE7400"));
        // The minimum is set from the current time, then the same Calendar is advanced one month
        // and passed as the maximum.
        Calendar instance = Calendar.getInstance();
        calendarView.setMinimumDate(instance);
        instance.add(Calendar.MONTH, 1);
        calendarView.setMaximumDate(instance);
        calendarView.setShowOtherDates(2);
        customButton = findViewById(R.id.btn_custom);
        customButton.setOnClickListener(this);
        monthButton = findViewById(R.id.btn_month);
        monthButton.setOnClickListener(this);
        weekButton = findViewById(R.id.btn_week);
        weekButton.setOnClickListener(this);
        radioGroup = findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // Keeps the bare prefix so mode can be put back after the full value has been
                // built and sent.
                String prefix = mode;
                if ("0:".equals(mode)) {
                    List<CalendarDay> selectedDates = calendarView.getSelectedDates();
                    Iterator<CalendarDay> iterator = selectedDates.iterator();
                    spList.clear();
                    while (iterator.hasNext()) {
                        CalendarDay calendarDay = iterator.next();
                        // getMonth is one lower than the calendar month, hence the +1. Month and
                        // day are padded to two digits and the trailing dash is cut off, so March
                        // 5 becomes "03-" + "05-" = "03-05-" and then "03-05".
                        String month = calendarDay.getMonth() + 1 + "-";
                        if (calendarDay.getMonth() + 1 < 10) {
                            month = "0" + month;
                        }
                        String day = calendarDay.getDay() + "-";
                        if (calendarDay.getDay() < 10) {
                            day = "0" + day;
                        }
                        String date = month + day;
                        date = date.substring(0, date.length() - 1);
                        spList.add(date);
                    }
                    // Zero padding makes the plain string sort follow month-then-day order.
                    Collections.sort(spList);
                } else if ("1:".equals(mode)) {
                    spList.clear();
                    Iterator<Integer> iterator = weekTagLayout.getSelectedList().iterator();
                    while (iterator.hasNext()) {
                        Integer selectedIndex = iterator.next();
                        // Stores index+1, so 周日 (index 0) is saved as "1" and 周六 as "7"; single
                        // digits sort correctly as strings.
                        spList.add(selectedIndex + 1 + "");
                    }
                    Collections.sort(spList);
                } else if ("2:".equals(mode)) {
                    spList.clear();
                    Iterator<Integer> iterator = monthTagLayout.getSelectedList().iterator();
                    while (iterator.hasNext()) {
                        Integer selectedIndex = iterator.next();
                        spList.add(dayNumbers[selectedIndex]);
                    }
                    String text;
                    // Day numbers are padded to two digits only so the string sort is numeric, and
                    // the padding is removed afterwards: ["10","2"] becomes ["10","02"], sorts to
                    // ["02","10"], and is saved as ["2","10"].
                    for (int i = 0; i < spList.size(); i++) {
                        text = spList.get(i);
                        if (spList.get(i).length() < 2) {
                            spList.set(i, "0" + text);
                        }
                    }
                    Collections.sort(spList);
                    for (int i = 0; i < spList.size(); i++) {
                        text = spList.get(i);
                        if (text.startsWith("0")) {
                            spList.set(i, text.substring(1));
                        }
                    }
                }
                // With no selection the whole value, prefix included, becomes an empty string;
                // otherwise StringUtil.stringAddChar joins the values after the prefix.
                if (spList.size() == 0) {
                    mode = "";
                } else {
                    mode += StringUtil.stringAddChar(spList).toString();
                }

                // 提交时间
                submitTime();
                // Restoring the prefix keeps mode in step with the checked radio button for the
                // next save.
                mode = prefix;
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * Sends whatever mode holds when called, so it must run only after the save handler has built
     * the full value.
     */
    private void submitTime() {
        MeRequestParams params = new MeRequestParams();
        params.put("SUBSCRIBER_ID", "4");
        params.put("SUBSCRIBER_USER", mode);
        sendRequest("/subscriber/modifyNew", params, true, false, new SubscribeTimeCallback(SubscribeTimeActivity.this));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Shows only the picker for the checked mode, gives its button white text and the other
        // two the accent color, and sets the matching prefix. Hidden pickers keep their
        // selections, and because INVISIBLE is used they also keep their layout space.
        switch (id) {
            case R.id.btn_custom:
                calendarView.setVisibility(View.VISIBLE);
                monthTagLayout.setVisibility(View.INVISIBLE);
                weekTagLayout.setVisibility(View.INVISIBLE);
                weekButton.setTextColor(Color.parseColor("#FE7400"));
                monthButton.setTextColor(Color.parseColor("#FE7400"));
                customButton.setTextColor(Color.WHITE);
                mode = "0:";
                break;
            case R.id.btn_month:
                calendarView.setVisibility(View.INVISIBLE);
                monthTagLayout.setVisibility(View.VISIBLE);
                weekTagLayout.setVisibility(View.INVISIBLE);
                weekButton.setTextColor(Color.parseColor("#FE7400"));
                monthButton.setTextColor(Color.WHITE);
                customButton.setTextColor(Color.parseColor("#FE7400"));
                mode = "2:";
                break;
            case R.id.btn_week:
                calendarView.setVisibility(View.INVISIBLE);
                monthTagLayout.setVisibility(View.INVISIBLE);
                weekTagLayout.setVisibility(View.VISIBLE);
                weekButton.setTextColor(Color.WHITE);
                monthButton.setTextColor(Color.parseColor("#FE7400"));
                customButton.setTextColor(Color.parseColor("#FE7400"));
                mode = "1:";
                break;
        }
    }
}
