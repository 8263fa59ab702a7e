package com.bravelin.classmates.common.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Files: the app's temporary photo folder on external storage (beside the .classmates folder the
 * share logo uses) and deleting a whole folder.
 */
public class FileUtil {

    /** The temporary folder, made when missing. */
    public static String getTempFilePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), ".classmates" + File.separator + "temp");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** A new path in the temporary folder for a JPEG named after the given name. */
    public static String generateTempImageFilePath(String name) {
        return getTempFilePath() + File.separator + name + "_" + System.currentTimeMillis() + ".jpg";
    }

    /** Deletes the folder with everything in it; a missing folder is fine. */
    public static void deleteDirectory(File dir) throws IOException {
        if (!dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else if (!child.delete()) {
                    throw new IOException("cannot delete " + child);
                }
            }
        }
        if (!dir.delete()) {
            throw new IOException("cannot delete " + dir);
        }
    }
}
