/*
 * Takes the update download for WelcomeActivity: it names the target file, moves the screen's
 * progress bar while bytes arrive, then either opens the installer on the saved package or toasts
 * and falls back to autoLogin.
 */
package com.bravelin.classmates.guide;

import android.content.Intent;
import android.net.Uri;

import com.bravelin.classmates.utils.StorageConfig;
import com.minonex.http.MeFileHttpResponseListener;

import java.io.File;

/** Saves the new version's package, shows the progress, then hands it to the installer. */
class DownloadFileHandler extends MeFileHttpResponseListener {

    final WelcomeActivity activity;

    DownloadFileHandler(WelcomeActivity activity, String url) {
        // The file is named after the URL's last path segment: for .../apk/app.apk it is cacheDir
        // + "/app.apk".
        super(StorageConfig.cacheDir + "/" + url.substring(url.lastIndexOf('/') + 1));
        this.activity = activity;
    }

    @Override
    public void onProgress(int bytesWritten, int totalSize) {
        if (activity.progressBar != null && totalSize > 0) {
            // Multiplying before dividing keeps integer division from giving 0: 512 of 1024 bytes
            // with progressMax 100 gives 50.
            activity.progressBar.setProgress(bytesWritten * activity.progressMax / totalSize);
        }
    }

    @Override
    public void onSuccess(int statusCode, File file) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        activity.startActivity(install);
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.showToast(activity, "下载失败", 1500);
        WelcomeActivity.autoLogin(activity);
    }
}
