/*
 * A two-level cache: getCache answers from the in-memory map first, otherwise reads the key's file
 * once and keeps the result in memory. Subclasses give the log tag and the folder. Every public
 * method is synchronized on the instance, so the map and the files change under one lock.
 */
package com.bravelin.classmates.common.cache;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A key/value cache kept in memory and, for Serializable values, also as one file a key under
 * getCacheDir(), so values outlive the process. A value that is not Serializable lives in memory
 * only.
 */
public abstract class BaseCache {

    private final Map<String, Object> mMemory = new HashMap<>();

    protected abstract String getTAG();

    protected abstract String getCacheDir();

    public synchronized void putCache(String key, Object value) {
        if (value == null) {
            remove(key);
            return;
        }
        mMemory.put(key, value);
        File file = getFile(key);
        // Deleting the older file stops a later process from reading a stale value back for this
        // key.
        if (!(value instanceof Serializable)) {
            file.delete();
            return;
        }
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            Log.e(getTAG(), "cannot write " + key, e);
            // The value stays in memory, but the half-written file is removed so it is never read
            // back.
            file.delete();
        }
    }

    public synchronized Object getCache(String key) {
        if (mMemory.containsKey(key)) {
            return mMemory.get(key);
        }
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Object value = in.readObject();
            mMemory.put(key, value);
            return value;
        } catch (Exception e) {
            Log.e(getTAG(), "cannot read " + key, e);
            // A failed read is not remembered, so the next call tries the file again.
            return null;
        }
    }

    public synchronized void remove(String key) {
        mMemory.remove(key);
        getFile(key).delete();
    }

    private File getFile(String key) {
        // The key is used as the file name exactly as given.
        return new File(getCacheDir(), key);
    }
}
