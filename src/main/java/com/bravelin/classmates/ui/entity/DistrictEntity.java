/*
 * Converts a district between a database cursor row, a server JSON object and ContentValues for
 * writing back. The cursor reader and toContentValues use the same five column names, while the
 * JSON reader fills only id and name. Both list builders read the cursor from its current position
 * to the end and then close it.
 */
package com.bravelin.classmates.ui.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistrictEntity implements Serializable {
	private String districtId;
	private String districtName;
	private String pDistrictId;
	private String isOpen;
	private String activity;
	

	public DistrictEntity() {
	}

	/**
	 * Leaves isOpen and activity null, which toContentValues writes as null columns.
	 */
	public DistrictEntity(String districtId, String districtName,
			String pDistrictId) {
		this.districtId = districtId;
		this.districtName = districtName;
		this.pDistrictId = pDistrictId;
	}

	/** 下拉菜单列表，首项为“全部” */
	public static List<DistrictEntity> fromCursorToDropMenuList(Cursor cursor) {
		List<DistrictEntity> list = new ArrayList<DistrictEntity>();
		// Placeholder with only a name; a cursor of 3 rows yields 4 items, and index 0 has a null
		// id.
		DistrictEntity district=new DistrictEntity();
		district.setDistrictName("全部");
		list.add(district);
		if (cursor != null) {

			while (cursor.moveToNext()) {
				list.add(fromCursorToEntity(cursor));
			}
			// The cursor is closed here, so callers cannot reuse it.
			cursor.close();
		}

		return list;
	}

	/**
	 * Reads the current row without moving the cursor; its column names must match those in
	 * toContentValues.
	 */
	public static DistrictEntity fromCursorToEntity(Cursor cursor) {
		DistrictEntity entity = new DistrictEntity();
		entity.setDistrictId(Tools.getString(cursor, "id"));
		entity.setDistrictName(Tools.getString(cursor, "name"));
		entity.setpDistrictId(Tools.getString(cursor, "pid"));
		entity.setIsOpen(Tools.getString(cursor, "isopen"));
		entity.setActivity(Tools.getString(cursor, "activity"));
		return entity;
	}

	public static List<DistrictEntity> fromCursorToList(Cursor cursor) {
		List<DistrictEntity> list = new ArrayList<DistrictEntity>();
		// A null or empty cursor gives an empty list, never null.
		if (cursor != null) {

			while (cursor.moveToNext()) {
				list.add(fromCursorToEntity(cursor));
			}
			cursor.close();
		}

		return list;
	}

	/**
	 * pid, isOpen and activity stay null for entities built this way.
	 */
	public static DistrictEntity fromJson(JSONObject json) {
		DistrictEntity entity = new DistrictEntity();
		entity.setDistrictId(Tools.getJsonString(json, "CITY_ID"));
		entity.setDistrictName(Tools.getJsonString(json, "CITY_NAME"));
		return entity;
	}

	public static List<DistrictEntity> fromJson(JSONArray json) {
		try {
			List<DistrictEntity> list = null;
			// A null array returns null, but an empty array returns an empty list.
			if (json != null) {
				list = new ArrayList<DistrictEntity>();
				for (int i = 0; i < json.length(); ++i) {
					list.add(fromJson(json.getJSONObject(i)));
				}
			}
			return list;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getActivity() {
		return activity;
	}

	public String getDistrictId() {
		return districtId;
	}

	public String getDistrictName() {
		return districtName;
	}

	public String getIsOpen() {
		return isOpen;
	}

	public String getpDistrictId() {
		return pDistrictId;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public void setIsOpen(String isOpen) {
		this.isOpen = isOpen;
	}

	public void setpDistrictId(String pDistrictId) {
		this.pDistrictId = pDistrictId;
	}

	public ContentValues toContentValues() {

		ContentValues values = new ContentValues();
		values.put("id", districtId);
		values.put("name", districtName);
		values.put("pid", pDistrictId);
		values.put("isopen", isOpen);
		values.put("activity", activity);
		return values;
	}

}
