/*
 * Base activity giving subclasses one reusable toast and one loading dialog. Each showToast call
 * cancels the pending hideToastTask and posts it again after millis, and showLoading and
 * dismissLoading share progressDialog. onDestroy swaps in an empty layout before the framework
 * teardown.
 */
package com.bravelin.classmates.view.myActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.minonex.util.MeStrUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.dialog.LoadingDialog;

public class MyActivity extends Activity {
	/**
	 * Created on the first showToast call and reused after that, so a new message replaces the
	 * shown text instead of queuing a second toast.
	 */
	Toast toast;
	private String loadingText = "请稍后...";
	private Handler handler = new Handler();
	private Runnable hideToastTask = new MyActivityToastHider(this);
	public LoadingDialog progressDialog;

	/**
	 * Toast显示
	 */
	public final void showToast(Context context, String msg, int millis) {
		// 先清除以前的请求
		this.handler.removeCallbacks(this.hideToastTask);
		if (toast != null) {
			toast.setText(msg);
		} else {
			// The duration is always LENGTH_SHORT; millis only sets when hideToastTask runs.
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		}
		// 发送消息取消
		this.handler.postDelayed(this.hideToastTask, millis);

		toast.show();
	}

	/**
	 * 显示加载对话框
	 */
	public final void showLoading(String loadingText, Activity activity) {
		if (activity != null) {
			if(activity.isFinishing()) {
				return ;
			}
			// Text that MeStrUtil.isEmpty accepts keeps the last text set: showLoading("", a)
			// after showLoading("加载中", a) still shows 加载中, and before any text the default 请稍后...
			// is shown.
			if (!MeStrUtil.isEmpty(loadingText)) {
				this.loadingText = loadingText;
			}
			// The dialog is built once, for the first activity passed in. Later calls reuse it,
			// and each call sets its text.
			if (progressDialog == null) {
				progressDialog = new LoadingDialog(activity);
				progressDialog.setCanceledOnTouchOutside(false);
			}
			progressDialog.setMessage(this.loadingText);
			progressDialog.show();
		}
	}

	/**
	 * 移除加载对话框
	 */
	public final void dismissLoading() {
		// Does nothing when no dialog has been built yet or it is already hidden.
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// 设置空布局
		this.setContentView(R.layout.view_null);
		super.onDestroy();
	}
}
