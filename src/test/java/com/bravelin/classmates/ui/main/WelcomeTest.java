/*
 * Checks the welcome screen end to end. First it raises the server's version so that the version
 * check stores an update URL. Then `welcomeWith` runs the welcome screen twice from credentials
 * placed in the global cache, and each run must finish by starting either the login screen or the
 * main screen. Both runs share the global cache and the current-user state, so the wrong-password
 * run goes first and its null user is checked before the right password signs in. The main screen
 * is built last and must show the update dialog.
 */
package com.bravelin.classmates.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.application.VersionChecker;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.ui.entity.DistrictEntity;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.user.CurrentUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * The welcome screen: it takes the location, signs in with the stored mobile and password after
 * its delay (a wrong password is refused and leads to the login screen), then opens the main
 * screen, which offers the update the version check found.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /**
     * Puts the mobile, the given password and the auto-login flag into the global cache before the
     * screen is built, because the screen reads them on setup. Returns the class name of the
     * activity the welcome screen starts when it is done.
     */
    private static String welcomeWith(String password) {
        GlobalCache cache = CacheManager.getGlobalCache();
        cache.putCache("mobile", "13800000001");
        cache.putCache("pwd", password);
        cache.putCache("isAutoLogin", true);
        WelcomeActivity_ welcome = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        // Advancing the main looper by one second runs the screen's delayed step. The sign-in then
        // completes outside that clock, so the test waits for the screen to finish before it reads
        // the started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(welcome::isFinishing);
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void welcomeLocatesSignsInAndOffersTheUpdate() {
        TestSupport.server().data().getJSONObject("version").put("VERSION_NAME", "1.1");
        VersionChecker.checkVersion();
        // Blocks until the check has written a non-empty update_url preference, which the main
        // screen later needs to offer the update.
        TestSupport.waitFor(() -> !"".equals(SharedPreferencesUtil.getParam("update_url", "")));

        assertEquals(LoginActivity_.class.getName(), welcomeWith("wrongpass1"));
        assertNull(CurrentUserManager.getCurrentUser());

        // Same cache with the right password: the welcome screen now lands on `MainActivity`, the
        // user is UID 1001, and the city was cached during location.
        assertEquals(MainActivity.class.getName(), welcomeWith("abc12345"));
        assertEquals("1001", CurrentUserManager.getCurrentUser().getUID());
        assertEquals("天津市", ((DistrictEntity) CacheManager.getGlobalCache().getCache("city")).getDistrictName());

        // A separate `MainActivity` is built here so that its setup, and the update dialog it
        // raises, can be observed directly.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertTrue(shadowOf(update).getMessage().toString().contains("软件大小:8.6M"));
    }
}
