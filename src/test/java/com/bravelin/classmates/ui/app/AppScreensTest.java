/*
 * Exercises the feedback, settings, ad and welcome screens of the ui/app package against the stub
 * server. Feedback and settings run with user 1002 signed in and check both the screen and the
 * server tables. The ad and welcome screens rely on the shadow clock: the ad counts down and opens
 * the main screen, and the welcome screen signs in from cached credentials and records the located
 * city. Server answers arrive asynchronously, so the checks wait with toast and waitFor.
 */
package com.bravelin.classmates.ui.app;

import static com.bravelin.classmates.TestSupport.toast;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.user.CurrentUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The ui/app copies of the feedback, settings, ad and welcome screens. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    @Test
    public void feedbackSubmit() {
        // Signed in so the feedback row carries UID 1002.
        StubServer server = TestSupport.signIn("1002");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.base_public_title_black)).getText().toString());
        // Empty content is refused at once with a toast, before any request.
        feedback.findViewById(R.id.base_tv_black_rightbtn).performClick();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        // Flushes that refusal so it cannot be mistaken for the answer to the next submit.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望多一些周末的兼职");
        feedback.findViewById(R.id.base_tv_black_rightbtn).performClick();
        // The success toast comes only after the server answers; the screen then closes.
        toast(feedback.getString(R.string.me_advice_success));
        assertTrue(feedback.isFinishing());
        assertEquals("希望多一些周末的兼职", server.table("feedbacks").getJSONObject(0).getString("CONTENT"));
        assertEquals("1002", server.table("feedbacks").getJSONObject(0).getString("UID"));

        // Type "complaint" changes the title and sends to the complaints table, with jobId stored
        // as JID.
        Intent complain = new Intent().putExtra("type", "complaint").putExtra("jobId", "1");
        FeedBackActivity complaint = Robolectric.buildActivity(FeedBackActivity.class, complain).setup().get();
        assertEquals("兼职投诉", ((TextView) complaint.findViewById(R.id.base_public_title_black)).getText().toString());
        ((EditText) complaint.findViewById(R.id.et_content)).setText("工资未按时发放");
        complaint.findViewById(R.id.base_tv_black_rightbtn).performClick();
        toast("投诉成功");
        assertEquals("1", server.table("complaints").getJSONObject(0).getString("JID"));
    }

    @Test
    public void settings() {
        StubServer server = TestSupport.signIn("1002");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        ToggleButton resume = set.findViewById(R.id.toggleButtonIsLookResume);
        // The job-invite toggle turning on signals that the user's settings have loaded; the
        // resume toggle starts off.
        waitFor(((ToggleButton) set.findViewById(R.id.toggleButtonJobInvite))::isChecked);
        assertTrue(!resume.isChecked());

        set.findViewById(R.id.set_is_look_resume).performClick();
        toast("设置成功");
        assertTrue(resume.isChecked());
        // Setting 3 is what this row changes; "1" is stored for on.
        assertEquals("1", server.find("userSettings", "SETTING_ID", "3").getString("SETTING_STATE"));
        // Turning one kind of push off keeps the alias that the others still need.
        set.findViewById(R.id.set_is_look_resume).performClick();
        // A second tap switches the setting back off.
        waitFor(() -> !resume.isChecked());
        List<ShadowLog.LogItem> push = ShadowLog.getLogsForTag("JPushInterface");
        // Only the last JPushInterface log line is checked, since earlier ones come from previous
        // changes.
        assertTrue(push.get(push.size() - 1).msg.startsWith("alias=1002"));

        set.findViewById(R.id.set_check_update).performClick();
        // Waits until the new dialog is showing and laid out, since an earlier dialog could still
        // be the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        assertEquals("当前已是最新版本",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();

        set.findViewById(R.id.set_exit_login).performClick();
        // Confirming the sign-out dialog opens the login screen, clears the current user and
        // closes settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.redPaperOkBtn).performClick();
        Intent login = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
        assertEquals(null, CurrentUserManager.getCurrentUser());
        assertTrue(set.isFinishing());
    }

    @Test
    public void adPage() {
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // 1.5 seconds into the countdown the label reads "2s"; three more seconds end it and open
        // the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("2s", ((TextView) ad.findViewById(R.id.time)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ad.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void welcomeSignsInWithStoredCredentialsAndLocates() {
        // Seed data makes the stored mobile number sign in as user 1001.
        TestSupport.server();
        GlobalCache cache = CacheManager.getGlobalCache();
        cache.putCache("mobile", "13800000001");
        cache.putCache("pwd", "abc12345");
        cache.putCache("isAutoLogin", true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Lets the screen's delayed start run before polling for it to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(welcome::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1001", CurrentUserManager.getCurrentUser().getUID());
        // The located city and longitude come from the location answer handled during start-up;
        // longitude is kept in the global cache.
        assertEquals("天津市", welcome.cityName);
        assertEquals("117.201", cache.getCache("longitude"));
    }
}
