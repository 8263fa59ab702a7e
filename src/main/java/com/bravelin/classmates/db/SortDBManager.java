/*
 * Reads and writes the small t_sort table of ids and names through DBHelper's shared handle, which
 * must be opened before any call.
 */
package com.bravelin.classmates.db;

import android.database.Cursor;

import com.bravelin.classmates.ui.entity.SortEntity;

import java.util.List;

public class SortDBManager extends DBHelper {

    public static final String SORT_COL_ID = "sort_id";
    public static final String SORT_COL_NAME = "sort_name";
    public static final String[] SORT_ALL_COLUMNS = new String[]{SORT_COL_ID,
            SORT_COL_NAME
    };

    private static final String TB_SORT = "t_sort";


    /**
     * Inserts one row per entity in list order, without a transaction.
     */
    public static void insertListSort(List<SortEntity> list) {
        for (SortEntity entity : list) {
            mDBInstance.insert(TB_SORT, null, entity.toContentValues());
        }
    }


    /**
     * Reads every row with no filter or ordering. The result is null only if rawQuery yields no
     * cursor.
     */
    public static List<SortEntity> querySortList() {
        List<SortEntity> list = null;
        Cursor cursor = mDBInstance.rawQuery("select * from " + TB_SORT, null);
        if (cursor != null) {
            list = SortEntity.fromCursorToList(cursor);
        }
        return list;
    }


}
