/*
 * Reads and writes rows of the t_balance table through the static database handle inherited from
 * DBHelper, so openDBInstance must have run before any call here. Lookups by a single key return
 * the first matching row or null and close their cursor themselves. List reads pass the cursor to
 * BalanceEntity for conversion. Inserts take their column values from each entity's
 * toContentValues.
 */
package com.bravelin.classmates.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.bravelin.classmates.ui.entity.BalanceEntity;

import java.util.List;

public class BalanceDBManager extends DBHelper {

    public static final String BALANCE_COL_ID = "balance_id";
    public static final String BALANCE_COL_NAME = "balance_name";
    public static final String BALANCE_COL_PAYDAY = "balance_payday";
    /**
     * Lists the column names in the order id, name, payday.
     */
    public static final String[] BALANCE_ALL_COLUMNS = new String[]{
            BALANCE_COL_ID,
            BALANCE_COL_NAME,
            BALANCE_COL_PAYDAY
    };

    private static final String TB_BALANCE = "t_balance";


    /**
     * Inserts each entity as a separate row in list order, with no enclosing transaction, so an
     * empty list writes nothing.
     */
    public static void insertListSort(List<BalanceEntity> list) {
        for (BalanceEntity entity : list) {
            mDBInstance.insert(TB_BALANCE, null, entity.toContentValues());
        }
    }


    public static BalanceEntity queryBalanceEntityById(String id) {
        BalanceEntity entity = null;
        // A null or empty id skips the query entirely and returns null.
        if (!TextUtils.isEmpty(id)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_BALANCE + " where " + BALANCE_COL_ID + "=?", new String[]{
                    id
            });
            if (cursor != null) {
                // Only the first row is read even if several rows share the id.
                if (cursor.moveToNext()) {
                    entity = BalanceEntity.fromCursorToEntity(cursor);
                }
                cursor.close();
            }
        }
        return entity;
    }


    /**
     * Filters on the payday column using payType as the bound value, and returns only the first
     * matching row or null.
     */
    public static BalanceEntity queryBalanceEntityByType(String payType) {
        BalanceEntity entity = null;
        if (!TextUtils.isEmpty(payType)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_BALANCE + " where " + BALANCE_COL_PAYDAY + "=?", new String[]{
                    payType
            });
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    entity = BalanceEntity.fromCursorToEntity(cursor);
                }
                cursor.close();
            }
        }
        return entity;
    }

    /**
     * The whole table is read with no filter or ordering. The result is null only when rawQuery
     * yields no cursor.
     */
    public static List<BalanceEntity> queryBalanceList() {
        List<BalanceEntity> list = null;
        Cursor cursor = mDBInstance.rawQuery("select * from " + TB_BALANCE, null);
        if (cursor != null) {
            list = BalanceEntity.fromCursorToList(cursor);
        }
        return list;
    }


}
