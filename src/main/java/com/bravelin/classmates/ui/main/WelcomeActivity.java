/*
 * Serves as the start screen. On creation it reads the saved mobile, password and auto-login flag
 * from the global cache and starts Baidu location updates through GpsLocationListener.
 * startAfterDelay posts AutoLoginRunnable one second later, and login posts the mobile and an MD5
 * of the password to the login endpoint. The resulting fields are package-visible, so those
 * listener and runnable classes can read and fill them.
 */
package com.bravelin.classmates.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.minonex.http.MeRequestParams;
import com.minonex.util.MeMd5;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.ui.base.BaseActivity;
import com.bravelin.classmates.ui.entity.DistrictEntity;

/**
 * 初始界面，自动登录
 */
public class WelcomeActivity extends BaseActivity {

    boolean isFirstRun = true;
    /**
     * Filled from the "mobile" cache entry in onCreate, or "" when absent.
     */
    String mobile;
    String password;

    static final String TAG = WelcomeActivity.class.getSimpleName();

    /**
     * 背景图片
     */
    ImageView bgImage;

    String username = "";
    String token = "";
    /**
     * Starts as an empty DistrictEntity, so it is never null before anything fills it.
     */
    DistrictEntity city = new DistrictEntity();
    String longitude = "";
    String latitude = "";
    /**
     * False unless the cache holds a true "isAutoLogin" value.
     */
    boolean isAutoLogin = false;

    /**
     * 登陆
     */
    final void login(String password, String mobile) {
        MeRequestParams params = new MeRequestParams();
        params.put("USERNAME", mobile);
        // The password goes out hashed with MeMd5, never as plain text. AutoLoginResponseListener
        // still receives the plain password and mobile.
        params.put("PASS", MeMd5.MD5(password));
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/user/login"), HttpsUtil.getNewHttpClient(), params, new AutoLoginResponseListener(this, password, mobile));
    }

    /**
     * 百度定位
     */
    public LocationClient locationClient = null;         //定位主类
    public BDLocationListener locationListener = null;   //定位监听器

    private void startLocation() {
        locationClient = new LocationClient(getApplicationContext());
        locationListener = new GpsLocationListener(this);
        //注册定位监听器
        locationClient.registerLocationListener(locationListener);
        //配置定位SDK参数
        LocationClientOption option = new LocationClientOption();
        //定位模式：高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //坐标类型：百度经纬度坐标
        option.setCoorType("bd09ll");
        // Asks for a location update every 1000 ms, together with address, description and
        // nearby-place data.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        // Shown options are all explicit, so the SDK defaults for these settings are not relied
        // on.
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        //应用定位参数
        locationClient.setLocOption(option);
        //开启定位
        locationClient.start();
    }

    /**
     * 延时启动程序
     */
    public void startAfterDelay() {
        // Posted on a Handler tied to the calling thread's looper, so AutoLoginRunnable runs on
        // that thread after 1000 ms.
        new Handler().postDelayed(new AutoLoginRunnable(this), 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 是否自动登录
        password = mGlobalCache.getCache("pwd") == null ? "" : String.valueOf(mGlobalCache
                .getCache("pwd"));
        mobile = mGlobalCache.getCache("mobile") == null ? "" : String.valueOf(mGlobalCache
                .getCache("mobile"));
        // Unboxes the cached value with a cast, so a stored "isAutoLogin" must be a Boolean.
        isAutoLogin = mGlobalCache.getCache("isAutoLogin") == null ? false : (boolean) (mGlobalCache.getCache("isAutoLogin"));
        // Location starts before any login attempt, so coordinates can arrive while the delayed
        // auto-login is pending.
        startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationClient = null;
    }

    @Override
    protected void onStop() {
        // Location updates stop whenever the screen is no longer visible. onDestroy then drops the
        // client reference.
        locationClient.stop();
        super.onStop();
    }
}
