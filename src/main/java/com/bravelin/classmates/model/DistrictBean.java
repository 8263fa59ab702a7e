/*
 * Represents a district record and converts it between three forms: a ContentValues row for
 * writing, Cursor rows for reading back, and JSON objects. The writer and the cursor readers share
 * the column keys id, name, pid, isopen and activity, so those strings must stay identical on both
 * sides. Each cursor reader closes the cursor it is given, so callers must not reuse it
 * afterwards.
 */
package com.bravelin.classmates.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地区实体
 */
public class DistrictBean implements Serializable {

    private String districtId;      // 行政区ID
    private String districtName;    // 行政区名称
    private String pDistrictId;     // 父行政区ID
    private String isOpen;
    private String activity;


    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getpDistrictId() {
        return pDistrictId;
    }

    public void setpDistrictId(String pDistrictId) {
        this.pDistrictId = pDistrictId;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public DistrictBean() {

    }

    /**
     * Leaves isOpen and activity null; the no-argument constructor leaves every field null.
     */
    public DistrictBean(String districtId, String districtName, String pDistrictId) {
        this.districtId = districtId;
        this.districtName = districtName;
        this.pDistrictId = pDistrictId;
    }

    /**
     * 转ContentValues对象
     */
    public ContentValues toContentValues() {
        // Every field is put, including null ones, so the written row carries an explicit null for
        // any unset field.
        ContentValues cv = new ContentValues();
        cv.put("id", districtId);
        cv.put("name", districtName);
        cv.put("pid", pDistrictId);
        cv.put("isopen", isOpen);
        cv.put("activity", activity);
        return cv;
    }

    /**
     * Iterates from the cursor's current position with moveToNext, so a fresh cursor yields every
     * row while one already advanced skips the earlier rows. A null cursor gives an empty list
     * rather than null.
     */
    public static List<DistrictBean> fromCursorToList(Cursor cursor) {
        List<DistrictBean> districts = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                DistrictBean item = new DistrictBean();
                item.setDistrictId(Tools.getString(cursor, "id"));
                item.setDistrictName(Tools.getString(cursor, "name"));
                item.setpDistrictId(Tools.getString(cursor, "pid"));
                item.setIsOpen(Tools.getString(cursor, "isopen"));
                item.setActivity(Tools.getString(cursor, "activity"));
                districts.add(item);
            }
            cursor.close();
        }
        return districts;
    }

    public static List<DistrictBean> fromCursorToDropMenuList(Cursor cursor) {
        List<DistrictBean> districts = new ArrayList<>();
        // Index 0 is a placeholder carrying only the fixed label as its name, with null id and
        // pid, so three cursor rows produce four entries and real rows start at index 1; callers
        // selecting by position must offset by one.
        DistrictBean item = new DistrictBean();
        item.setDistrictName("全部");
        districts.add(item);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                item = new DistrictBean();
                item.setDistrictId(Tools.getString(cursor, "id"));
                item.setDistrictName(Tools.getString(cursor, "name"));
                item.setpDistrictId(Tools.getString(cursor, "pid"));
                item.setIsOpen(Tools.getString(cursor, "isopen"));
                item.setActivity(Tools.getString(cursor, "activity"));
                districts.add(item);
            }
            cursor.close();
        }
        return districts;
    }

    /**
     * Reads the row the cursor already points at without moving it, so the caller must position it
     * first, for example with moveToFirst; unlike the list readers, there is no null check here.
     */
    public static DistrictBean fromCursorToEntity(Cursor cursor) {
        DistrictBean item = new DistrictBean();
        item.setDistrictId(Tools.getString(cursor, "id"));
        item.setDistrictName(Tools.getString(cursor, "name"));
        item.setpDistrictId(Tools.getString(cursor, "pid"));
        item.setIsOpen(Tools.getString(cursor, "isopen"));
        item.setActivity(Tools.getString(cursor, "activity"));
        cursor.close();
        return item;
    }

    /**
     * A null array returns null, an empty array returns an empty list, and any JSONException
     * discards items already parsed and returns null, so callers must check for null as well as
     * for empty.
     */
    public static List<DistrictBean> fromJson(JSONArray jsonArray) {
        List<DistrictBean> districts = null;
        try {
            if (jsonArray != null) {
                districts = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    districts.add(fromJson(jsonArray.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            districts = null;
        }
        return districts;
    }

    /**
     * Only id and name are filled, read from CITY_ID and CITY_NAME; pDistrictId, isOpen and
     * activity stay null.
     */
    public static DistrictBean fromJson(JSONObject json) {
        DistrictBean item = new DistrictBean();
        item.setDistrictId(Tools.getJsonString(json, "CITY_ID"));
        item.setDistrictName(Tools.getJsonString(json, "CITY_NAME"));

        return item;
    }
}
