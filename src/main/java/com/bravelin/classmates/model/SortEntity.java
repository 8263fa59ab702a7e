/*
 * Maps sort options between a database table (columns sort_id and sort_name) and objects:
 * toContentValues writes one option, and the static readers build options back from a Cursor using
 * the same column names and close that cursor.
 */
package com.bravelin.classmates.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SortEntity {
    private String SORTID;
    private String SORTTYPENAME;

    public String getSORTID() {
        return SORTID;
    }

    public void setSORTID(String SORTID) {
        this.SORTID = SORTID;
    }

    public String getSORTTYPENAME() {
        return SORTTYPENAME;
    }

    public void setSORTTYPENAME(String SORTTYPENAME) {
        this.SORTTYPENAME = SORTTYPENAME;
    }

    public SortEntity() {
    }

    public SortEntity(String sortId, String sortName) {
        this.SORTID = sortId;
        this.SORTTYPENAME = sortName;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("sort_id", SORTID);
        values.put("sort_name", SORTTYPENAME);
        return values;
    }

    public static List<SortEntity> fromCursorToList(Cursor cursor) {
        List<SortEntity> list = new ArrayList<>();
        // The list always begins with a built-in entry, id "0" and label 默认排序, added before the
        // cursor is read. A null or empty cursor still gives one item, three rows give four, and
        // the table's options start at index 1.
        list.add(new SortEntity("0", "默认排序"));
        if (cursor != null) {
            while (cursor.moveToNext()) {
                SortEntity entity = new SortEntity();
                entity.setSORTID(Tools.getString(cursor, "sort_id"));
                entity.setSORTTYPENAME(Tools.getString(cursor, "sort_name"));
                list.add(entity);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Reads without moving the cursor and then closes it, so the row read depends on where the
     * caller left it; unlike fromCursorToList, no built-in entry is added.
     */
    public static SortEntity fromCursorToEntity(Cursor cursor) {
        SortEntity entity = new SortEntity();
        entity.setSORTID(Tools.getString(cursor, "sort_id"));
        entity.setSORTTYPENAME(Tools.getString(cursor, "sort_name"));
        cursor.close();
        return entity;
    }

}
