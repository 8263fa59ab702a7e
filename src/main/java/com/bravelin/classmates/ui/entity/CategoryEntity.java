/*
 * Maps rows with the columns category_id, category_name, pcategory_id and icon_path to entities
 * and back, and toContentValues writes the same four names that fromCursorToEntity reads. Two list
 * builders walk and close a cursor: fromCursorToList puts a fixed entry first, while
 * fromCursorToPartList returns only the rows.
 */
package com.bravelin.classmates.ui.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类实体信息
 */
public class CategoryEntity {
	private String CATEGORYID; //分类id
	private String CATEGORYNAME; //分类名称
	private String PCATEGORYID; //父代分类id
	private String ICON_IMAGEPATH; //图标路径
	
	public CategoryEntity() {
		super();
	}
	
	public CategoryEntity(String cATEGORYID, String cATEGORYNAME,
			String pCATEGORYID, String iCON_IMAGEPATH) {
		super();
		CATEGORYID = cATEGORYID;
		CATEGORYNAME = cATEGORYNAME;
		PCATEGORYID = pCATEGORYID;
		ICON_IMAGEPATH = iCON_IMAGEPATH;
	}

	/**
	 * Reads the cursor's current row without moving it.
	 */
	public static CategoryEntity fromCursorToEntity(Cursor cursor) {
		CategoryEntity category = new CategoryEntity();
		category.setCATEGORYID(Tools.getString(cursor, "category_id"));
		category.setCATEGORYNAME(Tools.getString(cursor, "category_name"));
		category.setPCATEGORYID(Tools.getString(cursor, "pcategory_id"));
		category.setICON_IMAGEPATH(Tools.getString(cursor, "icon_path"));
		return category;
	}
	
	public static List<CategoryEntity> fromCursorToList(Cursor cursor) {
		List<CategoryEntity> categorys = new ArrayList<CategoryEntity>();
		// The fixed entry has id "0", parent id "-1" and an empty icon path. With two rows the
		// list holds three entries, and with a null cursor it holds only this one.
		categorys.add(new CategoryEntity("0","全部","-1",""));
		if (cursor != null) {
			while (cursor.moveToNext()) {
				categorys.add(fromCursorToEntity(cursor));
			}
			// Because the cursor is closed here, the caller must not reuse it.
			cursor.close();
		}
		return categorys;
	}
	/**
	 * Same walk without the fixed first entry, so a null or empty cursor gives an empty list.
	 */
	public static List<CategoryEntity> fromCursorToPartList(Cursor cursor) {
		List<CategoryEntity> categorys = new ArrayList<CategoryEntity>();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				categorys.add(fromCursorToEntity(cursor));
			}
			cursor.close();
		}
		return categorys;
	}
	public String getCATEGORYID() {
		return CATEGORYID;
	}
	public void setCATEGORYID(String cATEGORYID) {
		CATEGORYID = cATEGORYID;
	}
	public String getCATEGORYNAME() {
		return CATEGORYNAME;
	}
	public void setCATEGORYNAME(String cATEGORYNAME) {
		CATEGORYNAME = cATEGORYNAME;
	}
	public String getICON_IMAGEPATH() {
		return ICON_IMAGEPATH;
	}
	public void setICON_IMAGEPATH(String iCON_IMAGEPATH) {
		ICON_IMAGEPATH = iCON_IMAGEPATH;
	}
	
	public String getPCATEGORYID() {
		return PCATEGORYID;
	}

	public void setPCATEGORYID(String pCATEGORYID) {
		PCATEGORYID = pCATEGORYID;
	}

	/**
	 * 将本参数写为ContentValues
	 * @return ContentValues
	 */
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("category_id", CATEGORYID);
		values.put("category_name", CATEGORYNAME);
		values.put("pcategory_id", PCATEGORYID);
		values.put("icon_path", ICON_IMAGEPATH);
		return values;
	}
}
