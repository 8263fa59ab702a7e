/*
 * Shows wheel pickers inside an OFAlertDialog for a date, a year and month, a time, or a date with
 * time, chosen by the show state given to the constructor. The constructor captures the current
 * date and time, initMainView sets up the wheels found in the chosen layout on those values, and
 * two listeners rebuild the day range when the year or month wheel turns. On the positive button
 * the public showDate overloads read the visible wheels back, as text through getSetDate or as a
 * Calendar through getSetCalendar, and hand it to the caller. Reading the wheels also overwrites
 * the stored fields, so showing again from the same instance starts from the last pick.
 */
package com.minonex.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bravelin.classmates.R;
import com.minonex.view.wheel.MeNumericWheelAdapter;
import com.minonex.view.wheel.MeOnWheelChangedListener;
import com.minonex.view.wheel.MeWheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class OFDatePicker
{
    /**
     * Show states; showDate picks the title and layout with them, and SHOW_MONTH reuses the date
     * layout with the day wheel hidden.
     */
    public static final int SHOW_DATE = 0;
    public static final int SHOW_MONTH = 1;
    public static final int SHOW_TIME = 2;
    public static final int SHOW_DATE_TIME = 3;
    /**
     * Month numbers, 1-based and held as strings, with 31 and 30 days; the only month in neither
     * list is February, whose length then comes from the leap-year test.
     */
    List bigMonths;
    List littleMonths;
    private int mShowState = SHOW_DATE;
    private int mYear;
    /**
     * mMonth is zero-based like Calendar.MONTH and equals the month wheel index, while mDay is
     * 1-based and sits one above the day wheel index.
     */
    private int mMonth;
    private int mDay;
    private int mWeek;
    private int mHour;
    private int mMinute;
    MeWheelView wv_year;
    MeWheelView wv_month;
    MeWheelView wv_day;
    private MeWheelView wv_hours;
    private MeWheelView wv_mins;
    OFAlertDialog dialog;
    Context mContext;
    private Calendar mCalendar;
    /**
     * The year wheel covers START_YEAR to END_YEAR inclusive, so its index is the year minus
     * START_YEAR; for example 2024 is index 34.
     */
    static int START_YEAR = 1990;
    private static int END_YEAR = 2100;

    public OFDatePicker(Context context, int showState)
    {
        this.mContext = context;
        mCalendar = Calendar.getInstance();
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DATE);
        mWeek = mCalendar.get(Calendar.WEEK_OF_YEAR);
        mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        mMinute = mCalendar.get(Calendar.MINUTE);
        this.mShowState = showState;
    }

    public interface DateCallBack
    {
        void onDateSet(String dateStr);
    }

    public interface OnDateSetListener
    {
        void onDateSet(Calendar calendar);
    }

    /**
     * Starts from the current time and overwrites only the fields whose wheel is visible. Seconds,
     * milliseconds and any skipped field keep their current values, so in SHOW_MONTH the day stays
     * today's, cut to the chosen month's last day.
     */
    final Calendar getSetCalendar()
    {
        Calendar cal = Calendar.getInstance();
        StringBuffer sb = new StringBuffer();
        if (wv_year != null && wv_year.getVisibility() == View.VISIBLE)
        {
            mYear = wv_year.getCurrentItem() + START_YEAR;
            cal.set(Calendar.YEAR, mYear);
        }
        if (wv_month != null && wv_month.getVisibility() == View.VISIBLE)
        {
            mMonth = wv_month.getCurrentItem();
            // The day is parked at 1 before the month changes so that a day past the target
            // month's end cannot roll into the next month; for example on 31 January, choosing
            // February 2023 first gives 1 February, then min(31, 28) gives 28 February.
            int day = cal.get(Calendar.DATE);
            cal.set(Calendar.DATE, 1);
            cal.set(Calendar.MONTH, mMonth);
            cal.set(Calendar.DATE, Math.min(day, cal.getActualMaximum(Calendar.DATE)));
        }
        if (wv_day != null && wv_day.getVisibility() == View.VISIBLE)
        {
            // Runs after the month step, so a visible day wheel replaces the clamped day.
            mDay = wv_day.getCurrentItem() + 1;
            cal.set(Calendar.DATE, mDay);
        }
        if (wv_hours != null && wv_hours.getVisibility() == View.VISIBLE)
        {
            mHour = wv_hours.getCurrentItem();
            cal.set(Calendar.HOUR_OF_DAY, mHour);
        }
        if (wv_mins != null && wv_mins.getVisibility() == View.VISIBLE)
        {
            mMinute = wv_mins.getCurrentItem();
            cal.set(Calendar.MINUTE, mMinute);
        }
        return cal;
    }

    /**
     * Builds the text from the visible wheels only, padding to two digits: year index 34, month
     * index 2, day index 4, hour 9 and minute 7 give "2024-03-05 09:07". With only the time wheels
     * visible the text starts with the space placed before the hour, as in " 09:07", and
     * SHOW_MONTH gives "2024-03".
     */
    final String getSetDate()
    {
        StringBuffer sb = new StringBuffer();
        if (wv_year != null && wv_year.getVisibility() == View.VISIBLE)
        {
            mYear = wv_year.getCurrentItem() + START_YEAR;
            sb.append(mYear).append("-");
        }
        if (wv_month != null && wv_month.getVisibility() == View.VISIBLE)
        {
            mMonth = wv_month.getCurrentItem();
            if (mMonth + 1 >= 10)
            {
                sb.append(mMonth + 1);
            } else
            {
                sb.append("0" + (mMonth + 1));
            }
        }
        if (wv_day != null && wv_day.getVisibility() == View.VISIBLE)
        {
            mDay = wv_day.getCurrentItem() + 1;
            if (mDay >= 10)
            {
                sb.append("-").append(mDay);
            } else
            {
                sb.append("-").append("0" + mDay);
            }
        }
        if (wv_hours != null && wv_hours.getVisibility() == View.VISIBLE)
        {
            mHour = wv_hours.getCurrentItem();
            if (mHour >= 10)
            {
                sb.append(" ").append(mHour).append(":");
            } else
            {
                sb.append(" ").append("0" + mHour).append(":");
            }
        }
        if (wv_mins != null && wv_mins.getVisibility() == View.VISIBLE)
        {
            mMinute = wv_mins.getCurrentItem();
            sb.append(String.format("%02d", mMinute));
        }
        return sb.toString();
    }

    /**
     * The dialog is built anew on each call; setIcon(0) hides the icon, setNegativeButton(null)
     * hides the negative button, and the positive button gets the given listener. initMainView has
     * to run after setCustomView, because the wheels are looked up in the inflated layout.
     */
    private void showDate(View.OnClickListener listener)
    {
        dialog = new OFAlertDialog(mContext);
        dialog.setIcon(0);
        switch (mShowState)
        {
            case SHOW_DATE_TIME:
                dialog.setTitles(mContext.getResources().getString(R.string.of_picker_settime));
                dialog.setCustomView(R.layout.of_picker_datetime);
                break;
            case SHOW_TIME:
                dialog.setTitles(mContext.getResources().getString(R.string.of_picker_settime));
                dialog.setCustomView(R.layout.of_picker_time);
                break;
            case SHOW_MONTH:
                dialog.setTitles(mContext.getResources().getString(R.string.of_picker_setdate));
                dialog.setCustomView(R.layout.of_picker_date);
                // Hiding the day wheel is what makes getSetDate and getSetCalendar skip the day.
                dialog.findViewById(R.id.day).setVisibility(View.GONE);
                break;
            case SHOW_DATE:
                dialog.setTitles(mContext.getResources().getString(R.string.of_picker_setdate));
                dialog.setCustomView(R.layout.of_picker_date);
                break;
        }
        dialog.setNegativeButton(null);
        dialog.setPositiveButtonListener(listener);
        initMainView(dialog);
        dialog.show();
    }

    /**
     * Each wheel is optional: only wheels whose id exists in the current layout are set up, and a
     * missing one stays null so the read-back methods skip it.
     */
    public void initMainView(Dialog dialog)
    {
        String[] months_big =
                {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little =
                {"4", "6", "9", "11"};

        bigMonths = Arrays.asList(months_big);
        littleMonths = Arrays.asList(months_little);
        wv_year = (MeWheelView) dialog.findViewById(R.id.year);
        if (wv_year != null)
        {
            wv_year.setAdapter(new MeNumericWheelAdapter(START_YEAR, END_YEAR));// 设置"年"的显示数据
            wv_year.setCyclic(true);// 可循环滚动
            wv_year.setLabel("年");// 添加文字
            wv_year.setCurrentItem(mYear - START_YEAR);// 初始化时显示的数据
        }
        wv_month = (MeWheelView) dialog.findViewById(R.id.month);
        if (wv_month != null)
        {
            wv_month.setAdapter(new MeNumericWheelAdapter(1, 12));
            wv_month.setCyclic(true);
            wv_month.setLabel("月");
            wv_month.setCurrentItem(mMonth);
        }
        wv_day = (MeWheelView) dialog.findViewById(R.id.day);
        if (wv_day != null)
        {
            wv_day.setCyclic(true);
            // 判断大小月及是否闰年,用来确定"日"的数据
            if (bigMonths.contains(String.valueOf(mMonth + 1)))
            {
                wv_day.setAdapter(new MeNumericWheelAdapter(1, 31));
            } else if (littleMonths.contains(String.valueOf(mMonth + 1)))
            {
                wv_day.setAdapter(new MeNumericWheelAdapter(1, 30));
            } else
            {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400; for
                // example 2000 gives 29 days and 2100 gives 28.
                if ((mYear % 4 == 0 && mYear % 100 != 0) || mYear % 400 == 0)
                    wv_day.setAdapter(new MeNumericWheelAdapter(1, 29));
                else
                    wv_day.setAdapter(new MeNumericWheelAdapter(1, 28));
            }
            wv_day.setLabel("日");
            wv_day.setCurrentItem(mDay - 1);
        }

        wv_hours = (MeWheelView) dialog.findViewById(R.id.hour);
        if (wv_hours != null)
        {
            // Hour and minute wheels start at 0, so their index equals the value itself, unlike
            // the day wheel, which is offset by one.
            wv_hours.setAdapter(new MeNumericWheelAdapter(0, 23));// 设置"时"的显示数据
            wv_hours.setCyclic(true);// 可循环滚动
            wv_hours.setLabel("时");// 添加文字
            wv_hours.setCurrentItem(mHour);// 初始化时显示的数据
        }
        wv_mins = (MeWheelView) dialog.findViewById(R.id.mins);
        if (wv_mins != null)
        {
            wv_mins.setAdapter(new MeNumericWheelAdapter(0, 59, "%02d"));
            wv_mins.setCyclic(true);
            wv_mins.setLabel("分");
            wv_mins.setCurrentItem(mMinute);
        }
        // 添加"年"监听
        MeOnWheelChangedListener wheelListener_year = new MeOnWheelChangedListener()
        {
            // Only February depends on the year, yet the day adapter is rebuilt on every year
            // change; the month is read straight from the month wheel.
            public void onChanged(MeWheelView wheel, int oldValue, int newValue)
            {
                int year_num = newValue + START_YEAR;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (bigMonths.contains(String.valueOf(wv_month.getCurrentItem() + 1)))
                {
                    wv_day.setAdapter(new MeNumericWheelAdapter(1, 31));
                } else if (littleMonths.contains(String.valueOf(wv_month.getCurrentItem() + 1)))
                {
                    wv_day.setAdapter(new MeNumericWheelAdapter(1, 30));
                } else
                {
                    if ((year_num % 4 == 0 && year_num % 100 != 0) || year_num % 400 == 0)
                        wv_day.setAdapter(new MeNumericWheelAdapter(1, 29));
                    else
                        wv_day.setAdapter(new MeNumericWheelAdapter(1, 28));
                }
            }
        };
        // 添加"月"监听
        MeOnWheelChangedListener wheelListener_month = new MeOnWheelChangedListener()
        {
            // newValue is the zero-based month index, so adding 1 matches the 1-based strings in
            // bigMonths and littleMonths; for February the year comes from the year wheel.
            public void onChanged(MeWheelView wheel, int oldValue, int newValue)
            {
                int month_num = newValue + 1;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (bigMonths.contains(String.valueOf(month_num)))
                {
                    wv_day.setAdapter(new MeNumericWheelAdapter(1, 31));
                } else if (littleMonths.contains(String.valueOf(month_num)))
                {
                    wv_day.setAdapter(new MeNumericWheelAdapter(1, 30));
                } else
                {
                    if (((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year.getCurrentItem() + START_YEAR) % 100 != 0)
                            || (wv_year.getCurrentItem() + START_YEAR) % 400 == 0)
                        wv_day.setAdapter(new MeNumericWheelAdapter(1, 29));
                    else
                        wv_day.setAdapter(new MeNumericWheelAdapter(1, 28));
                }
            }
        };
        // Listeners are added only after every wheel has its adapter and starting item, so the
        // setCurrentItem calls above all happen before any listener is attached.
        if (wv_year != null)
        {
            wv_year.addChangingListener(wheelListener_year);
        }
        if (wv_month != null)
        {
            wv_month.addChangingListener(wheelListener_month);
        }
    }

    /**
     * The positive button passes the text from getSetDate to the callback and then dismisses the
     * dialog.
     */
    public void showDate(final DateCallBack back)
    {
        showDate(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                back.onDateSet(getSetDate());
                dialog.dismiss();
            }
        });
    }

    /**
     * Same flow, but hands over the Calendar built by getSetCalendar.
     */
    public void showDate(final OnDateSetListener listener)
    {
        showDate(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onDateSet(getSetCalendar());
                dialog.dismiss();
            }
        });
    }

}
