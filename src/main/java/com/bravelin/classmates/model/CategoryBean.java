/*
 * Represents a job category with an id, a name, a parent category id and an icon path, and maps it
 * to and from the category_id, category_name, pcategory_id and icon_path columns. Three cursor
 * readers share this column mapping. One adds an "all" entry in front, one returns only the rows
 * in the cursor, and one reads the current row. Each of the three closes the cursor it is given,
 * so callers must not use it afterwards.
 */
package com.bravelin.classmates.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位分类实体
 */

public class CategoryBean {

    private String CATEGORYID;
    private String CATEGORYNAME;
    private String PCATEGORYID;
    private String ICON_IMAGEPATH;


    public String getCATEGORYID() {
        return CATEGORYID;
    }

    public void setCATEGORYID(String CATEGORYID) {
        this.CATEGORYID = CATEGORYID;
    }

    public String getCATEGORYNAME() {

        return CATEGORYNAME;
    }

    public void setCATEGORYNAME(String CATEGORYNAME) {
        this.CATEGORYNAME = CATEGORYNAME;
    }

    public String getPCATEGORYID() {
        return PCATEGORYID;
    }

    public void setPCATEGORYID(String PCATEGORYID) {
        this.PCATEGORYID = PCATEGORYID;
    }

    public String getICON_IMAGEPATH() {
        return ICON_IMAGEPATH;
    }

    public void setICON_IMAGEPATH(String ICON_IMAGEPATH) {
        this.ICON_IMAGEPATH = ICON_IMAGEPATH;
    }

    public CategoryBean(){}
    public CategoryBean(String categoryId,String categoryName,String pcategoryId,String iconPath){
        this.CATEGORYID=categoryId;
        this.CATEGORYNAME=categoryName;
        this.PCATEGORYID=pcategoryId;
        this.ICON_IMAGEPATH=iconPath;
    }

    public ContentValues toContentValues(){
        ContentValues values = new ContentValues();
        values.put("category_id",CATEGORYID);
        values.put("category_name",CATEGORYNAME);
        values.put("pcategory_id",PCATEGORYID);
        values.put("icon_path",ICON_IMAGEPATH);
        return values;
    }

    /**
     * 获取全部分类   父岗位ID为-1
     */
    public static List<CategoryBean> fromCursorToList(Cursor cursor) {
        List<CategoryBean> beanList = new ArrayList<CategoryBean>();
        // The leading entry has id "0" and parent id "-1". So a cursor of 5 rows gives a list of
        // 6, and a null cursor gives a list holding only this entry.
        beanList.add(new CategoryBean("0","全部","-1",""));
        if(null != cursor) {
            while (cursor.moveToNext()) {
                CategoryBean bean = new CategoryBean();
                bean.setCATEGORYID(Tools.getString(cursor,"category_id"));
                bean.setCATEGORYNAME(Tools.getString(cursor,"category_name"));
                bean.setPCATEGORYID(Tools.getString(cursor,"pcategory_id"));
                bean.setICON_IMAGEPATH(Tools.getString(cursor,"icon_path"));
                beanList.add(bean);
            }
            cursor.close();
        }

        return beanList;
    }

    /**
     * 获取父岗位分类
     */
    public static List<CategoryBean> fromCursorToPartList(Cursor cursor) {
        // Unlike fromCursorToList, no leading entry is added, so a null or empty cursor gives an
        // empty list. Which rows count as parent categories depends entirely on the query that
        // produced the cursor.
        List<CategoryBean> beanList = new ArrayList<>();
        if(null != cursor) {
            while (cursor.moveToNext()) {
                CategoryBean bean = new CategoryBean();
                bean.setCATEGORYID(Tools.getString(cursor,"category_id"));
                bean.setCATEGORYNAME(Tools.getString(cursor,"category_name"));
                bean.setPCATEGORYID(Tools.getString(cursor,"pcategory_id"));
                bean.setICON_IMAGEPATH(Tools.getString(cursor,"icon_path"));
                beanList.add(bean);
            }
            cursor.close();
        }

        return beanList;
    }

    /**
     * Reads whatever row the cursor is on without moving it, so the caller must move the cursor
     * onto a row first. The cursor is closed before returning.
     */
    public static CategoryBean fromCursorToEntity(Cursor cursor) {
        CategoryBean bean = new CategoryBean();
        bean.setCATEGORYID(Tools.getString(cursor,"category_id"));
        bean.setCATEGORYNAME(Tools.getString(cursor,"category_name"));
        bean.setPCATEGORYID(Tools.getString(cursor,"pcategory_id"));
        bean.setICON_IMAGEPATH(Tools.getString(cursor,"icon_path"));
        cursor.close();
        return bean;
    }
}
