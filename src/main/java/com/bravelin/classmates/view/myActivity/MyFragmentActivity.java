/*
 * FragmentActivity base with the same toast and loading-dialog helpers as MyActivity, plus two
 * static helpers: a network check handed to MeAppUtil and a pass that kills background processes.
 * The resource-id showToast resolves the string and passes it to the string overload. That
 * overload reuses one Toast and re-posts hideToastTask after millis. showLoading and
 * dismissLoading share progressDialog.
 */
package com.bravelin.classmates.view.myActivity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.minonex.util.MeAppUtil;
import com.minonex.util.MeStrUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.dialog.LoadingDialog;

import java.util.List;

public class MyFragmentActivity extends FragmentActivity {

	Toast toast;
	private String loadingText = "请稍后...";
	private Handler handler = new Handler();
	private Runnable hideToastTask = new FragmentToastHider(this);
	public LoadingDialog progressDialog;

	public static boolean isNetworkAvailable(Context context) {
		return MeAppUtil.isNetworkAvailable(context);
	}

	public static void killBackgroundApps(Context context) {
		ActivityManager activityManager = (ActivityManager)context
				.getSystemService(Activity.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		// getRunningAppProcesses can return null, and then nothing is killed.
		if (appProcesses != null) {
			for (int i = 0; i < appProcesses.size(); i++) {
				ActivityManager.RunningAppProcessInfo appProcess = appProcesses
						.get(i);
				String[] pkgNameList = appProcess.pkgList;
				// Importance values grow as priority drops, so this picks processes less important
				// than a service, such as cached ones; foreground, visible and service processes
				// are skipped.
				if (appProcess.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
					for (int j = 0; j < pkgNameList.length; j++) {
						// Needs the KILL_BACKGROUND_PROCESSES permission; every package listed for
						// the process is passed, so a package shared by several processes gets the
						// call more than once.
						activityManager
								.killBackgroundProcesses(pkgNameList[j]);
					}
				}
			}
		}
	}
	
	/**
	 * Toast显示
	 */
	public final void showToast(Context context, int whichRes, int millis) {
		// An unknown id throws Resources.NotFoundException before any toast work starts.
		String errorMsg = context.getResources().getString(whichRes);
		showToast(context, errorMsg, millis);
	}

	/**
	 * Toast显示
	 */
	public final void showToast(Context context, String msg, int millis) {
		// 先清除以前的请求
		handler.removeCallbacks(hideToastTask);
		if (toast != null) {
			toast.setText(msg);
		} else {
			// Duration stays LENGTH_SHORT; millis only sets when hideToastTask runs.
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		}

		// 发送消息取消
		handler.postDelayed(hideToastTask, millis);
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
			// Empty text keeps the previous message, or 请稍后... if none was ever set.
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
