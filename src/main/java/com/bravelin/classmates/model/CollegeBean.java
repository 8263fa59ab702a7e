/*
 * Represents a college with an id, a name and a school id, mapped to the college_id, college_name
 * and school_id columns. toContentValues writes those three columns, fromCursorToList collects
 * every row of a query result, and fromCursorToEntity reads the current row.
 */
package com.bravelin.classmates.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 高校实体
 */

public class CollegeBean {
    private String collegeId;
    private String collegeName;
    private String schoolId;


    public String getCollegeId() {
        return collegeId;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public ContentValues toContentValues(){
        ContentValues values = new ContentValues();
        values.put("college_id",collegeId);
        values.put("college_name",collegeName);
        values.put("school_id",schoolId);
        return values;
    }

    public static List<CollegeBean> fromCursorToList(Cursor cursor) {
        // Unlike the category and balance lists, no placeholder entry is added here, so a null or
        // empty cursor gives an empty list and never null.
        List<CollegeBean> beanList = new ArrayList<CollegeBean>();

        if(null != cursor) {
            while (cursor.moveToNext()) {
                CollegeBean bean = new CollegeBean();
                bean.setCollegeId(Tools.getString(cursor,"college_id"));
                bean.setCollegeName(Tools.getString(cursor,"college_name"));
                bean.setSchoolId(Tools.getString(cursor,"school_id"));
                beanList.add(bean);
            }
            cursor.close();
        }

        return beanList;
    }

    /**
     * The cursor must already point at a row. It is closed afterwards, so one cursor cannot feed
     * two calls.
     */
    public static CollegeBean fromCursorToEntity(Cursor cursor) {
        CollegeBean bean = new CollegeBean();
        bean.setCollegeId(Tools.getString(cursor,"college_id"));
        bean.setCollegeName(Tools.getString(cursor,"college_name"));
        bean.setSchoolId(Tools.getString(cursor,"school_id"));
        cursor.close();
        return bean;
    }
}
