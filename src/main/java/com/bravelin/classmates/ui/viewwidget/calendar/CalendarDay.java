/*
 * A value type for one calendar day, built from a Date or a Calendar and ordered by date. equals
 * and hashCode use the same key as compareTo, so days behave consistently in lists, contains
 * checks and hash keys.
 */
package com.bravelin.classmates.ui.viewwidget.calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of the calendar: year, month counted from 0 (as Calendar does) and day of the month.
 */
public final class CalendarDay implements Comparable<CalendarDay> {

	private final int year;
	private final int month;
	private final int day;

	private CalendarDay(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	public static CalendarDay today() {
		return from(Calendar.getInstance());
	}

	public static CalendarDay from(Date date) {
		// A null date gives a null day, not today.
		if (date == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return from(calendar);
	}

	static CalendarDay from(Calendar calendar) {
		return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}

	@Override
	public int compareTo(CalendarDay other) {
		// The key year*400 + month*32 + day keeps date order because month*32 + day peaks at 383
		// (11*32 + 31), which is below 400. For example, 2020 month 0 day 31 gives 808031, and
		// 2020 month 1 day 1 gives 808033.
		return Integer.compare(year * 400 + month * 32 + day, other.year * 400 + other.month * 32 + other.day);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
	}

	@Override
	public int hashCode() {
		return year * 400 + month * 32 + day;
	}

	@Override
	public String toString() {
		// The month is printed counting from 1, so month 0 of 2024, day 5 shows as 2024-1-5.
		return year + "-" + (month + 1) + "-" + day;
	}
}
