/*
 * Launch screen that either prompts for an update or continues the normal start, and starts
 * location at the same time. onCreate reads the cached password, mobile and auto-login flag.
 * checkAppUpdate then either posts WelcomeDelayRunnable after 100 ms or shows an update dialog
 * built from the stored message and URL. initLocation registers WelcomeLocationListener on the
 * shared location service and starts it, and onStop unregisters and stops it. login sends the
 * phone and the MD5 of the password and leaves the result to LoginResponseListener.
 */
package com.bravelin.classmates.ui.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocationListener;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.minonex.view.progress.MeHorizontalProgressBar;
import com.bravelin.classmates.R;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.application.MApplication;
import com.bravelin.classmates.common.location.LocationService;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.model.DistrictBean;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.user.UserInfo;

public class WelcomeActivity extends BaseActivity {

    public BDLocationListener locationListener;
    private LocationService locationService;

    String pwd;
    String mobile;

    @BindView(R.id.welcome_bg_img)
    ImageView welcomeBgImg;
    boolean firstLaunch = true;

    String cityName = "";
    String districtName = "";

    DistrictBean district = new DistrictBean();
    boolean autoLogin = false;

    MeHorizontalProgressBar progressBar;
    TextView tvMessage;
    UserInfo currentUser;

    //更新提示框
    Dialog updateDialog;
    int maxProgress = 100;
    int progress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        loadCachedCredentials();

        initStartup();
    }




    /**
     * 初始化启动页面
     */
    private void initStartup() {
        checkAppUpdate();
        initLocation();
    }

    private void loadCachedCredentials() {
        // A missing cache entry becomes an empty string, and a missing auto-login flag becomes
        // false, so none of these three fields is null after this method.
        this.pwd = mGlobalCache.getCache("pwd") == null ? "" : String.valueOf(mGlobalCache.getCache("pwd"));

        this.mobile = mGlobalCache.getCache("mobile") == null ? "" : String.valueOf(mGlobalCache.getCache("mobile"));

        autoLogin = mGlobalCache.getCache("isAutoLogin") == null ? false : (Boolean) mGlobalCache.getCache("isAutoLogin");
    }

    /**
     * 检查版本更新
     */
    private void checkAppUpdate() {
        String msg = (String) SharedPreferencesUtil.getParam("update_msg", "");
        String url = (String) SharedPreferencesUtil.getParam("update_url", "");
        // Both values are needed to prompt; a stored message without a URL, or a URL without a
        // message, means no prompt.
        if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(url)) {
            // 无需更新
            new Handler().postDelayed(new WelcomeDelayRunnable(this), 100L);
        } else {
            // 需要更新
            showUpdateDialog(msg, url);
        }
    }

    final void login(String pwd, String phone) {
        MeRequestParams params = new MeRequestParams();
        params.put("USERNAME", phone);
        // Only the MD5 hash is sent, but the plain password and the phone are still passed to the
        // listener.
        params.put("PASS", MeMd5.MD5(pwd));

        sendRequest("/user/login", params, false, true, new LoginResponseListener(this, pwd, phone));
    }

    /**
     * 初始化定位服务
     */
    private void initLocation() {
    	// 定位服务---获取地址
        locationListener = new WelcomeLocationListener(this);
        locationService = MApplication.locationService;
        //注册监听
        locationService.registerListener(locationListener);

        // An absent "from" extra reads as 0 and selects the default client option, 1 selects
        // getOption(), and any other value leaves the current option in place.
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }

        // Started after the listener is registered, so results from this start reach
        // WelcomeLocationListener.
        locationService.start();// 定位SDK


    }

    @OnClick
    public void onClick() {

    }

    @Override
    protected void onStop() {
        // Registration happens only in initLocation from onCreate, so after onStop a return to
        // this activity does not register the listener or restart the service again.
        locationService.unregisterListener(locationListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    /**
     * 版本更新弹窗
     */
    private void showUpdateDialog(String message, final String url) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("发现新版本是否更新?");
        builder.setMessage(message);
        // The positive button's listener receives the download URL; the negative one receives only
        // the activity.
        builder.setPositiveButton("是", new UpdatePositiveListener(this, url));
        builder.setNegativeButton("否", new UpdateNegativeListener(this));
        builder.create();
        builder.show();
    }

    /**
     * Issues a GET on the given URL and passes both the activity and the URL to
     * WelcomeUrlFetchListener.
     */
    final void fetchUrl(String url) {
        AppConfig.getHttpUtil().get(url, new WelcomeUrlFetchListener(this, url));
    }
}
