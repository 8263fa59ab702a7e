/*
 * Settings screen with three notification switches, set or change password, version checking,
 * cache clearing and logout. onCreate binds the views, labels the password row from the stored
 * "ishavepwd" flag and requests "/setting/list". applySettings copies the settings list onto the
 * switches. Row taps go through saveSetting, which also keeps the push alias in step with the
 * switches before sending the new state. The update and cache dialogs are built on first use and
 * reused, while the logout dialog is built on each tap.
 */
package com.bravelin.classmates.ui.app;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.minonex.http.MeRequestParams;
import com.minonex.view.progress.MeHorizontalProgressBar;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.push.PushHelper;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.common.utils.UMengUtils;
import com.bravelin.classmates.model.UserSetBean;
import com.bravelin.classmates.ui.base.ActivityStackManager;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.ui.register.GetCodeActivity_;
import com.bravelin.classmates.ui.register.SetPwdActivity_;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SetActivity extends BaseActivity {
    Dialog loadingDialog;
    /**
     * applySettings reads index 0 as the invite switch, 1 as the new-job switch and 2 as the
     * resume-viewed switch, and it ignores any list whose size is not 3.
     */
    List<UserSetBean> settings;

    TextView tvLabel;
    MeHorizontalProgressBar progressBar;

    @BindView(R.id.base_imgview_black_back)
    ImageView mBack;

    @BindView(R.id.base_public_title_black)
    TextView mTitle;

    @BindView(R.id.set_exit_login)
    Button exitLogin;

    @BindView(R.id.toggleButtonJobInvite)
    ToggleButton toggleButtonJobInvite; //面试邀请通知开关

    @BindView(R.id.toggleButtonIsPush)
    ToggleButton toggleButtonIsPush; //推荐新兼职通知开关

    @BindView(R.id.toggleButtonIsLookResume)
    ToggleButton toggleButtonIsLookResume; //有人查看我的简历通知开关

    @BindView(R.id.set_set_password)
    TextView mTvSetPwd;

    @BindView(R.id.set_clear_cache)
    TextView mTvClearCache;

    @BindView(R.id.set_check_update)
    TextView mTvCheckUpdate;

    //更新提示框
    Dialog updateDialog;

    // 清除缓存提示框
    Dialog cacheDialog;
    private View cacheDialogView;
    private TextView cacheDialogTitle;

    int maxProgress = 100;
    int progress = 0;

    private UserInfo currentUser = CurrentUserManager.getCurrentUser();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new ArrayList<UserSetBean>();
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        initViews();

        UMengUtils.Page_View(this, "我的设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ActivityMeIndexSet");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ActivityMeIndexSet");
    }

    private void initViews() {
        // A missing flag counts as no password, so the row is relabelled; otherwise the text from
        // the layout is kept.
        boolean isSetPwd = (Boolean) SharedPreferencesUtil.getParam("ishavepwd", false);
        if (!isSetPwd) {
            mTvSetPwd.setText("设置密码");
        }

        mTitle.setText("设置");
        loadSettings();
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_exit_login: //退出
                showLogoutDialog();
                break;
            case R.id.base_imgview_black_back: //后退
                finish();
                break;

            // A tap on a switch's row asks for the state the switch does not show yet.
            case R.id.set_job_invite: //面试邀请通知开关
                // Id "1" stands for this switch, the same id saveSetting tests when it checks the
                // other switches. The switch itself is not flipped here.
                boolean isJobInviteChecked = !toggleButtonJobInvite.isChecked();
                saveSetting("1", isJobInviteChecked);
                break;
            case R.id.set_set_password: //设置密码
                // Read again on each tap rather than taken from initViews, so a flag changed since
                // then is honoured.
                boolean isSetPwd = (Boolean) SharedPreferencesUtil.getParam("ishavepwd", false);
                if (isSetPwd) {
                    //修改密码
                    Intent intent = new Intent(this, SetPwdActivity_.class);
                    intent.putExtra("type", "modifipwd");
                    startActivity(intent);
                } else {
                    //设置密码
                    Intent intent = new Intent(this, GetCodeActivity_.class);
                    intent.putExtra("type", "setpwd");
                    startActivity(intent);
                }
                // Runs in both branches, so this screen closes whichever password flow opens.
                finish();
                break;
            case R.id.set_is_push: //推荐新兼职通知开关
                boolean isPushChecked = !toggleButtonIsPush.isChecked();
                saveSetting("2", isPushChecked);
                break;
            case R.id.set_is_look_resume: // 有人查看我的简历通知开关
                boolean isLookResumeChecked = !toggleButtonIsLookResume.isChecked();
                saveSetting("3", isLookResumeChecked);
                break;

            case R.id.set_check_update: // 检查版本更新
                checkUpdate();
                break;

            case R.id.set_clear_cache: //清除缓存
                showClearCacheDialog("清除缓存");
                break;
            default:
                break;
        }
    }

    /**
     * Sends one switch's requested state to "/setting/set" as SETTING_ID plus "1" or "0". The push
     * alias is updated before the request and is not rolled back here.
     */
    private void saveSetting(String settingId, boolean isChecked) {
        MeRequestParams params = new MeRequestParams();
        params.put("SETTING_ID", settingId);
        params.put("SETTING_STATE", isChecked?"1":"0");

        // 开启时设置推送别名，全部关闭时清除
        if(isChecked){
        	UserInfo currentUser = CurrentUserManager.getCurrentUser();
        	if(currentUser != null){
        		PushHelper.setPushAlias(this, currentUser.getUID());
        	}
        }else{
        	// The switch being changed is skipped, because it still shows its old state. Example:
        	// turning off "2" while the invite switch is on leaves otherOn true, so the alias
        	// stays. If the invite and resume switches are both off, the alias is cleared.
        	boolean otherOn = (!"1".equals(settingId) && toggleButtonJobInvite.isChecked())
        			|| (!"2".equals(settingId) && toggleButtonIsPush.isChecked())
        			|| (!"3".equals(settingId) && toggleButtonIsLookResume.isChecked());
        	if(!otherOn){
        		PushHelper.clearAlias(this);
        	}
        }

        // The listener receives the id and the requested state, so it can deal with that one
        // switch when the server answers.
        sendRequest("/setting/set", params, false, true,
                new SetSettingResponseListener(this, settingId, isChecked));

    }

    public void loadSettings(){
        sendRequest("/setting/list", null, false, true,
                new SetSettingsLoadListener(this));
    }

    final void applySettings(){
        // Any other count, including an empty list, leaves the switches untouched. A state of "1"
        // means on; null or any other value means off.
        if (settings != null && settings.size() == 3) {
            UserSetBean setting = settings.get(0);
            toggleButtonJobInvite.setChecked(setting.getSETTING_STATE() != null && "1".equals(setting.getSETTING_STATE()));

            setting = settings.get(1);
            toggleButtonIsPush.setChecked(setting.getSETTING_STATE() != null && "1".equals(setting.getSETTING_STATE()));

            setting = settings.get(2);
            toggleButtonIsLookResume.setChecked(setting.getSETTING_STATE()!=null && "1".equals(setting.getSETTING_STATE()));
        }
    }

    /**
     * Shows the loading dialog, then posts the installed version name, a client type of "1" and
     * the stored "update_data_visioncode" value (default "3") to "/system/versionFor3" on a new
     * HTTPS client. CheckUpdateResponseListener handles the reply.
     */
    private void checkUpdate() {
        // 1. 显示提示加载框
        mLoading.show();
        // 2. 检查更新接口

        PackageInfo pi = AppConfig.getPackageInfo();

        MeRequestParams params = new MeRequestParams();
        params.put("VERSION", pi.versionName);
        params.put("CLIENTTYPE", "1");
        String jsonTime = String.valueOf(SharedPreferencesUtil.getParam("update_data_visioncode", "3"));
        params.put("CURTIME", jsonTime);

        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/system/versionFor3"), HttpsUtil.getNewHttpClient(), params, new CheckUpdateResponseListener(this));
    }

    /**
     * 版本更新弹窗
     */
    void showUpdateDialog(String message, final String url) {
        // The dialog, its message and its two button listeners are set up only on the first call;
        // later calls just show it again.
        if (updateDialog == null) {
            updateDialog = new Dialog(this, R.style.Dialog);

            updateDialog.setContentView(R.layout.version_updata_dialog);
            updateDialog.setCanceledOnTouchOutside(true);
            updateDialog.setCancelable(true);

            Button cancelBtn = (Button) updateDialog.findViewById(R.id.btn_cancelupdate);
            Button confirmBtn = (Button) updateDialog.findViewById(R.id.btn_updatenow);
            TextView messageTv = (TextView) updateDialog.findViewById(R.id.tv_uibeautify);

            messageTv.setText(message);

            cancelBtn.setOnClickListener(new CancelUpdateClickListener(this));
            confirmBtn.setOnClickListener(new ConfirmUpdateClickListener(this, url));
        }

        updateDialog.show();
    }

    /**
     * Issues a GET on the given URL and passes both the activity and the URL to UrlFetchListener.
     */
    final void fetchUrl(String url) {
        AppConfig.getHttpUtil().get(url, new UrlFetchListener(this, url));
    }

    /**
     * 退出登录确认弹窗
     */
    private void showLogoutDialog() {
        // Built anew on every tap and passed to both button listeners, so either one can dismiss
        // it.
        final Dialog redPaperDialog = new Dialog(this, R.style.Dialog);
        redPaperDialog.setContentView(R.layout.dialog_login);
        redPaperDialog.setCanceledOnTouchOutside(true);
        redPaperDialog.setCancelable(true);

        TextView titleTv = (TextView) redPaperDialog.findViewById(R.id.dialog_title);
        titleTv.setText("       确定要退出吗？       ");

        redPaperDialog.findViewById(R.id.redPaperOkBtn).setOnClickListener(new LogoutConfirmListener(this, redPaperDialog));
        redPaperDialog.findViewById(R.id.redPaperCancle).setOnClickListener(new LogoutCancelListener(this, redPaperDialog));

        redPaperDialog.show();
    }

    /**
     * Clears the stored user, asks the push service to set an empty alias, and stores false for
     * "isAutoLogin" in the global cache, which WelcomeActivity reads at start. It then opens the
     * login screen with type "launch", finishes this screen and finishes every stacked activity
     * except MainActivity.
     */
    final void logout() {

        CurrentUserManager.clearCurrentUser();

        // 清除当前PUSH别名
        JPushInterface.setAlias(AppConfig.getAppContext(), "",
                new AliasResponseListener(this));

        // 标记已不是自动登录
        mGlobalCache.putCache("isAutoLogin", false);
        Intent intent = new Intent(this, LoginActivity_.class);
        intent.putExtra("type", "launch");
        startActivity(intent);
        finish();
        ActivityStackManager.getInstance().finishAllExcept(MainActivity.class);
    }


    /**
     * 清除缓存提示框
     */
    final void showClearCacheDialog(String type) {
        // Built once with no title bar, a transparent background, centred placement and the dialog
        // animation, and it cannot be dismissed by touching outside. Later calls only change the
        // title and show it.
        if (cacheDialog == null) {
            cacheDialog = new Dialog(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            cacheDialogView = inflater.inflate(R.layout.dialog_clear_cache, null);
            cacheDialogTitle = (TextView) cacheDialogView.findViewById(R.id.tv_title);
            cacheDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = cacheDialog.getWindow();
            window.setBackgroundDrawableResource(R.color.theme_transparent);
            window.getAttributes();
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(android.R.style.Animation_Dialog);
            cacheDialog.setCanceledOnTouchOutside(false);
            cacheDialog.setContentView(cacheDialogView,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            cacheDialogView.findViewById(R.id.tv_save).setOnClickListener(new ClearCacheClickListener(this));
        }

        // "清除缓存" and "更新版本" each set their own title text; any other value keeps whatever title
        // was shown last time.
        if (type.equals("清除缓存")) {
            cacheDialogTitle.setText("清除缓存成功");
        } else if (type.equals("更新版本")) {
            cacheDialogTitle.setText("当前已是最新版本");
        }
        cacheDialog.show();
    }

}
