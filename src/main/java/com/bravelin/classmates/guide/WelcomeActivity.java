/*
 * Splash screen. onCreate gets the shared HTTP client, the user manager and the guide position
 * stored by GuideActivity, then schedules WelcomeTimerTask for one second later. The static
 * helpers take the activity as an argument so the timer task, handlers and listeners in this
 * package can call them. checkVersion posts the installed version, and showUpdateDialog offers an
 * update. downloadFile fetches an address. autoLogin either posts the stored credentials or opens
 * the login screen. The fields are package-visible, so those classes can reach them.
 */
package com.bravelin.classmates.guide;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import com.minonex.http.MeHttpUtil;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeAppUtil;
import com.minonex.util.MeMd5;
import com.minonex.view.progress.MeHorizontalProgressBar;
import com.bravelin.classmates.MyApplication;
import com.bravelin.classmates.R;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.modle.User;
import com.bravelin.classmates.modle.VersionUpdateModel;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.bravelin.classmates.view.myActivity.MyActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;

/**
 * 欢迎界面
 *
 */
public class WelcomeActivity extends MyActivity {

    /** MeHorizontalProgressBar控件 */
    MeHorizontalProgressBar progressBar;
    /** 提示文本TextView 控件 */
    TextView statusText;
    /** 提示文本TextView 控件 */
    TextView hintText;
    /** 提示信息Dialog */
    Dialog dialog;
    /** 版本信息 */
    VersionUpdateModel versionInfo;
    /** 用户信息管理器 */
    UserManager accountSession;
    /** 用户实体 */
    User user;
    /** http请求实体 */
    MeHttpUtil http;
    /** 闪屏进度条最大值 */
    int progressMax = 100;
    /** 闪屏进度条进度值 */
    int progress = 0;
    String pendingUrl = null;
    /** 首次进入app，显示导航界面的标识*/
    String guidePosition = null;
    /**
     * 接收传来的消息。Handler
     */
    Handler handler = new WelcomeHandler(this);

    /** 请求指定地址的文件 */
    static void downloadFile(WelcomeActivity activity, String url) {
        // The handler gets both the activity and the address it fetched.
        activity.http.get(url, new DownloadFileHandler(activity, url));
    }

    /** 弹出版本更新提示框 */
    static void showUpdateDialog(WelcomeActivity activity, String updateInfo, String downloadUrl) {
        // "Yes" passes the download address to UpdateConfirmListener; "No" goes to
        // UpdateCancelListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("发现新版本是否更新?");
        builder.setMessage(updateInfo);
        builder.setPositiveButton("是", new UpdateConfirmListener(activity, downloadUrl));
        builder.setNegativeButton("否", new UpdateCancelListener(activity));
        builder.create();
        builder.show();
    }

    /** 上报当前版本号，检查是否有新版本 */
    static void checkVersion(WelcomeActivity activity) {
        PackageInfo info = null;
        try {
            // The app's own package info supplies versionName, which is sent as VERSION with
            // CLIENTTYPE "1".
            info = activity.getPackageManager().getPackageInfo("com.bravelin.classmates", PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            System.out.println();
        }
        MeRequestParams params = new MeRequestParams();
        params.put("VERSION", info.versionName);
        params.put("CLIENTTYPE", "1");
        // A 30000 ms (30 s) timeout is set on the client before the version check is posted.
        activity.http.setTimeout(30000);
        activity.http.post(ApiUrls.CHECK_VERSION, RequestHeaders.getHeaders(), params,
                new VersionCheckHandler(activity));
    }

    /** 使用保存的账号自动登录，否则进入登录注册界面 */
    static void autoLogin(WelcomeActivity activity) {
        // There are three outcomes. A logged-in user with network gets a login request. A
        // logged-in user without network sees a toast and goes to LoginActivity_. A logged-out
        // user goes to LoginActivity_ with CASUAL "0".
        if (activity.accountSession.isLogin()) {
            if (MeAppUtil.isNetworkAvailable(activity)) {
                SharedPreferences sharedPreferences = activity.getSharedPreferences("app_share", MODE_PRIVATE);
                String name = sharedPreferences.getString("NAME", "");
                String password = sharedPreferences.getString("PASSWORD", "");
                MeRequestParams params = new MeRequestParams();
                params.put("USERNAME", name);
                // The stored password is sent as its MD5 hash under PASS; missing preferences give
                // empty strings for both values.
                params.put("PASS", MeMd5.MD5(password));
                activity.http.post(ApiUrls.LOGIN, RequestHeaders.getHeaders(),
                        params, new LoginResponseHandler(activity));
            } else {
                activity.showToast(activity, "网络不可用，请先去设置网络",
                        1000);
                activity.startActivity(new Intent(activity, LoginActivity_.class));
                activity.finish();
            }
        } else {
            Intent intent = new Intent(activity, LoginActivity_.class);
            intent.putExtra("CASUAL", "0");
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Clears the stored dialog reference without dismissing any dialog.
     */
    static void clearDialog(WelcomeActivity activity) {
        activity.dialog = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去除ActionBar 去掉标题
        super.onCreate(savedInstanceState);
        // Turning off automatic activity duration tracking leaves page tracking to the manual
        // onPageStart and onPageEnd calls in onResume and onPause.
        MobclickAgent.updateOnlineConfig(MyApplication.applicationContext);
        MobclickAgent.openActivityDurationTrack(false);
        setContentView(R.layout.welcome_activity);

        http = MeHttpUtil.getInstance(this);
        accountSession = UserManager.getInstance(this);
        SharedPreferences sharedPreferences = this.getSharedPreferences("guide", MODE_PRIVATE);
        // Empty string when GuideActivity has never stored a position.
        guidePosition = sharedPreferences.getString("position", "");
        //初始化 dialog
        dialog = new Dialog(this);
        // 延时1s，进入界面
        Timer timer = new Timer();
        // The task runs after 1000 ms on the Timer's own thread, not the UI thread.
        timer.schedule(new WelcomeTimerTask(this), 1000);
    }

    @Override
    public void onDestroy() {
        // An empty layout and cleared fields before super.onDestroy drop the view tree and the
        // model objects this screen holds.
        setContentView(R.layout.view_null);
        dialog = null;
        versionInfo = null;
        accountSession = null;
        user = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WelcomeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WelcomeActivity");
        MobclickAgent.onResume(this);
    }

}
