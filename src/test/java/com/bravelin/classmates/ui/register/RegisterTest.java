/*
 * Runs two account flows through the real screens against the stub server, starting signed out.
 * Registration goes through phone, SMS code (wrong, then right), password, area and school, a tips
 * screen, and the resume's name and gender. It ends on the main screen, stores the user, and signs
 * in with the new password. Password reset goes from login through the same code and password
 * screens back to login, where the new password works. Every screen is opened from the intent its
 * predecessor started, through next, which waits for the server's answer, and open, which first
 * checks the intent's target class.
 */
package com.bravelin.classmates.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.login.LoginActivity_;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.user.CurrentUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The new user's number, looked up later in the server's users and validatecodes tables.
     */
    private static final String TEL = "13900000009";

    @Test
    public void register() {
        StubServer server = TestSupport.server();
        // The "register" type makes the code screen lead into registration; forgetPassword reaches
        // it from login instead.
        GetCodeActivity_ getCode = open(GetCodeActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), GetCodeActivity_.class).putExtra("type", "register"));
        ((EditText) getCode.findViewById(R.id.register_edit_mobile)).setText(TEL);
        getCode.findViewById(R.id.register_btn_getcode).performClick();

        VerifyCodeActivity_ verify = open(VerifyCodeActivity_.class, next(getCode));
        // The code the server recorded as sent to TEL.
        String code = server.find("validatecodes", "TEL", TEL).getString("CODE");
        EditText codeEdit = verify.findViewById(R.id.register_edit_code);
        // Picks a code sure to differ from the real one: a stored 123456 gives 654321, anything
        // else gives 123456.
        codeEdit.setText("123456".equals(code) ? "654321" : "123456");
        verify.findViewById(R.id.register_btn_comcode_next).performClick();
        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The same screen then accepts the real code.
        codeEdit.setText(code);
        verify.findViewById(R.id.register_btn_comcode_next).performClick();

        SetPwdActivity_ setPwd = open(SetPwdActivity_.class, next(verify));
        setPwd.findViewById(R.id.setpwd_tv_agreement).performClick();
        // The agreement link starts a screen whose url extra is the rules page built by AppConfig.
        assertEquals(AppConfig.buildUrl("/h5/page?name=userRules"), next(setPwd).getStringExtra("url"));
        ((EditText) setPwd.findViewById(R.id.setpwd_edit_pwd)).setText("newpass88");
        setPwd.findViewById(R.id.setpwd_btn_commit).performClick();

        SeleSchoolActivity_ school = open(SeleSchoolActivity_.class, next(setPwd));
        // Setting the password has already signed the new user in on the app side.
        assertEquals(TEL, CurrentUserManager.getCurrentUser().getTEL());
        school.findViewById(R.id.selschool_ll_area).performClick();
        // The popup is closed and the main looper drained so its posted work settles before the
        // next tap.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        school.findViewById(R.id.selschool_ll_school).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        String schoolName = ((TextView) school.findViewById(R.id.selschool_tv_school)).getText().toString();
        // The school label no longer holds its placeholder text, so a school was filled in.
        assertNotEquals("请选择学校", schoolName);
        // The title bar's right button submits the chosen school.
        school.findViewById(R.id.base_tv_black_rightbtn).performClick();

        PerfectInfoTipsActivity_ tips = open(PerfectInfoTipsActivity_.class, next(school));
        tips.findViewById(R.id.perfinf_tips_btn_confirm).performClick();

        PerfResumeActivity_ resume = open(PerfResumeActivity_.class, next(tips));
        resume.findViewById(R.id.peresum_rl_name).performClick();
        Intent toName = next(resume);
        // The name screen is built from the very intent the resume started, so the result below
        // can be matched to that request.
        SetNameActivity_ name = open(SetNameActivity_.class, toName);
        ((EditText) name.findViewById(R.id.setname_edit_name)).setText("王小明");
        name.findViewById(R.id.base_tv_black_rightbtn).performClick();
        // Separately built activities pass no results to each other here, so the name screen's
        // result code and intent are handed back to the resume by hand.
        shadowOf(resume).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        resume.findViewById(R.id.peresum_rl_gender).performClick();
        Intent toGender = next(resume);
        SeleGenderActivity_ gender = open(SeleGenderActivity_.class, toGender);
        gender.findViewById(R.id.selgender_ll_female).performClick();
        shadowOf(resume).receiveResult(toGender, shadowOf(gender).getResultCode(), shadowOf(gender).getResultIntent());
        resume.findViewById(R.id.perfresumen_btn_commit).performClick();
        assertEquals(MainActivity.class.getName(), next(resume).getComponent().getClassName());

        JSONObject user = server.find("users", "TEL", TEL);
        assertEquals("王小明", user.getString("REALNAME"));
        // Choosing female is stored as SEX "0".
        assertEquals("0", user.getString("SEX"));
        // The school saved on the server is the one the screen showed.
        assertEquals(schoolName, user.getString("SCHOOL"));

        // the new user signs in with the password chosen above
        LoginActivity_ login = open(LoginActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class).putExtra("type", "launch"));
        ((EditText) login.findViewById(R.id.login_edit_accmobile)).setText(TEL);
        ((EditText) login.findViewById(R.id.login_edit_accpwd)).setText("newpass88");
        login.findViewById(R.id.login_btn_login).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // The login reached the user registered above, not just any account.
        assertEquals(user.getString("UID"), CurrentUserManager.getCurrentUser().getUID());
    }

    @Test
    public void forgetPassword() {
        // Starts signed out; 13800000001 is a user the stub server already holds.
        StubServer server = TestSupport.server();
        LoginActivity_ login = open(LoginActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class).putExtra("type", "launch"));
        login.findViewById(R.id.login_tv_forgetpwd).performClick();

        GetCodeActivity_ getCode = open(GetCodeActivity_.class, next(login));
        ((EditText) getCode.findViewById(R.id.register_edit_mobile)).setText("13800000001");
        getCode.findViewById(R.id.register_btn_getcode).performClick();

        VerifyCodeActivity_ verify = open(VerifyCodeActivity_.class, next(getCode));
        ((EditText) verify.findViewById(R.id.register_edit_code))
                .setText(server.find("validatecodes", "TEL", "13800000001").getString("CODE"));
        verify.findViewById(R.id.register_btn_comcode_next).performClick();

        SetPwdActivity_ setPwd = open(SetPwdActivity_.class, next(verify));
        ((EditText) setPwd.findViewById(R.id.setpwd_edit_pwd)).setText("changed99");
        ((EditText) setPwd.findViewById(R.id.setpwd_edit_affirmpwd)).setText("changed99");
        // Both password fields must match here; after the reset the app goes back to login.
        setPwd.findViewById(R.id.setpwd_btn_commit).performClick();

        LoginActivity_ again = open(LoginActivity_.class, next(setPwd));
        ((EditText) again.findViewById(R.id.login_edit_accmobile)).setText("13800000001");
        ((EditText) again.findViewById(R.id.login_edit_accpwd)).setText("changed99");
        again.findViewById(R.id.login_btn_login).performClick();
        // The changed password now signs in.
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails early if the predecessor started a different screen than the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return TestSupport.open(screen, intent);
    }

    /** The next screen the activity starts, once the server's answer has arrived. */
    private static Intent next(Activity activity) {
        // peek leaves the intent in place while polling; the get below then takes it, so the
        // following call sees the next start.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
