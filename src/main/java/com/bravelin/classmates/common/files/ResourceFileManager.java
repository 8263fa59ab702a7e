package com.bravelin.classmates.common.files;

import com.bravelin.classmates.application.AppConfig;

import java.io.File;

/**
 * Where the app keeps its own files.
 */
public class ResourceFileManager {

    /** The folder of the bundled public database (user_profile.db), made when missing. */
    public static String getPublicDatabaseDir() {
        File dir = AppConfig.getAppContext().getDatabasePath("user_profile.db").getParentFile();
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
