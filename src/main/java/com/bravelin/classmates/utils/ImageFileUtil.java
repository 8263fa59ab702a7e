package com.bravelin.classmates.utils;

import java.io.File;

/** Where the photos the older screens take and shrink are kept. */
public class ImageFileUtil {

    public static File getImageDir() {
        return new File(StorageConfig.imageDir);
    }

    /** A new file path in the image folder for a shrunk copy of the named photo. */
    public static String getImageName(String name) {
        return new File(getImageDir(), name + "_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
