/*
 * Covers the settings screen and the screens it opens, for user 1002. `openSettings` signs in,
 * stores the has-password flag and builds the screen. That flag decides where the password row
 * leads: when true, to `SetPwdActivity_` with type modifipwd to change the login password; when
 * false, to the chain of get-code, verify-code and set-password screens. Each flow is checked both
 * on screen and on the server. Toggles must survive a rebuilt screen, logout must clear the user
 * and the server session, and a new password must be stored as its MD5. `toast()` is given the
 * text that each step is expected to show.
 */
package com.bravelin.classmates.ui.me;

import static com.bravelin.classmates.TestSupport.toast;
import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.ui.register.GetCodeActivity_;
import com.bravelin.classmates.ui.register.SetPwdActivity_;
import com.bravelin.classmates.ui.register.VerifyCodeActivity_;
import com.bravelin.classmates.user.CurrentUserManager;
import com.minonex.util.MeMd5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Assigned by `openSettings`, or directly in `aboutAndFeedback`. Each test reads it after
     * signing in.
     */
    private StubServer server;

    private ActivityMeIndexSet openSettings(boolean hasPassword) {
        server = TestSupport.signIn("1002");
        // Set after sign-in and before the screen is built, because the screen reads it on setup
        // to choose the label and target of the password row.
        SharedPreferencesUtil.setParam("ishavepwd", hasPassword);
        return Robolectric.buildActivity(ActivityMeIndexSet.class).setup().get();
    }

    @Test
    public void switchesClearCacheVersionAndLogout() {
        ActivityMeIndexSet set = openSettings(true);
        ToggleButton invite = set.findViewById(R.id.set_job_invite);
        ToggleButton push = set.findViewById(R.id.set_is_push);
        ToggleButton resume = set.findViewById(R.id.set_is_look_resume);
        // The switch states arrive from the server after setup, so the test waits for invite to
        // turn on before checking that the others are off.
        waitFor(invite::isChecked);
        assertFalse(push.isChecked());
        assertFalse(resume.isChecked());

        // The click flips push and saves it. A freshly built settings screen must then load it as
        // on.
        push.performClick();
        toast("设置成功");
        assertTrue(push.isChecked());
        ActivityMeIndexSet again = Robolectric.buildActivity(ActivityMeIndexSet.class).setup().get();
        waitFor(((ToggleButton) again.findViewById(R.id.set_is_push))::isChecked);

        // Clearing the cache answers at once, so the toast is read directly, without a wait.
        set.findViewById(R.id.set_clear_cache).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        set.findViewById(R.id.set_check_update).performClick();
        toast("当前已经是最新版本");

        // Logout starts the login screen with type launch, finishes settings and clears the user
        // locally at once. The server session ends later, hence the final wait.
        set.findViewById(R.id.set_exit_login).performClick();
        Intent login = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
        assertEquals("launch", login.getStringExtra("type"));
        assertTrue(set.isFinishing());
        assertNull(CurrentUserManager.getCurrentUser());
        waitFor(() -> server.sessionUser() == null);
    }

    @Test
    public void changeLoginPassword() {
        ActivityMeIndexSet set = openSettings(true);
        set.findViewById(R.id.set_set_password).performClick();
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals("modifipwd", next.getStringExtra("type"));
        SetPwdActivity_ change = Robolectric.buildActivity(SetPwdActivity_.class, next).setup().get();
        ((EditText) change.findViewById(R.id.setpwd_edit_oldpwd)).setText("wrongpass1");
        ((EditText) change.findViewById(R.id.setpwd_edit_pwd)).setText("newpass123");
        ((EditText) change.findViewById(R.id.setpwd_edit_affirmpwd)).setText("newpass123");
        // A wrong old password is refused. The new-password fields keep their text for the second
        // try.
        change.findViewById(R.id.setpwd_btn_commit).performClick();
        toast("原密码错误");

        ((EditText) change.findViewById(R.id.setpwd_edit_oldpwd)).setText("abc12345");
        change.findViewById(R.id.setpwd_btn_commit).performClick();
        toast("密码修改成功");
        // The server stores the MD5 of the password, so the check hashes the plain text the same
        // way.
        assertEquals(MeMd5.MD5("newpass123"), server.find("users", "UID", "1002").getString("PASS"));
    }

    @Test
    public void setForgottenPasswordWithCode() {
        ActivityMeIndexSet set = openSettings(false);
        // With ishavepwd false, the row reads 设置密码 and leads to the code screens instead of the
        // change screen.
        assertEquals("设置密码", TestSupport.text(set, R.id.set_set_password));
        set.findViewById(R.id.set_set_password).performClick();
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(GetCodeActivity_.class.getName(), next.getComponent().getClassName());

        GetCodeActivity_ getCode = Robolectric.buildActivity(GetCodeActivity_.class, next).setup().get();
        ((EditText) getCode.findViewById(R.id.register_edit_mobile)).setText("13800000002");
        getCode.findViewById(R.id.register_btn_getcode).performClick();
        // Each step starts its next screen only after its request returns. The test therefore
        // waits for a queued intent, then consumes it to build that screen.
        waitFor(() -> shadowOf(getCode).peekNextStartedActivity() != null);
        // The code is read from the server's table, since the test has no phone to receive it.
        String code = server.find("validatecodes", "TEL", "13800000002").getString("CODE");

        VerifyCodeActivity_ verify = Robolectric.buildActivity(VerifyCodeActivity_.class,
                shadowOf(getCode).getNextStartedActivity()).setup().get();
        ((EditText) verify.findViewById(R.id.register_edit_code)).setText(code);
        verify.findViewById(R.id.register_btn_comcode_next).performClick();
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);

        SetPwdActivity_ setPwd = Robolectric.buildActivity(SetPwdActivity_.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
        ((EditText) setPwd.findViewById(R.id.setpwd_edit_pwd)).setText("fresh12345");
        ((EditText) setPwd.findViewById(R.id.setpwd_edit_affirmpwd)).setText("fresh12345");
        setPwd.findViewById(R.id.setpwd_btn_commit).performClick();
        // The chain ends by storing the MD5 of the new password on user 1002's row.
        waitFor(() -> MeMd5.MD5("fresh12345").equals(server.find("users", "UID", "1002").getString("PASS")));
    }

    @Test
    public void aboutAndFeedback() {
        server = TestSupport.signIn("1002");
        ActivityMeIndexAboutTc about = Robolectric.buildActivity(ActivityMeIndexAboutTc.class).setup().get();
        // The website row passes its own shown text as the url extra of the activity it starts.
        about.findViewById(R.id.aboutus_website).performClick();
        assertEquals(TestSupport.text(about, R.id.aboutus_website),
                shadowOf(about).getNextStartedActivity().getStringExtra("url"));

        ActivityMeIndexAdvice advice = Robolectric.buildActivity(ActivityMeIndexAdvice.class).setup().get();
        advice.findViewById(R.id.base_tv_black_rightbtn).performClick();
        // Empty feedback is refused with a toast and goes no further.
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) advice.findViewById(R.id.me_editxt_content)).setText("希望多一些周末的兼职");
        advice.findViewById(R.id.base_tv_black_rightbtn).performClick();
        // Once the feedback is sent, the screen shows the success string and finishes. The text
        // must then be the first row of the server's feedbacks table.
        toast(advice.getString(R.string.me_advice_success));
        assertTrue(advice.isFinishing());
        assertEquals("希望多一些周末的兼职", server.table("feedbacks").getJSONObject(0).getString("CONTENT"));
    }
}
