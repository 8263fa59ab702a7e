package com.bravelin.classmates.utils;

import com.bravelin.classmates.application.AppConfig;

import java.io.File;

/** The folders where the older screens keep downloaded data files, images and cache. */
public class StorageConfig {

    /** The app's data folder: lists (cities, areas, schools) downloaded as JSON files. */
    public static final String rootPath = dir("data");
    public static final String rootDir = rootPath;
    public static final String DATA_PATH = rootPath;
    /** Downloaded icons and pictures. */
    public static final String imageDir = dir("images");
    public static final String imageDirectory = imageDir;
    public static final String IMAGE_DIR = imageDir;
    public static final String IMAGE_PATH = imageDir;
    public static final String cacheDir = AppConfig.getAppContext().getCacheDir().getAbsolutePath();

    private static String dir(String name) {
        File dir = new File(AppConfig.getAppContext().getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
