/*
 * Runs the quick login by SMS code: requesting a code for a mobile number, entering a wrong code,
 * then the real one. The real code is read from the StubServer's validatecodes table, because the
 * server chooses it. Success finishes the activity with RESULT_OK and makes user 1001 current.
 */
package com.bravelin.classmates.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.user.CurrentUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuickLoginActivityTest {

    @Test
    public void quickLogin() {
        StubServer server = TestSupport.server();
        QuickLoginActivity_ quick = Robolectric.buildActivity(QuickLoginActivity_.class).setup().get();
        ((EditText) quick.findViewById(R.id.login_edit_fastmobile)).setText("13800000001");
        quick.findViewById(R.id.login_btn_fastgetcode).performClick();
        TestSupport.waitFor(() -> "验证码信息已发送至你的手机".equals(ShadowToast.getTextOfLatestToast()));
        // The code is looked up only after the sent toast, since the server stores it when it
        // answers the request.
        String code = server.find("validatecodes", "TEL", "13800000001").getString("CODE");

        EditText codeEdit = quick.findViewById(R.id.login_edit_fastcode);
        // This picks a code sure to differ from the real one: if the server chose 123456 it enters
        // 654321, and any other code gets 123456.
        codeEdit.setText("123456".equals(code) ? "654321" : "123456");
        quick.findViewById(R.id.quicklogin_btn_validatelogin).performClick();
        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The same field is reused, so the right code replaces the wrong one before the second
        // tap.
        codeEdit.setText(code);
        quick.findViewById(R.id.quicklogin_btn_validatelogin).performClick();
        TestSupport.waitFor(quick::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(quick).getResultCode());
        assertEquals("1001", CurrentUserManager.getCurrentUser().getUID());
    }
}
