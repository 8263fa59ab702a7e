/*
 * Reads and writes the t_college table, whose rows point to a school through school_id. It uses
 * the shared static handle from DBHelper, which must be opened first. A lookup by college id
 * returns one entity or null and closes its cursor. A lookup by school id converts every match
 * into a list.
 */
package com.bravelin.classmates.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.bravelin.classmates.ui.entity.CollegeEntity;

import java.util.List;

public class CollegeDBManager extends DBHelper {

    public static final String COLLEGE_ID = "college_id";
    public static final String COLLEGE_NAME = "college_name";
    public static final String SCHOOL_ID = "school_id";
    public static final String[] COLLEGE_ALL_COLUMNS = new String[]{COLLEGE_ID,
            COLLEGE_NAME, SCHOOL_ID
    };

    private static final String TB_COLLEGE = "t_college";

    /**
     * Inserts one row per entity in list order, without a transaction.
     */
    public static void insertListCollege(List<CollegeEntity> list) {
        for (CollegeEntity entity : list) {
            mDBInstance.insert(TB_COLLEGE, null, entity.toContentValues());
        }
    }

    public static CollegeEntity queryCollegeById(String id) {
        CollegeEntity entity = null;
        // A null or empty id returns null without querying.
        if (!TextUtils.isEmpty(id)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_COLLEGE + " where " + COLLEGE_ID + "=?", new String[]{
                    id
            });
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    entity = CollegeEntity.fromCursorToEntity(cursor);
                }
                cursor.close();
            }
        }
        return entity;
    }

    /**
     * The parameter is a school id and is matched against the school_id column. An empty value
     * returns null.
     */
    public static List<CollegeEntity> queryCollegeListBySchoolId(String id) {
        List<CollegeEntity> list = null;
        if (!TextUtils.isEmpty(id)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_COLLEGE + " where " + SCHOOL_ID + "=?", new String[]{
                    id
            });
            if (cursor != null) {
                list = CollegeEntity.fromCursorToList(cursor);
            }
        }
        return list;
    }


}
