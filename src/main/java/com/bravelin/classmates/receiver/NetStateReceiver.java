/*
 * Listens for broadcasts, reads the current mobile and Wi-Fi state from ConnectivityManager, and
 * when neither is connected logs it and shows a disconnect toast. onReceive refreshes both
 * NetworkInfo fields before checkConnectivity reads them, and a shared static flag limits the
 * toast to one per reset.
 */
package com.bravelin.classmates.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.Tools;

/**
 * 网络状态监听器
 *
 */
public class NetStateReceiver extends BroadcastReceiver {

    private static final String TAG = NetStateReceiver.class.getSimpleName();

    /**
     * Static and public, so it is shared by every instance; after the first offline toast it stays
     * false until other code sets it back to true.
     */
    public static boolean shouldNotify = true;

    private NetworkInfo mobileNetworkInfo;
    private NetworkInfo wifiNetworkInfo;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        mobileNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        checkConnectivity(context);

    }

    private void checkConnectivity(Context context) {
        // Offline means neither mobile nor Wi-Fi reports connected; a missing NetworkInfo
        // counts as not connected.
        if (!((mobileNetworkInfo != null && mobileNetworkInfo.isConnected())
                || (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()))) {
            if (shouldNotify) {
                LogUtil.debug(TAG, "没有网络连接！");
                shouldNotify = false;
                Tools.showToast("网络已断开！");
            }
        }
    }


}
