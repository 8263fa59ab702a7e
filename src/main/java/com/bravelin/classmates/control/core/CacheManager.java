package com.bravelin.classmates.control.core;

import java.io.File;

/** Empties the folders where the older screens keep downloaded and copied files. */
public class CacheManager {

    /** Deletes everything inside the folder; the folder itself stays. */
    public static void cleanDirectory(String path) {
        File[] files = new File(path).listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                cleanDirectory(files[i].getPath());
            }
            files[i].delete();
        }
    }
}
