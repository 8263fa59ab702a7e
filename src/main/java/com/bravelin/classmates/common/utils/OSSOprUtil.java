package com.bravelin.classmates.common.utils;

import android.content.Context;

import com.bravelin.classmates.application.AppConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Puts files into and takes them out of the app's cloud object storage (OSS) under a key such as
 * "avatar/1001/head123.jpg"; the server is then told the key. The cloud bucket cannot be had here,
 * so the backend's bucket stands in for it: an object is put to and deleted from
 * appserver.url/oss/KEY over HTTP, each transfer on a thread of its own that the call waits for.
 */
public class OSSOprUtil {

    public OSSOprUtil(Context context) {
    }

    /** Stores the local file under the key, replacing an object of the same key. */
    public void uploadFile(String localPath, String key) {
        send("PUT", key, localPath);
    }

    /** Removes the object of the key; a missing object is fine. */
    public void deleteFile(String key) {
        if (key != null && key.length() > 0) {
            send("DELETE", key, null);
        }
    }

    private void send(final String method, final String key, final String localPath) {
        final IOException[] failure = new IOException[1];
        Thread transfer = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.buildUrl("/oss/" + key)).openConnection();
                    try {
                        connection.setRequestMethod(method);
                        if (localPath != null) {
                            connection.setDoOutput(true);
                            try (InputStream in = new FileInputStream(localPath); OutputStream out = connection.getOutputStream()) {
                                byte[] buffer = new byte[8192];
                                for (int n; (n = in.read(buffer)) != -1; ) {
                                    out.write(buffer, 0, n);
                                }
                            }
                        }
                        int status = connection.getResponseCode();
                        if (status != 200) {
                            throw new IOException("HTTP " + status);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    failure[0] = e;
                }
            }
        });
        transfer.start();
        try {
            transfer.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            throw new IllegalStateException(method + " of " + key + " failed", failure[0]);
        }
    }
}
