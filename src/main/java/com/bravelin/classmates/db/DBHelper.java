/*
 * Holds a single static SQLiteDatabase that every manager subclass shares. Opening does nothing
 * while a handle exists, and closing clears the field so that the next open gets a fresh handle.
 */
package com.bravelin.classmates.db;

import android.database.sqlite.SQLiteDatabase;

public class DBHelper {

    protected static SQLiteDatabase mDBInstance;

    public static void openDBInstance() {
        if (mDBInstance == null) {
            mDBInstance = DBManager.getUserDatabase();
        }
    }

    public static void closeDBInstance() {
        if (mDBInstance != null) {
            mDBInstance.close();
            mDBInstance = null;
        }
    }

}
