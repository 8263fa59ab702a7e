package com.bravelin.classmates.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts files into and takes them out of the app's cloud object storage (OSS) under a key such as
 * "avatar/1001/head123.jpg"; the server is then told the key. The cloud bucket cannot be had here,
 * so a folder of the app (files/oss) stands in for it: an object is stored at files/oss/KEY.
 */
public class OSSOprUtil {

    private final File bucket;

    public OSSOprUtil(Context context) {
        bucket = new File(context.getApplicationContext().getFilesDir(), "oss");
    }

    /** Stores the local file under the key, replacing an object of the same key. */
    public void uploadFile(String localPath, String key) {
        File object = new File(bucket, key);
        object.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(localPath); OutputStream out = new FileOutputStream(object)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            object.delete();
            throw new IllegalStateException("upload of " + localPath + " as " + key + " failed", e);
        }
    }

    /** Removes the object of the key; a missing object is fine. */
    public void deleteFile(String key) {
        if (key != null && key.length() > 0) {
            new File(bucket, key).delete();
        }
    }
}
