/*
 * Clears the stored update message and URL, then posts the installed versionName and client type
 * "1" to the version endpoint. VersionUpdateListener fills those two values again only when the
 * server reports a newer version.
 */
package com.bravelin.classmates.application;

import android.content.pm.PackageInfo;

import com.minonex.http.MeRequestParams;
import com.bravelin.classmates.common.network.HttpsUtil;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;

public class VersionChecker {

    public static void checkVersion() {
        // Cleared first, so a failed request or "no update" reply leaves no values from an earlier
        // run.
        SharedPreferencesUtil.setParam("update_msg", "");
        SharedPreferencesUtil.setParam("update_url", "");
        PackageInfo pi = AppConfig.getPackageInfo();
        MeRequestParams params = new MeRequestParams();
        params.put("VERSION", pi.versionName);// 目前版本
        params.put("CLIENTTYPE", "1");// 客户端类型
        AppConfig.getHttpUtil().post(AppConfig.buildUrl("/system/version"), HttpsUtil.getNewHttpClient(), params, new VersionUpdateListener());
    }

}
