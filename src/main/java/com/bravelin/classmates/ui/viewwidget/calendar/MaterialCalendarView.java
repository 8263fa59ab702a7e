/*
 * Draws one month at a time in a fixed six-week grid of text cells built once in the constructor.
 * Every setter and arrow tap changes state and then calls render, which rewrites each cell's text,
 * tag, enabled flag and colours from shownMonth, the range and the selected list. A tap on a day
 * cell reads the CalendarDay in its tag and toggles it through setDateSelected. getSelectedDates
 * returns a sorted copy, so callers cannot change the selection through it.
 */
package com.bravelin.classmates.ui.viewwidget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * A month grid with a title and buttons to the previous and next month. Days between the minimum
 * and maximum dates can be tapped to select them: one at a time (selection mode 1) or several
 * (mode 2). The showOtherDates flags show days of the neighbouring months (1) and days out of
 * range, greyed and not selectable (2).
 */
public class MaterialCalendarView extends LinearLayout {

	private static final int MODE_SINGLE = 1;
	private static final int MODE_MULTIPLE = 2;
	private static final int SHOW_OTHER_MONTHS = 1;
	private static final int SHOW_OUT_OF_RANGE = 2;

	private final TextView titleView;
	private final TextView[] weekLabels = new TextView[7];
	/**
	 * Six rows of seven cells cover any month: a 31-day month that starts on Saturday spans six
	 * weeks.
	 */
	private final TextView[] cells = new TextView[42];
	private final List<CalendarDay> selected = new ArrayList<>();
	/**
	 * Kept at day 1 of the shown month, so adding or subtracting months never skips one because of
	 * a short month.
	 */
	private final Calendar shownMonth = Calendar.getInstance();
	private CalendarDay minimum;
	private CalendarDay maximum;
	private int selectionMode = MODE_SINGLE;
	private int selectionColor = 0xFFFE7400;
	/**
	 * Bit flags SHOW_OTHER_MONTHS and SHOW_OUT_OF_RANGE; 0 hides both kinds of day.
	 */
	private int showOtherDates;

	public MaterialCalendarView(Context context) {
		this(context, null);
	}

	public MaterialCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		shownMonth.set(Calendar.DAY_OF_MONTH, 1);
		LinearLayout header = new LinearLayout(context);
		header.setGravity(Gravity.CENTER_VERTICAL);
		header.addView(arrow("‹", -1), new LayoutParams(0, dp(40), 1f));
		titleView = new TextView(context);
		titleView.setGravity(Gravity.CENTER);
		titleView.setTextColor(Color.BLACK);
		header.addView(titleView, new LayoutParams(0, dp(40), 3f));
		header.addView(arrow("›", 1), new LayoutParams(0, dp(40), 1f));
		addView(header);
		LinearLayout labels = new LinearLayout(context);
		String[] names = {"日", "一", "二", "三", "四", "五", "六"};
		for (int i = 0; i < 7; i++) {
			weekLabels[i] = cell(names[i]);
			weekLabels[i].setTextColor(Color.GRAY);
			labels.addView(weekLabels[i], new LayoutParams(0, dp(32), 1f));
		}
		addView(labels);
		for (int row = 0; row < 6; row++) {
			LinearLayout line = new LinearLayout(context);
			for (int col = 0; col < 7; col++) {
				TextView cell = cell("");
				cell.setOnClickListener(new DayClickListener());
				cells[row * 7 + col] = cell;
				line.addView(cell, new LayoutParams(0, dp(40), 1f));
			}
			addView(line);
		}
		render();
	}

	private int dp(int value) {
		// The result is truncated: 40dp at density 1.5 gives 60 px, and at 2.625 gives 105.
		return (int) (value * getResources().getDisplayMetrics().density);
	}

	private TextView cell(String text) {
		TextView view = new TextView(getContext());
		view.setGravity(Gravity.CENTER);
		view.setText(text);
		return view;
	}

	private TextView arrow(String text, final int months) {
		TextView view = cell(text);
		view.setTextSize(22);
		view.setTextColor(Color.DKGRAY);
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shownMonth.add(Calendar.MONTH, months);
				render();
			}
		});
		return view;
	}

	public void setSelectionMode(int mode) {
		selectionMode = mode;
		// Leaving multiple mode keeps only the first entry of the list, which is the day added
		// earliest, not the earliest date.
		if (mode != MODE_MULTIPLE && selected.size() > 1) {
			selected.subList(1, selected.size()).clear();
		}
		render();
	}

	public void setSelectionColor(int color) {
		selectionColor = color;
		render();
	}

	public void setMinimumDate(Calendar calendar) {
		minimum = calendar == null ? null : CalendarDay.from(calendar);
		// Moves the view forward to the minimum's month when the shown month lies before it. For
		// example, shown March 2024 (2024*12 + 2 = 24290) against a minimum in May 2024 (24292)
		// jumps to May. A shown month at or after the minimum is left alone.
		if (minimum != null && monthOf(minimum) > monthOf(CalendarDay.from(shownMonth))) {
			shownMonth.set(minimum.getYear(), minimum.getMonth(), 1);
		}
		render();
	}

	public void setMaximumDate(Calendar calendar) {
		maximum = calendar == null ? null : CalendarDay.from(calendar);
		render();
	}

	public void setShowOtherDates(int flags) {
		showOtherDates = flags;
		render();
	}

	public void setWeekDayLabels(int arrayRes) {
		CharSequence[] names = getResources().getTextArray(arrayRes);
		// Takes at most seven names; a shorter array leaves the remaining labels as they were.
		for (int i = 0; i < 7 && i < names.length; i++) {
			weekLabels[i].setText(names[i]);
		}
	}

	public void setDateSelected(CalendarDay day, boolean select) {
		if (day == null) {
			return;
		}
		// Selecting a day already chosen changes nothing. In any mode but multiple, the new day
		// replaces the list's content.
		if (select && !selected.contains(day)) {
			if (selectionMode != MODE_MULTIPLE) {
				selected.clear();
			}
			selected.add(day);
		} else if (!select) {
			selected.remove(day);
		}
		render();
	}

	/** The selected days, earliest first. */
	public List<CalendarDay> getSelectedDates() {
		List<CalendarDay> days = new ArrayList<>(selected);
		Collections.sort(days);
		return days;
	}

	private static int monthOf(CalendarDay day) {
		return day.getYear() * 12 + day.getMonth();
	}

	private boolean inRange(CalendarDay day) {
		return (minimum == null || day.compareTo(minimum) >= 0) && (maximum == null || day.compareTo(maximum) <= 0);
	}

	private void render() {
		titleView.setText(shownMonth.get(Calendar.YEAR) + "年" + (shownMonth.get(Calendar.MONTH) + 1) + "月");
		Calendar date = (Calendar) shownMonth.clone();
		// Steps back to the Sunday on or before the 1st. A month starting on Wednesday
		// (DAY_OF_WEEK 4) moves back 3 days, and each following cell is the next day.
		date.add(Calendar.DAY_OF_MONTH, -(date.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
		for (TextView cell : cells) {
			CalendarDay day = CalendarDay.from(date);
			boolean inMonth = date.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH);
			boolean enabled = inMonth && inRange(day);
			// In-month days out of range are shown only with SHOW_OUT_OF_RANGE, and days of other
			// months only with SHOW_OTHER_MONTHS; days of other months are never enabled.
			boolean shown = inMonth ? enabled || (showOtherDates & SHOW_OUT_OF_RANGE) != 0
					: (showOtherDates & SHOW_OTHER_MONTHS) != 0;
			cell.setText(shown ? String.valueOf(day.getDay()) : "");
			cell.setTag(day);
			// Selection mode 0 disables every cell, and a disabled cell does not call its click
			// listener, so taps do nothing.
			cell.setEnabled(enabled && selectionMode != 0);
			// A selected day outside the range or the shown month keeps its place in the list but
			// is drawn unselected.
			if (enabled && selected.contains(day)) {
				GradientDrawable circle = new GradientDrawable();
				circle.setShape(GradientDrawable.OVAL);
				circle.setColor(selectionColor);
				cell.setBackground(circle);
				cell.setTextColor(Color.WHITE);
			} else {
				cell.setBackground(null);
				cell.setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
			}
			date.add(Calendar.DAY_OF_MONTH, 1);
		}
	}

	private class DayClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// The tag was set by the last render, so the tapped cell maps to the day it currently
			// shows.
			CalendarDay day = (CalendarDay) v.getTag();
			setDateSelected(day, !selected.contains(day));
		}
	}
}
