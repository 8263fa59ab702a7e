/*
 * Maps rows with the columns college_id, college_name and school_id to entities and back.
 * toContentValues writes the same names that fromCursorToEntity reads.
 */
package com.bravelin.classmates.ui.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 学院
 */
public class CollegeEntity {
	private String schoolId; //学校ID
	private String collegeId; //学院id
	private String collegeName; //学院名称
	
	/**
	 * Reads only the current row. The caller or fromCursorToList moves the cursor.
	 */
	public static CollegeEntity fromCursorToEntity(Cursor cursor) {
		CollegeEntity college = new CollegeEntity();
		college.setCollegeId(Tools.getString(cursor, "college_id"));
		college.setCollegeName(Tools.getString(cursor, "college_name"));
		college.setSchoolId(Tools.getString(cursor, "school_id"));
		return college;
	}
	
	public static List<CollegeEntity> fromCursorToList(Cursor cursor) {
		// Unlike the balance and category lists, no fixed entry is added first, so a null or empty
		// cursor gives an empty list.
		List<CollegeEntity> colleges = new ArrayList<CollegeEntity>();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				colleges.add(fromCursorToEntity(cursor));
			}
			// The cursor is closed once all rows are read and must not be used again.
			cursor.close();
		}
		return colleges;
	}
	
	public String getSchoolId() {
		return schoolId;
	}

	public String getCollegeId() {
		return collegeId;
	}

	public String getCollegeName() {
		return collegeName;
	}

	public void setSchoolId(String schoolId) {
		this.schoolId = schoolId;
	}

	public void setCollegeId(String collegeId) {
		this.collegeId = collegeId;
	}

	public void setCollegeName(String collegeName) {
		this.collegeName = collegeName;
	}

	/**
	 * 将本参数写为ContentValues
	 * @return ContentValues
	 */
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("college_id", collegeId);
		values.put("college_name", collegeName);
		values.put("school_id", schoolId);
		return values;
	}
}
