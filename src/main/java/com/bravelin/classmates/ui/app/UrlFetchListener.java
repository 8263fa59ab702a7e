/*
 * Drives the update download started from SetActivity. onStart builds a dialog with a horizontal
 * bar and a "progress/max" label, stores the bar, the label and the dialog in the activity, and
 * shows the dialog. onProgress rescales bytes to the bar's range. onSuccess installs the file and
 * onFailure shows a toast. onFinish cancels and clears the dialog. onProgress writes through
 * fields that onStart sets, so it depends on onStart having run first.
 */
package com.bravelin.classmates.ui.app;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.minonex.http.MeFileHttpResponseListener;
import com.minonex.util.MeAppUtil;
import com.minonex.view.progress.MeHorizontalProgressBar;

import java.io.File;

/** Downloads the new version with a progress dialog, then installs it. */
class UrlFetchListener extends MeFileHttpResponseListener {

    final SetActivity activity;

    UrlFetchListener(SetActivity activity, String url) {
        super(url);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = LayoutInflater.from(activity).inflate(R.layout.progress_bar_horizontal, null, false);
        activity.progressBar = (MeHorizontalProgressBar) view.findViewById(R.id.horizontalProgressBar);
        activity.tvLabel = (TextView) view.findViewById(R.id.maxText);
        // The initial label and bar come from the activity's progress and maxProgress, so the
        // bar's range is maxProgress rather than bytes.
        activity.tvLabel.setText(activity.progress + "/" + activity.maxProgress);
        activity.progressBar.setMax(activity.maxProgress);
        activity.progressBar.setProgress(activity.progress);
        activity.loadingDialog = new Dialog(activity);
        activity.loadingDialog.setContentView(view);
        activity.loadingDialog.setTitle("下载中....");
        activity.loadingDialog.show();
    }

    @Override
    public void onProgress(int bytesWritten, int totalSize) {
        super.onProgress(bytesWritten, totalSize);
        // The sum is done in long so that bytesWritten * maxProgress cannot overflow int, and
        // max(totalSize, 1) avoids dividing by zero. For example, 512000 of 1024000 bytes with
        // maxProgress 100 gives 50.
        int done = (int) ((long) bytesWritten * activity.maxProgress / Math.max(totalSize, 1));
        activity.tvLabel.setText(done + "/" + activity.maxProgress);
        activity.progressBar.setProgress(done);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.showToastMsgShort("软件更新失败请稍后再试！");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.cancel();
            // Cleared so that a repeated onFinish does nothing and a later download builds a fresh
            // dialog.
            activity.loadingDialog = null;
        }
    }

    @Override
    public void onSuccess(int statusCode, File file) {
        super.onSuccess(statusCode, file);
        MeAppUtil.installApk(activity, file);
    }
}
