/*
 * Streams a successful answer's body into a file on the worker thread. After every chunk it
 * writes, it posts a progress call to the main thread, and it returns the onSuccess call that the
 * caller delivers last. The target file is fixed at construction and is reused for every answer
 * this listener reads.
 */
package com.minonex.http;

import android.os.Handler;

import org.apache.http.HttpEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves the answer's body to a file, reporting progress on the main thread. The file is the given
 * absolute path, or for anything else (such as the download's URL) the last part of it in the
 * temporary directory.
 */
public class MeFileHttpResponseListener extends MeHttpResponseListener {
    private final File file;

    public MeFileHttpResponseListener(String filePath) {
        file = filePath.startsWith("/") ? new File(filePath)
                : new File(System.getProperty("java.io.tmpdir"), filePath.substring(filePath.lastIndexOf('/') + 1));
    }

    public void onSuccess(int statusCode, File file) {
    }

    public void onProgress(int bytesWritten, int totalSize) {
    }

    @Override
    Runnable read(final int statusCode, HttpEntity entity, Handler main) throws IOException {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        // getContentLength is negative when the length is unknown, so onProgress may get -1 as
        // totalSize. With no entity the total is 0 and an empty file is written.
        final int total = entity == null ? 0 : (int) entity.getContentLength();
        InputStream in = entity == null ? null : entity.getContent();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int written = 0;
            for (int n; in != null && (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                written += n;
                // Each chunk gets its own final copy, because the posted callback runs later and
                // must report the count as it was at this point.
                final int done = written;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        onProgress(done, total);
                    }
                });
            }
        } finally {
            out.close();
            if (in != null) {
                in.close();
            }
        }
        return new Runnable() {
            @Override
            public void run() {
                onSuccess(statusCode, file);
            }
        };
    }
}
