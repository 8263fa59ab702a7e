/*
 * Queries the t_district table, a tree in which each row's pid names its parent and top-level rows
 * have pid '0'. It depends on DBHelper's static handle being open. It offers lookups of one row by
 * id or by name, children of a given parent in either the full or the drop-menu form, and every
 * open second-level row.
 */
package com.bravelin.classmates.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.bravelin.classmates.ui.entity.DistrictEntity;

import java.util.List;

public class DistrictDBManager extends DBHelper {

    public static final String DISTRICT_COL_ID = "id";
    public static final String DISTRICT_COL_NAME = "name";
    public static final String DISTRICT_COL_PID = "pid";
    public static final String DISTRICT_COL_ISOPEN = "isopen";
    public static final String DISTRICT_COL_ACTIVITY = "activity";
    /**
     * Lists the column names in the order id, name, pid, isopen, activity.
     */
    public static final String[] DISTRICT_ALL_COLUMNS = new String[]{DISTRICT_COL_ID,
            DISTRICT_COL_NAME, DISTRICT_COL_PID,
            DISTRICT_COL_ISOPEN,DISTRICT_COL_ACTIVITY
    };

    private static final String TB_DISTRICT = "t_district";

    public static DistrictEntity queryDistrictById(String id) {
        DistrictEntity entity = null;
        // A null or empty id returns null. Otherwise the method reads the first match and closes
        // the cursor.
        if (!TextUtils.isEmpty(id)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_DISTRICT + " where " + DISTRICT_COL_ID + "=?", new String[]{
                    id
            });
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    entity = DistrictEntity.fromCursorToEntity(cursor);
                }
                cursor.close();
            }
        }
        return entity;
    }

    /**
     * Matches on the exact name and returns the first row when several share it, or null for an
     * empty name.
     */
    public static DistrictEntity queryDistrict(String name) {
        DistrictEntity entity = null;
        if (!TextUtils.isEmpty(name)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_DISTRICT + " where " + DISTRICT_COL_NAME + "=?", new String[]{
                    name
            });
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    entity = DistrictEntity.fromCursorToEntity(cursor);
                }
                cursor.close();
            }
        }
        return entity;
    }

    /**
     * Returns all children of pid as full entities. An empty pid yields null.
     */
    public static List<DistrictEntity> queryDistrictList(String pid) {
        List<DistrictEntity> list = null;
        if (!TextUtils.isEmpty(pid)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_DISTRICT + " where " + DISTRICT_COL_PID + "=?", new String[]{
                    pid
            });
            if (cursor != null) {
                list = DistrictEntity.fromCursorToList(cursor);
            }
        }
        return list;
    }

    /**
     * Uses the same parent filter as queryDistrictList, but builds entities with
     * fromCursorToDropMenuList.
     */
    public static List<DistrictEntity> queryDropMenuList(String pid) {
        List<DistrictEntity> list = null;
        if (!TextUtils.isEmpty(pid)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_DISTRICT + " where " + DISTRICT_COL_PID + "=?", new String[]{
                    pid
            });
            if (cursor != null) {
                list = DistrictEntity.fromCursorToDropMenuList(cursor);
            }
        }
        return list;
    }

    public static List<DistrictEntity> queryAllOpenCity() {
        List<DistrictEntity> list = null;
        // Keeps rows whose parent is itself a top-level row and whose isopen column holds the text
        // 'true'. For example, a row with pid 5 is returned only if row 5 has pid '0'.
        Cursor cursor = mDBInstance.rawQuery("select * from " + TB_DISTRICT + " where " + DISTRICT_COL_PID + " in (" + "select " + DISTRICT_COL_ID + " from " + TB_DISTRICT + " where " + DISTRICT_COL_PID + "= '0') and " + DISTRICT_COL_ISOPEN + " ='true'", null);
        if (cursor != null) {
            list = DistrictEntity.fromCursorToList(cursor);
        }
        return list;
    }
}
