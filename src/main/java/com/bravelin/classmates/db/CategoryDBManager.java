/*
 * Reads and writes the t_category table, where each row names its parent through the pcategory_id
 * column and top-level rows use the parent value '0'. Like the other managers, it relies on the
 * static handle from DBHelper being opened first. Queries by parent either build entities through
 * CategoryEntity's full or partial converters or collapse the children into a comma-joined id
 * string.
 */
package com.bravelin.classmates.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.entity.CategoryEntity;

import java.util.List;

public class CategoryDBManager extends DBHelper {

    public static final String CATEGORY_COL_ID = "category_id";
    public static final String CATEGORY_COL_NAME = "category_name";
    public static final String PCATEGORY_COL_PID = "pcategory_id";
    public static final String ICON_IMAGEPATH = "icon_path";
    /**
     * Lists the column names in the order id, name, parent id, icon path.
     */
    public static final String[] CATEGORY_ALL_COLUMNS = new String[]{CATEGORY_COL_ID,
            CATEGORY_COL_NAME, PCATEGORY_COL_PID,ICON_IMAGEPATH
    };

    private static final String TB_CATEGORY = "t_category";

    /**
     * Inserts one row per entity in list order, without a transaction.
     */
    public static void insertListCategory(List<CategoryEntity> list) {
        for (CategoryEntity entity : list) {
            mDBInstance.insert(TB_CATEGORY, null, entity.toContentValues());
        }
    }

    /**
     * A null or empty id returns null. Otherwise the method returns the first matching row and
     * closes the cursor.
     */
    public static CategoryEntity queryCategoryById(String id) {
        CategoryEntity entity = null;
        if (!TextUtils.isEmpty(id)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_CATEGORY + " where " + CATEGORY_COL_ID + "=?", new String[]{
                    id
            });
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    entity = CategoryEntity.fromCursorToEntity(cursor);
                }
                cursor.close();
            }
        }
        return entity;
    }

    /**
     * Returns the direct children of pid. An empty pid yields null rather than an empty list.
     */
    public static List<CategoryEntity> queryCategoryByPId(String pid) {
        List<CategoryEntity> list = null;
        if (!TextUtils.isEmpty(pid)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_CATEGORY + " where " + PCATEGORY_COL_PID + "=?", new String[]{
                    pid
            });
            if (cursor != null) {
                list = CategoryEntity.fromCursorToList(cursor);
            }
        }
        return list;
    }

    /**
     * Collects the ids of pid's children into one string. For children with ids 3 and 7, the loop
     * builds "3,7,", which is then passed to StringUtil.cutStartAndEndChar with a comma. When pid
     * is empty or no cursor is returned, the method returns the initial empty string unchanged.
     */
    public static String queryCategoryIdList(String pid) {
        String ids = "";
        if (!TextUtils.isEmpty(pid)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_CATEGORY + " where " + PCATEGORY_COL_PID + "=?", new String[]{
                    pid
            });
            if (cursor != null) {
                // Uses the partial converter, since only each child's id is read here.
                List<CategoryEntity> list = CategoryEntity.fromCursorToPartList(cursor);

                for (CategoryEntity entity:list){
                    ids=ids+entity.getCATEGORYID()+",";
                }

                ids= StringUtil.cutStartAndEndChar(ids,",");
            }
        }
        return ids;
    }


    public static List<CategoryEntity> queryFirstCategoryList() {
        List<CategoryEntity> list = null;
        // Top-level categories are the rows whose parent column holds the text '0'. The literal is
        // written into the SQL because no caller value is bound.
        Cursor cursor = mDBInstance.rawQuery("select * from " + TB_CATEGORY + " where " + PCATEGORY_COL_PID + "='0'", null);
        if (cursor != null) {
            list = CategoryEntity.fromCursorToList(cursor);
        }
        return list;
    }

    /**
     * Uses the same parent filter as queryCategoryByPId, but builds entities with
     * fromCursorToPartList instead of fromCursorToList.
     */
    public static List<CategoryEntity> queryPartCategoryByPId(String pid) {
        List<CategoryEntity> list = null;
        if (!TextUtils.isEmpty(pid)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_CATEGORY + " where " + PCATEGORY_COL_PID + "=?", new String[]{
                    pid
            });
            if (cursor != null) {
                list = CategoryEntity.fromCursorToPartList(cursor);
            }
        }
        return list;
    }

}
