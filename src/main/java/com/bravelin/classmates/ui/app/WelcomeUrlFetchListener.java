/*
 * Runs the same download flow as UrlFetchListener, driven from WelcomeActivity. onStart shows a
 * progress dialog held in updateDialog, and onProgress scales bytes to maxProgress. onSuccess
 * installs the file, and onFinish cancels and clears the dialog. Unlike that flow, onFailure also
 * runs WelcomeDelayRunnable, so a failed download still continues to the automatic sign-in or the
 * login screen.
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

/** Downloads the new version with a progress dialog, then installs it; a failure lets the launch go on. */
class WelcomeUrlFetchListener extends MeFileHttpResponseListener {

    final WelcomeActivity activity;

    WelcomeUrlFetchListener(WelcomeActivity activity, String url) {
        super(url);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = LayoutInflater.from(activity).inflate(R.layout.progress_bar_horizontal, null, false);
        activity.progressBar = (MeHorizontalProgressBar) view.findViewById(R.id.horizontalProgressBar);
        activity.tvMessage = (TextView) view.findViewById(R.id.maxText);
        activity.tvMessage.setText(activity.progress + "/" + activity.maxProgress);
        activity.progressBar.setMax(activity.maxProgress);
        activity.progressBar.setProgress(activity.progress);
        // onFinish later cancels whatever dialog this field holds, so the progress dialog is
        // stored here.
        activity.updateDialog = new Dialog(activity);
        activity.updateDialog.setContentView(view);
        activity.updateDialog.setTitle("下载中....");
        activity.updateDialog.show();
    }

    @Override
    public void onProgress(int bytesWritten, int totalSize) {
        super.onProgress(bytesWritten, totalSize);
        // The sum is done in long to avoid int overflow, and the divisor is at least 1. For
        // example, 300000 of 1200000 bytes with maxProgress 100 gives 25.
        int done = (int) ((long) bytesWritten * activity.maxProgress / Math.max(totalSize, 1));
        activity.tvMessage.setText(done + "/" + activity.maxProgress);
        activity.progressBar.setProgress(done);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.showToastMsgShort("软件更新失败请稍后再试！");
        // The launch continues in the same way as it does after UpdateNegativeListener.
        new WelcomeDelayRunnable(activity).run();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.updateDialog != null) {
            activity.updateDialog.cancel();
            // Cleared so that a repeated onFinish does nothing.
            activity.updateDialog = null;
        }
    }

    @Override
    public void onSuccess(int statusCode, File file) {
        super.onSuccess(statusCode, file);
        MeAppUtil.installApk(activity, file);
    }
}
