/*
 * Settings screen. onCreate creates an empty settings list before initViews, which binds the
 * views, shows a set-password label when no password flag is stored, and calls loadSettings to
 * post to the settings-list endpoint. applySettings maps three settings, at list positions 0 to 2,
 * onto the invite, push and resume toggles. Each toggle click posts its new state under id 1, 2 or
 * 3 through saveSetting. Other clicks open the password flow, check the version, log out or leave
 * the screen.
 */
package com.bravelin.classmates.ui.me;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.jpush.android.api.JPushInterface;

import com.minonex.http.MeRequestParams;
import com.minonex.view.progress.MeHorizontalProgressBar;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.ui.base.ActivityStackManager;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.UserSetEntity;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.ui.register.GetCodeActivity_;
import com.bravelin.classmates.ui.register.SetPwdActivity_;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ActivityMeIndexSet extends BaseActivity implements OnClickListener {
	final static String logTag = ActivityMeIndexSet.class.getSimpleName();
	int progressMax = 100;
	int progress = 0;
	private ImageView backButton;
	private TextView titleView;
	ToggleButton jobInviteToggle;
	ToggleButton pushToggle;
	ToggleButton resumeLookToggle;
	private TextView setPasswordView;
	private TextView clearCacheView;
	private Button exitLoginButton;
	private TextView checkUpdateView;
	MeHorizontalProgressBar progressBar;
	TextView progressLabel;
	Dialog dialog;
	private UserInfo currentUser = CurrentUserManager.getCurrentUser();
	/**
	 * Starts empty in onCreate; applySettings reads it only when it holds exactly three entries.
	 */
	List<UserSetEntity> settings;
	
	
	/**
	 * Issues a GET to the given url; ApkDownloadListener receives both this activity and the url.
	 */
	final void fetchUpdate(String url) {
		AppConfig.getHttpUtil().get(url, new ApkDownloadListener(ActivityMeIndexSet.this, url));
	}

	
	@SuppressWarnings("deprecation")
	void showUpdateDialog(String message, final String url) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("发现新版本是否更新?");// 设置对话框的标题
		builder.setMessage(message);// 设置对话框的内容
		// 设置对话框的确定按钮 
		builder.setPositiveButton("是",new ConfirmDialogListener(this, url));
		// 设置对话框的取消按钮
		builder.setNegativeButton("否", new CancelDialogListener(this));
		builder.create();
		// 显示对话框
		builder.show();
	}


	
	/**
	 * Maps isCheck to SETTING_STATE "1" or "0". For example, unchecking push sends SETTING_ID 2
	 * with state 0. SettingSwitchListener also receives the id and the state.
	 */
	private void saveSetting(String setId, boolean isCheck) {
		mLoading.showWithMessage("设置中...");
		MeRequestParams params = new MeRequestParams();
		params.put("SETTING_ID", setId);
		params.put("SETTING_STATE", isCheck ? "1" : "0");
		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl("/setting/set"),
				params,
				new SettingSwitchListener(ActivityMeIndexSet.this, setId,
						isCheck));
	}

	

	private void initViews() {
		jobInviteToggle = (ToggleButton) findViewById(R.id.set_job_invite);
		pushToggle = (ToggleButton) findViewById(R.id.set_is_push);
		resumeLookToggle = (ToggleButton) findViewById(R.id.set_is_look_resume);
		setPasswordView = (TextView) findViewById(R.id.set_set_password);
		clearCacheView = (TextView) findViewById(R.id.set_clear_cache);
		exitLoginButton = (Button) findViewById(R.id.set_exit_login);
		backButton = (ImageView) findViewById(R.id.base_imgview_black_back);
		titleView = (TextView) findViewById(R.id.base_tv_black_title);

		// A missing flag defaults to false and the label changes to set-password; when the flag is
		// true, the layout's own label stays.
		Boolean ishavepwd = (Boolean) SharedPreferencesUtil.getParam("ishavepwd", false);
		if (!ishavepwd) {
			setPasswordView.setText("设置密码");
		}
		checkUpdateView = (TextView) findViewById(R.id.set_check_update);

		jobInviteToggle.setOnClickListener(this);
		pushToggle.setOnClickListener(this);
		resumeLookToggle.setOnClickListener(this);
		setPasswordView.setOnClickListener(this);
		clearCacheView.setOnClickListener(this);
		exitLoginButton.setOnClickListener(this);

		backButton.setOnClickListener(this);

		checkUpdateView.setOnClickListener(this);
		titleView.setText("设置");

		// Called after all views are bound, since applySettings writes to the toggles.
		loadSettings();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list is created before initViews starts the load.
		settings = new ArrayList<UserSetEntity>();
		setContentView(R.layout.activity_me_index_set);

		initViews();
	}

	final void applySettings() {
		// Any other size leaves the toggles as laid out. The order is fixed: index 0 is invite, 1
		// is push and 2 is resume viewing. A toggle is checked only when its state equals "1"; a
		// null or any other value unchecks it.
		if (settings != null && settings.size() == 3) {
			// 邀约信息
			UserSetEntity jobInviteSetting = settings.get(0);
			jobInviteToggle.setChecked(jobInviteSetting.getSETTING_STATE() != null
					&& jobInviteSetting.getSETTING_STATE().equals("1"));
			// 推送信息
			UserSetEntity pushSetting = settings.get(1);
			pushToggle.setChecked(pushSetting.getSETTING_STATE() != null
					&& pushSetting.getSETTING_STATE().equals("1"));
			// 简历查看
			UserSetEntity resumeLookSetting = settings.get(2);
			resumeLookToggle.setChecked(resumeLookSetting.getSETTING_STATE() != null
					&& resumeLookSetting.getSETTING_STATE().equals("1"));
		}
	}

	/**
	 * Sends the installed versionName with CLIENTTYPE 1; VersionCheckListener handles the answer.
	 */
	private void checkVersion() {
		PackageInfo packageInfo = AppConfig.getPackageInfo();
		MeRequestParams params = new MeRequestParams();
		params.put("VERSION", packageInfo.versionName);
		params.put("CLIENTTYPE", "1");

		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl("/system/version"),
				HttpsUtil.getNewHttpClient(), params,
				new VersionCheckListener(ActivityMeIndexSet.this));
	}

	/**
	 * Clears the stored user, resets the push alias to an empty string and turns off auto login in
	 * the global cache. It then opens login with type "launch" and closes both this screen and
	 * MainActivity.
	 */
	private void exitToLogin() {
		// 清除登录状态
		CurrentUserManager.clearCurrentUser();
		// 清除推送别名
		JPushInterface.setAlias(AppConfig.getAppContext(), "", new PushTagAliasCallback(ActivityMeIndexSet.this));
		// 更新缓存中的数据
		mGlobalCache.putCache("isAutoLogin", false);
		// 跳转到登录界面
		Intent intent = new Intent(this, LoginActivity_.class);

		intent.putExtra("type", "launch");
		startActivity(intent);
		finish();
		ActivityStackManager.getInstance().finishActivityByClass(
				MainActivity.class);
	}

	/**
	 * The UID comes from the field captured when the activity was constructed, so it is still set
	 * when exitToLogin clears the stored user right after this call.
	 */
	private void requestLogout() {
		MeRequestParams params = new MeRequestParams();
		if (currentUser != null) {
			params.put("UID", currentUser.getUID());
		} else {
			params.put("UID", "");
		}
		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl("/user/logout"),
				params,
				new LogResponseListener(ActivityMeIndexSet.this));
	}

	/**
	 * Posts with null params through the HTTPS client; UserSettingLoadListener receives the reply.
	 */
	public void loadSettings() {
		mLoading.showWithMessage("获取数据中...");
		AppConfig.getHttpUtil().post(
				AppConfig.buildUrl("/setting/list"),
				HttpsUtil.getNewHttpClient(),
				null,
				new UserSettingLoadListener(ActivityMeIndexSet.this));
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.set_job_invite:
			// isChecked already reflects the new state, because a ToggleButton flips before its
			// click listener runs.
			saveSetting("1", jobInviteToggle.isChecked());
			break;
		case R.id.set_set_password:
			// The stored flag picks the flow: with a password, SetPwdActivity_ opens in modify
			// mode; without one, GetCodeActivity_ opens in set mode. Either way, this screen then
			// finishes.
			Boolean ishavepwd = (Boolean) SharedPreferencesUtil.getParam(
					"ishavepwd", false);
			// 修改密码
			if (ishavepwd) {
				Intent intent = new Intent(this, SetPwdActivity_.class);

				intent.putExtra("type", "modifipwd");
				startActivity(intent);
			} else {
				Intent intent = new Intent(this, GetCodeActivity_.class);

				intent.putExtra("type", "setpwd");
				startActivity(intent);
			}
			finish();
			break;
		case R.id.set_is_push:
			saveSetting("2", pushToggle.isChecked());
			break;
		case R.id.set_is_look_resume:
			saveSetting("3", resumeLookToggle.isChecked());
			break;
		case R.id.set_check_update:
			checkVersion();
			break;
		case R.id.set_clear_cache:
			showToastMsgShort("清除成功");
			break;
		case R.id.set_exit_login:
			// The logout request is sent and local state is cleared at once, without waiting for
			// the reply.
			requestLogout();
			exitToLogin();
			break;
		case R.id.base_imgview_black_back:
			finish();
			break;
		}
	}
}
