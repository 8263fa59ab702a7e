package com.bravelin.classmates.common.utils;

import com.bravelin.classmates.application.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file bundled under src/main/assets out to a file path.
 */
public class FileUtils {

    /** Copies the asset to destPath, making its folder; false when the asset cannot be read or the file written. */
    public static boolean copyFileFromAssets(String assetName, String destPath) {
        File dest = new File(destPath);
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        try (InputStream in = AppConfig.getAppContext().getAssets().open(assetName);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogUtil.error("FileUtils", "cannot copy asset " + assetName + ": " + e);
            dest.delete();
            return false;
        }
    }
}
