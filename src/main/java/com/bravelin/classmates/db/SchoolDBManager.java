/*
 * Reads and writes the t_school table, whose rows are tied to a city through city_id. It uses
 * DBHelper's static handle, which must be opened first.
 */
package com.bravelin.classmates.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.bravelin.classmates.ui.entity.SchoolEntity;

import java.util.List;

public class SchoolDBManager extends DBHelper {

    public static final String SCHOOL_COL_ID = "school_id";
    public static final String SCHOOL_COL_NAME = "school_name";
    public static final String SCHOOL_COL_CITYID = "city_id";
    public static final String[] SCHOOL_ALL_COLUMNS = new String[]{SCHOOL_COL_ID,
            SCHOOL_COL_NAME, SCHOOL_COL_CITYID
    };

    private static final String TB_SCHOOL = "t_school";

    /**
     * Inserts one row per entity in list order, without a transaction.
     */
    public static void insertListSchool(List<SchoolEntity> list) {
        for (SchoolEntity entity : list) {
            mDBInstance.insert(TB_SCHOOL, null, entity.toContentValues());
        }
    }

    /**
     * The id parameter is matched against city_id, so the method returns every school in that
     * city. An empty id returns null.
     */
    public static List<SchoolEntity> querySchoolList(String id) {
        List<SchoolEntity> list = null;
        if (!TextUtils.isEmpty(id)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_SCHOOL + " where " + SCHOOL_COL_CITYID + "=?", new String[]{
                    id
            });
            if (cursor != null) {
                list = SchoolEntity.fromCursorToList(cursor);
            }
        }
        return list;
    }


}
