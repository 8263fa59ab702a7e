/*
 * Lets the user choose when a subscription applies and posts the choice to the server. There are
 * three modes: specific calendar dates, days of the week, or days of the month. The value travels
 * as a mode prefix "0:", "1:" or "2:" followed by the string built from the selected values.
 * onCreate parses an incoming "time" extra in that form to restore the radio button and the
 * selection, and save rebuilds the value. selectionMode holds the prefix set by onCheckedChanged
 * while editing and the full value after save; cancel finishes with result 24, and a successful
 * request finishes with 25 and the value under "time".
 */
package com.bravelin.classmates.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.http.JsonResponseCallBack;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.common.utils.Tools;
import com.bravelin.classmates.model.BaseBean;
import com.bravelin.classmates.model.SubscribeBean;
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

/**设置时间订阅
 */
public class SubscribeTimeDialog extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private RadioGroup modeGroup;
    private MaterialCalendarView calendarView;
    LayoutInflater inflater;
    private TagFlowLayout weekTagLayout;
    private TagAdapter<String> weekAdapter;
    private TagFlowLayout monthTagLayout;
    private TagAdapter<String> monthAdapter;
    private Button weekButton, monthButton, customButton;
    private TextView cancelButton;
    TextView saveButton;
    /**
     * Holds only the prefix while the user edits; on save the values are appended to it, and
     * onCheckedChanged resets it to the bare prefix.
     */
    String selectionMode; // 模式选择
    private String timeParam; // 订阅参数
    /**
     * One seventh of the screen width in pixels, used to size the week and month tags; for
     * example, a 1080-pixel-wide screen gives 154.
     */
    int dayCellWidth;
    /**
     * Position j stands for the value j+1 in the saved week string.
     */
    private String[] weekDayLabels = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * The labels are unpadded, so position k holds day k+1; this text is matched on restore and
     * saved as is.
     */
    private String[] monthDayLabels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17",
            "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};
    private String[] selectedMonthDays; // 接收到的参数
    private String[] selectedCustomDays;
    // 上传服务器参数
    private List<String> selectedValues = new ArrayList<String>(); // 选中的月或者周
    /**
     * Positions restored from the incoming extra; later taps are read back from
     * monthTagLayout.getSelectedList on save.
     */
    private Set<Integer> selectedMonthPositions = new HashSet<Integer>(); // 选中的月索引
    private Set<Integer> selectedWeekPositions = new HashSet<Integer>(); // 选中的周索引

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_subscribe_dialog_set_time);
        setFinishOnTouchOutside(true);
        inflater = LayoutInflater.from(this);
        timeParam = getIntent().getStringExtra("time");
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        // 底部初始化
        initViews();
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        dayCellWidth = metric.widthPixels / 7;
        // 初始化月视图
        initMonthView();
        // 初始化周视图
        initWeekView();
        // 订阅项归位
        modeGroup.check(R.id.btn_custom);
        selectionMode = "0:";
        // Only the literal "null" is skipped. Any other value is split on ":" and read as a mode
        // plus a values part.
        if (!"null".equals(timeParam)) {
            String[] parts = timeParam.split(":");
            if ("0".equals(parts[0])) { // 自定义模式
                modeGroup.check(R.id.btn_custom);
                selectionMode = "0:";
                selectedCustomDays = parts[1].split(",");
                for (int i = 0; i < selectedCustomDays.length; i++) {
                    // Saved dates carry only month and day, so the current year is prepended. A
                    // month earlier than this month is taken as next year: in November, "01-15"
                    // becomes January 15 of next year, which fits the one-month window set in
                    // initViews.
                    CalendarDay day = CalendarDay.from(Tools.parseDate(CalendarDay.today().getYear() + "-" + selectedCustomDays[i]));
                    if (day.getMonth() < CalendarDay.today().getMonth())
                        day = CalendarDay.from(Tools.parseDate((CalendarDay.today().getYear() + 1) + "-" + selectedCustomDays[i]));
                    calendarView.setDateSelected(day, true);
                }
            } else if ("1".equals(parts[0])) { // 周模式
                modeGroup.check(R.id.btn_week);
                selectionMode = "1:";
                selectedCustomDays = parts[1].split(",");
                for (int i = 0; i < selectedCustomDays.length; i++) {
                    for (int j = 0; j < weekDayLabels.length; j++) {
                        // Week values run from 1 to 7; the value "1" selects position 0, the first
                        // label.
                        if (selectedCustomDays[i].equals(String.valueOf(j + 1))) {
                            selectedWeekPositions.add(j);
                            break;
                        }
                    }
                }
                weekAdapter.setSelectedList(selectedWeekPositions);
                weekAdapter.notifyDataChanged();
            } else if ("2".equals(parts[0])) { //月模式
                modeGroup.check(R.id.btn_month);
                selectionMode = "2:";
                selectedMonthDays = parts[1].split(",");
                for (int i = 0; i < selectedMonthDays.length; i++) {
                    for (int k = 0; k < monthDayLabels.length; k++) {
                        // Month values are matched as unpadded text, so "5" selects position 4;
                        // save strips the padding to keep this matching.
                        if (selectedMonthDays[i].equals(monthDayLabels[k])) {
                            selectedMonthPositions.add(k);
                            break;
                        }
                    }
                }
                monthAdapter.setSelectedList(selectedMonthPositions);
                monthAdapter.notifyDataChanged();
            }
        }
    }

    private void initMonthView() {
        monthTagLayout = (TagFlowLayout) findViewById(R.id.tag_month);
        monthAdapter = new TagAdapter<String>(monthDayLabels) {

            @Override
            public View getView(com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout parent, final int position, String t) {
                TextView tv = (TextView) inflater.inflate(R.layout.home_subscribe_tagitem, monthTagLayout, false);
                // Tags are made taller only when the cell width is greater than Tools.dip2px of
                // 40. The tag height is then 0.8 of the cell width, so a cell of 154 pixels gives
                // a height of 123.
                if (dayCellWidth > Tools.dip2px(SubscribeTimeDialog.this, 40.0f)) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    lp.height = (int) (dayCellWidth * 0.8);
                    tv.setLayoutParams(lp);
                }
                tv.setText(t);
                return tv;
            }
        };
        monthTagLayout.setAdapter(monthAdapter);
    }

    private void initWeekView() {
        weekTagLayout = (TagFlowLayout) findViewById(R.id.tag_week);
        weekAdapter = new TagAdapter<String>(weekDayLabels) {

            @Override
            public View getView(com.bravelin.classmates.ui.viewwidget.flowlayout.FlowLayout parent, final int position, String t) {
                TextView tv = (TextView) inflater.inflate(R.layout.home_subscribe_tagitem, weekTagLayout, false);
                // Same sizing rule as the month tags, so both grids keep equal tag heights.
                if (dayCellWidth > Tools.dip2px(SubscribeTimeDialog.this, 40.0f)) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    lp.height = (int) (dayCellWidth * 0.8);
                    tv.setLayoutParams(lp);
                }
                tv.setText(t);
                return tv;
            }
        };
        weekTagLayout.setAdapter(weekAdapter);
    }


    private void initViews() {
        cancelButton = (TextView) findViewById(R.id.tv_bottom_cancle);
        cancelButton.setOnClickListener(this);
        saveButton = (TextView) findViewById(R.id.tv_bottom_save);
        saveButton.setOnClickListener(this);
        calendarView = (MaterialCalendarView) this.findViewById(R.id.calendar_view);
        calendarView.setSelectionMode(2);
        calendarView.setSelectionColor(Color.parseColor("#FE7400"));
        // The calendar allows dates from today up to one month ahead, which is why a restored
        // month earlier than the current one is moved into next year.
        Calendar calendar = Calendar.getInstance();
        calendarView.setMinimumDate(calendar);
        calendar.add(Calendar.MONTH, 1);
        calendarView.setMaximumDate(calendar);
        calendarView.setShowOtherDates(2);
        calendarView.setWeekDayLabels(R.array.weekTitle);
        customButton = (Button) findViewById(R.id.btn_custom);
        customButton.setOnClickListener(this);
        monthButton = (Button) findViewById(R.id.btn_month);
        monthButton.setOnClickListener(this);
        weekButton = (Button) findViewById(R.id.btn_week);
        weekButton.setOnClickListener(this);
        modeGroup = (RadioGroup) findViewById(R.id.radiogroup);
        modeGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tv_bottom_cancle:
            setResult(24);
            finish();
            break;
        case R.id.tv_bottom_save:
            saveButton.setEnabled(false);
            // Resets selectionMode to the bare prefix of the checked button; this also drops
            // values that an earlier save appended before its request failed.
            onCheckedChanged(modeGroup, modeGroup.getCheckedRadioButtonId());
            if ("0:".equals(selectionMode)) {
                List<CalendarDay> temps = calendarView.getSelectedDates();
                Iterator<CalendarDay> it = temps.iterator();
                selectedValues.clear();
                while (it.hasNext()) {
                    CalendarDay day = it.next();
                    // Builds "MM-dd" with zero padding, so a plain text sort orders the dates by
                    // month, then by day. getMonth is advanced by one before formatting, while the
                    // restore path compares raw getMonth values.
                    String value = "";
                    int month = day.getMonth()+1;
                    if (month < 10) {
                        value = "0" + month+"-";
                    } else {
                        value = month+"-";
                    }
                    if (day.getDay() < 10) {
                        value += "0" + day.getDay();
                    } else {
                        value += day.getDay();
                    }
                    selectedValues.add(value);
                }
                Collections.sort(selectedValues);
            } else if ("1:".equals(selectionMode)) {
                selectedValues.clear();
                Iterator<Integer> iterator = weekTagLayout.getSelectedList().iterator();
                while (iterator.hasNext()) {
                    // Positions 0 to 6 are saved as "1" to "7"; single digits already sort
                    // correctly as text.
                    selectedValues.add(String.valueOf(iterator.next()+1));
                }
                Collections.sort(selectedValues);
            } else if ("2:".equals(selectionMode)) {
                selectedValues.clear();
                Iterator<Integer> iterator = monthTagLayout.getSelectedList().iterator();
                while (iterator.hasNext()) {
                    selectedValues.add(monthDayLabels[iterator.next()]);
                }
                // Pads each value to two digits so the text sort is numeric, then strips the zero
                // again. For example, {"10","2","9"} becomes "02","09","10" and is saved as 2, 9,
                // 10; sorting unpadded would give 10, 2, 9.
                for (int i = 0; i < selectedValues.size(); i++) {
                    String string = selectedValues.get(i);
                    if (selectedValues.get(i).length() < 2) {
                        string = "0" + string;
                        selectedValues.set(i, string);
                    }
                }
                Collections.sort(selectedValues);
                for (int i = 0; i < selectedValues.size(); i++) {
                    String string = selectedValues.get(i);
                    if (string.startsWith("0")) {
                        string = string.substring(1);
                        selectedValues.set(i, string);
                    }
                }
            }
            // An empty selection sends an empty string with no mode prefix, and that empty value
            // is also what the "time" extra returns.
            if (selectedValues.size() == 0) {
                selectionMode ="";
            } else {
                selectionMode += StringUtil.stringAddChar(selectedValues).toString();
            }
            submitTime(); // 提交数据服务器
            break;

        default:
            break;
        }
    }

    private void submitTime() {
        MeRequestParams params = new MeRequestParams();
        // 类型
        params.put("SUBSCRIBER_ID", "4");
        // The user value carries both the mode prefix and the values; the same string is returned
        // to the caller on success.
        params.put("SUBSCRIBER_USER", selectionMode);
        sendRequest("/subscriber/modifyNew", params, true, false, new JsonResponseCallBack<SubscribeBean>() {

            @Override
            public void onRequestSuccess(BaseBean<SubscribeBean> token) {
                // Success needs both return code "0001" and result code "1"; any other outcome
                // enables save again and shows a failure toast.
                if (token.getReturncode().equals("0001")) {
                    SubscribeBean result = token.getResult();
                    if (result.getCode().equals("1")) {
                        Intent intent = new Intent();
                        intent.putExtra("time", selectionMode);
                        setResult(25, intent);
                        finish();
                    } else {
                        saveButton.setEnabled(true);
                        Toast.makeText(SubscribeTimeDialog.this, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    saveButton.setEnabled(true);
                    Toast.makeText(SubscribeTimeDialog.this, "操作失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestError(Throwable error, String result, String msg) {
                saveButton.setEnabled(true);
                Toast.makeText(SubscribeTimeDialog.this, "请求数据失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
        case R.id.btn_custom:
            calendarView.setVisibility(View.VISIBLE);
            monthTagLayout.setVisibility(View.INVISIBLE);
            weekTagLayout.setVisibility(View.INVISIBLE);
            weekButton.setTextColor(Color.parseColor("#929292"));
            monthButton.setTextColor(Color.parseColor("#929292"));
            customButton.setTextColor(Color.parseColor("#FE7400"));
            selectionMode = "0:";
            break;
        case R.id.btn_month:
            calendarView.setVisibility(View.INVISIBLE);
            monthTagLayout.setVisibility(View.VISIBLE);
            weekTagLayout.setVisibility(View.INVISIBLE);
            weekButton.setTextColor(Color.parseColor("#929292"));
            monthButton.setTextColor(Color.parseColor("#FE7400"));
            customButton.setTextColor(Color.parseColor("#929292"));
            selectionMode = "2:";
            break;
        case R.id.btn_week:
            calendarView.setVisibility(View.INVISIBLE);
            monthTagLayout.setVisibility(View.INVISIBLE);
            weekTagLayout.setVisibility(View.VISIBLE);
            weekButton.setTextColor(Color.parseColor("#FE7400"));
            monthButton.setTextColor(Color.parseColor("#929292"));
            customButton.setTextColor(Color.parseColor("#929292"));
            selectionMode = "1:";
            break;

        default:
            break;
        }
    }
}
