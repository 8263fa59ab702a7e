package com.bravelin.classmates.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bravelin.classmates.common.utils.ImageUtil;

/** Reads and shrinks the pictures the older screens show and upload. */
public class BitmapLoader {

    /** Writes the photo upright as a smaller JPEG at destPath; returns destPath, or null when it cannot be read. */
    public static String compressImage(String srcPath, String destPath) {
        return ImageUtil.compressImage(srcPath, destPath, 70);
    }

    /** The picture stored at the path, or null. */
    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap decodeFile(String path) {
        return loadBitmap(path);
    }

    /** The file path of a picked picture. */
    public static String getPathFromUri(Context context, Uri uri) {
        return ImageUtil.getRealFilePath(context, uri);
    }
}
