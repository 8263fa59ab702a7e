/*
 * Sets the shadow connectivity service's mobile and Wi-Fi states, broadcasts CONNECTIVITY_ACTION
 * and checks the disconnect toast. The first test shows that having Wi-Fi alone counts as
 * connected, and that a repeated disconnect broadcast adds no second toast. The second test covers
 * a device with no mobile network entry at all.
 */
package com.bravelin.classmates.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Losing the network: the app says so once, however often the change is broadcast. */
@RunWith(RobolectricTestRunner.class)
public class NetStateTest {

    /**
     * Builds a NetworkInfo whose detailed state and state agree with the flag, with subtype 0 and
     * marked available.
     */
    private static NetworkInfo info(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * Replaces both network entries, broadcasts the change and idles the main looper so the
     * receiver has run, and any toast has been shown, before the caller asserts.
     */
    private static void network(boolean mobile, boolean wifi) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, mobile));
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void losingTheNetworkShowsTheMessage() {
        // Wi-Fi is still up, so no toast appears.
        network(false, true);
        assertEquals(0, ShadowToast.shownToastCount());

        network(false, false);
        assertEquals("网络已断开！", ShadowToast.getTextOfLatestToast());
        // A second identical broadcast leaves the count at 1, so the message is shown once per
        // loss.
        network(false, false);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void wifiOnlyDeviceLosingWifiShowsTheMessage() {
        // The receiver's static flag is set directly, so the outcome does not depend on whether an
        // earlier disconnect in the same run left it cleared.
        NetStateReceiver.shouldNotify = true;
        Application app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // No mobile entry, as on a Wi-Fi-only device; the receiver still has to show the message
        // without it.
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, false));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络已断开！", ShadowToast.getTextOfLatestToast());
    }
}
