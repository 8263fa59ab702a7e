/*
 * Maps school rows between an Android Cursor and ContentValues using the columns school_id,
 * school_name and city_id. Reading goes through fromCursorToList, which builds entities row by
 * row. Writing goes through toContentValues, which uses the same three keys.
 */
package com.bravelin.classmates.ui.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SchoolEntity {
    private String schoolId;
    private String schoolName;
    private String cityId;

    /**
     * Reads only the row the cursor is currently on. The caller must position the cursor first.
     */
    public static SchoolEntity fromCursorToEntity(Cursor cursor){
        SchoolEntity entity = new SchoolEntity();
        entity.setSchoolId(Tools.getString(cursor, "school_id"));
        entity.setSchoolName(Tools.getString(cursor, "school_name"));
        entity.setCityId(Tools.getString(cursor, "city_id"));
        return entity;
    }

    public static List<SchoolEntity> fromCursorToList(Cursor cursor){
        List<SchoolEntity> list = new ArrayList<>();
        if(cursor != null){
            // Starts from the cursor's current position. A fresh cursor over 3 rows yields 3
            // entities, but one already on row 2 yields only 1.
            while (cursor.moveToNext()){
                list.add(fromCursorToEntity(cursor));
            }
            // The cursor is closed here, so the caller must not use it afterwards. A null cursor
            // skips the loop and returns an empty list.
            cursor.close();
        }
        return list;
    }

    public String getCityId() { return cityId; }

    public String getSchoolId() { return schoolId; }

    public String getSchoolName() { return schoolName; }

    public void setCityId(String cityId) { this.cityId = cityId; }

    public void setSchoolId(String schoolId) { this.schoolId = schoolId; }

    public void setSchoolName(String schoolName) { this.schoolName = schoolName; }

    /**
     * Uses the same column keys that fromCursorToEntity reads, so a written row reads back into
     * equal field values.
     */
    public ContentValues toContentValues(){
        ContentValues cv = new ContentValues();
        cv.put("school_id",schoolId);
        cv.put("school_name",schoolName);
        cv.put("city_id",cityId);

        return cv;
    }

}
