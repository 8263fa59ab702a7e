/*
 * Maps one school between a database row and a plain object: toContentValues writes the three
 * fields under the columns school_id, school_name and city_id, and the two static readers read the
 * same columns back through Tools.getString. Because writer and readers name the columns
 * separately, a renamed column must be changed in all three places. Both readers close the cursor
 * they are given.
 */
package com.bravelin.classmates.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SchoolBean {
    private String schoolId;
    private String schoolName;
    private String cityId;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("school_id", schoolId);
        values.put("school_name", schoolName);
        values.put("city_id", cityId);
        return values;
    }

    /**
     * Walks forward from the cursor's current position with moveToNext, so a fresh cursor yields
     * every row while one already moved forward skips the rows before it; a null cursor gives an
     * empty list.
     */
    public static List<SchoolBean> fromCursorToList(Cursor cursor) {
        List<SchoolBean> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SchoolBean bean = new SchoolBean();
                bean.setSchoolId(Tools.getString(cursor, "school_id"));
                bean.setSchoolName(Tools.getString(cursor, "school_name"));
                bean.setCityId(Tools.getString(cursor, "city_id"));
                list.add(bean);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Never moves the cursor, so which row it reads depends on where the caller left it; it
     * expects a non-null cursor and closes it after reading.
     */
    public static SchoolBean fromCursorToEntity(Cursor cursor) {
        SchoolBean bean = new SchoolBean();
        bean.setSchoolId(Tools.getString(cursor, "school_id"));
        bean.setSchoolName(Tools.getString(cursor, "school_name"));
        bean.setCityId(Tools.getString(cursor, "city_id"));
        cursor.close();
        return bean;
    }

}
