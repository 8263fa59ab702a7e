/*
 * Sends push broadcasts through the application and reads which activity the app's receiver
 * started. Only an opened notification starts a screen. Its JSON extras pick the screen: jobId
 * opens the job detail, "offer" (two values separated by a comma) opens the invitation, and
 * "every" opens a web page whose address gets the cached coordinates appended. The second test
 * lets the welcome screen sign in automatically with cached credentials and waits for the log
 * entry that confirms the push alias.
 */
package com.bravelin.classmates.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.ui.job.JobDetailActivity_;
import com.bravelin.classmates.ui.main.WelcomeActivity_;
import com.bravelin.classmates.ui.mywork.invitation.InvitationDetailsActivity;
import com.bravelin.classmates.ui.webview.EveryPushWebActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/** Push: an opened notification opens the screen its extras name; signing in sets the user's alias. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Broadcasts the action with the JSON as JPushInterface.EXTRA_EXTRA and idles the main looper
     * so the receiver runs. It then returns the next started activity, or null if none was
     * started.
     */
    private static Intent push(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedNotificationOpensItsScreen() {
        // A notification that is merely received starts nothing.
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"jobId\":\"1\"}"));

        Intent job = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"jobId\":\"1\",\"url\":\"http://a\"}");
        assertEquals(JobDetailActivity_.class.getName(), job.getComponent().getClassName());
        assertEquals("1", job.getStringExtra("jobid"));
        // The screen is started from a receiver's context rather than an activity's, which on
        // Android requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((job.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        GlobalCache cache = CacheManager.getGlobalCache();
        // Cached now so the web page address below has coordinates to append.
        cache.putCache("longitude", "117.2");
        cache.putCache("latitude", "39.1");
        // Both keys open their screen (the later one comes first off the stack).
        Intent offer = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"every\":\"http://h5/p?a=1\",\"offer\":\"12,1002\"}");
        assertEquals(InvitationDetailsActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("12", offer.getStringExtra("JOID"));
        assertEquals("1002", offer.getStringExtra("UID"));
        // getNextStartedActivity takes intents off the stack, so this second call returns the web
        // page started for the same push.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EveryPushWebActivity_.class.getName(), page.getComponent().getClassName());
        // Appended with "&" because the address already has a query: longitude as coordinatesL,
        // then latitude as coordinatesD.
        assertEquals("http://h5/p?a=1&coordinatesL=117.2&coordinatesD=39.1", page.getStringExtra("url"));

        // An escaped address is handed on as it came.
        page = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"every\":\"http://h5/p?q=a%20b\"}");
        // The "%20" survives, so the address is neither decoded nor encoded again.
        assertEquals("http://h5/p?q=a%20b&coordinatesL=117.2&coordinatesD=39.1", page.getStringExtra("url"));
    }

    @Test
    public void signingInSetsTheUsersAlias() {
        // Reset seed data, so the stored mobile number below signs in as user 1001.
        TestSupport.server();
        GlobalCache cache = CacheManager.getGlobalCache();
        cache.putCache("mobile", "13800000001");
        cache.putCache("pwd", "abc12345");
        // With isAutoLogin set, the welcome screen signs in with the stored mobile number and
        // password.
        cache.putCache("isAutoLogin", true);
        WelcomeActivity_ welcome = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        // Moves the clock on by a second so any delayed step of the welcome screen can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("TagAliasCallback:").stream()
                .anyMatch(l -> l.msg.equals("code:0, alias:1001")));
        // The welcome screen closes itself once the sign-in has gone through.
        assertTrue(welcome.isFinishing());
    }
}
