/*
 * Looks up one row of the t_auth table by its auth_id, using the database instance inherited from
 * DBHelper, and turns that row into an AuthEntity. The column-name constants are public, so other
 * code can build queries against the same table.
 */
package com.bravelin.classmates.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.bravelin.classmates.model.AuthEntity;

/**
 * 认证 数据库操作类
 */

public class AuthDBManager extends DBHelper{

    private static final String TB_AUTH = "t_auth";

    public static final String AUTH_COL_ID= "auth_id";
    public static final String AUTH_COL_NAME = "auth_name";


    public static final String[] AUTH_ALL_COLUMNS =new String[]{
            AUTH_COL_ID,AUTH_COL_NAME
    };

    /**
     * 根据id查询
     */
    public static AuthEntity queryAuthById(String id) {
        AuthEntity entity = null;
        // No query runs for a null or empty id, and the method returns null, so callers must
        // handle a null result.
        if (!TextUtils.isEmpty(id)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_AUTH +" where " + AUTH_COL_ID + "=?", new String[]{id});
            if (null != cursor && cursor.moveToNext()) {
                entity = AuthEntity.fromCursorToEntity(cursor);
            }
            if (null != cursor) {
                cursor.close();
            }
        }

        return entity;
    }

}
