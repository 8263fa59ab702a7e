/*
 * Opens user_profile.db read-write from the public database directory. When the file is absent, it
 * is first copied from the app's database assets folder. An existing file is reused as it is.
 */
package com.bravelin.classmates.db;

import android.database.sqlite.SQLiteDatabase;

import com.bravelin.classmates.common.files.ResourceFileManager;
import com.bravelin.classmates.common.utils.FileUtils;

import java.io.File;

public class DBManager {

    public static SQLiteDatabase getUserDatabase() {
        File dbfile = new File(ResourceFileManager.getPublicDatabaseDir() + File.separator + "user_profile.db");
        if (!dbfile.exists()) {
            FileUtils.copyFileFromAssets("database/" + dbfile.getName(), dbfile.getAbsolutePath());
        }
        return SQLiteDatabase.openDatabase(dbfile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
}
