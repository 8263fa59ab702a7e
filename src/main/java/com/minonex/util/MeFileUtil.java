package com.minonex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;

/** Files on the device's shared storage. */
public class MeFileUtil {

    /** The app's image folder on shared storage (created when missing), or null without storage. */
    public static String getFullImageDownPathDir() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "classmates/images");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath();
    }

    /**
     * Decodes an image file, or null when it can't be read. With type 1 the image is sampled down
     * (by powers of two) until it fits width x height; any other type decodes it whole.
     */
    public static Bitmap getBitmapFromSD(File file, int type, int width, int height) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        if (type == 1) {
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), opts);
            int sample = 1;
            while (opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
        }
        return BitmapFactory.decodeFile(file.getPath(), opts);
    }
}
