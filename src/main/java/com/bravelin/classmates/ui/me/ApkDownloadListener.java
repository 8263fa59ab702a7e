/*
 * Drives the download of a new app package after the user confirms an update on
 * ActivityMeIndexSet. onStart builds a dialog with a horizontal progress bar and label and stores
 * them on the activity. onProgress scales the bytes received into that bar's range. onSuccess
 * hands the file to MeAppUtil.installApk, and onFinish cancels the dialog and closes the settings
 * screen. onProgress writes to the views that onStart created.
 */
package com.bravelin.classmates.ui.me;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.minonex.http.MeFileHttpResponseListener;
import com.minonex.util.MeAppUtil;
import com.minonex.view.progress.MeHorizontalProgressBar;
import com.bravelin.classmates.R;

import java.io.File;

/**
 * 设置中心->版本检查时，当有新版本时点击对话框确定后下载新版本的回调
 */

 class ApkDownloadListener extends MeFileHttpResponseListener {
	
	final ActivityMeIndexSet settings;
	
	/**
	 * filepath is passed only to the base file listener's constructor.
	 */
	ApkDownloadListener(ActivityMeIndexSet settings, String filepath) {
		super(filepath);
		this.settings = settings;
	}
	
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
        settings.showToastMsgShort("软件更新失败请稍后再试！");
	}
	
	@Override
	public void onFinish() {
		super.onFinish();
		// The dialog reference is cleared after cancelling, so the activity no longer points at a
		// closed download dialog.
		if (settings.dialog != null) {
			settings.dialog.cancel();
			settings.dialog = null;
			settings.finish();
		}
		settings.finish();
	}
	
	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		super.onProgress(bytesWritten, totalSize);
		// Widening to long keeps bytesWritten * progressMax from overflowing int on large files,
		// and a zero or negative total shows 0. For example, 512000 of 1024000 bytes with
		// progressMax 100 gives 50.
		int progress = totalSize > 0 ? (int) ((long) bytesWritten * settings.progressMax / totalSize) : 0;
		settings.progressLabel.setText(progress + "/" + settings.progressMax);
		settings.progressBar.setProgress(progress);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The layout is inflated with no parent because it becomes the dialog's content view.
		View view = LayoutInflater.from(settings).inflate(R.layout.progress_bar_horizontal, null, false);
		settings.progressBar = (MeHorizontalProgressBar) view.findViewById(R.id.horizontalProgressBar);
		settings.progressLabel = (TextView) view.findViewById(R.id.maxText);
		// The label and bar start from the activity's current progress value, not from zero.
		settings.progressLabel.setText(settings.progress + "/" + String.valueOf(settings.progressMax));
		settings.progressBar.setMax(settings.progressMax);
		settings.progressBar.setProgress(settings.progress);
		settings.dialog = new Dialog(settings);
		settings.dialog.setContentView(view);
		settings.dialog.setTitle("下载中....");
		settings.dialog.show();
	}
	
	@Override
	public void onSuccess(int statusCode, File file) {
		super.onSuccess(statusCode, file);
		MeAppUtil.installApk(settings, file);
		settings.finish();
	}
	
}
