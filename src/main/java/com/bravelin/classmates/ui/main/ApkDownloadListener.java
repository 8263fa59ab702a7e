/*
 * Runs the in-app update download for MainActivity. onStart builds and shows a progress dialog and
 * stores its bar and text view on the activity. onProgress rescales byte counts onto the
 * activity's maxProgress range, onFinish dismisses the dialog, and onSuccess hands the saved file
 * to the installer. The dialog, bar and status view are shared activity fields, so onProgress
 * relies on onStart having set them first.
 */
package com.bravelin.classmates.ui.main;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.minonex.http.MeFileHttpResponseListener;
import com.minonex.util.MeAppUtil;
import com.minonex.view.progress.MeHorizontalProgressBar;
import com.bravelin.classmates.R;

import java.io.File;

class ApkDownloadListener extends MeFileHttpResponseListener
{
	final MainActivity activity;
	ApkDownloadListener(MainActivity activity, String savePath){
		super(savePath);
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		activity.showShortToast("软件更新失败请稍后再试！");
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// Clearing the field after cancel lets a later download build a fresh dialog in onStart.
		if (activity.updateDialog != null) {
			activity.updateDialog.cancel();
			activity.updateDialog = null;
		}
	}

	@Override
	public void onProgress(int progress, int totalSize) {
		super.onProgress(progress, totalSize);
		// A zero or unknown total would divide by zero below, so updates are skipped until the
		// size is known.
		if (totalSize <= 0) {
			return;
		}
		// Widening to long keeps progress * maxProgress from overflowing int; e.g. 5,000,000 of
		// 10,000,000 bytes with maxProgress 100 shows 50.
		int shown = (int) ((long) progress * activity.maxProgress / totalSize);
		activity.statusView.setText(shown + "/" + activity.maxProgress);
		activity.progressBar.setProgress(shown);
	}

	@Override
	public void onStart() {
		super.onStart();
		View view = LayoutInflater.from(activity).inflate(
				R.layout.progress_bar_horizontal, null, false);
		activity.progressBar = (MeHorizontalProgressBar) view.findViewById(R.id.horizontalProgressBar);
		activity.statusView = (TextView) view.findViewById(R.id.maxText);
		activity.statusView.setText(activity.progress + "/" + String.valueOf(activity.maxProgress));
		activity.progressBar.setMax(activity.maxProgress);
		activity.progressBar.setProgress(activity.progress);
		activity.updateDialog = new Dialog(activity);
		activity.updateDialog.setContentView(view);
		activity.updateDialog.setTitle("下载中....");
		activity.updateDialog.show();
	}

	@Override
	public void onSuccess(int statusCode, File response) {
		super.onSuccess(statusCode, response);
		MeAppUtil.installApk(activity, response);
	}

}
